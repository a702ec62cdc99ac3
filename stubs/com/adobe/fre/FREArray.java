// Stand-in for the AIR runtime's Java API (com.adobe.fre), which can't be had outside the AIR SDK.
package com.adobe.fre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ActionScript Array. getObjectAt past the end throws IndexOutOfBoundsException.
 */
public class FREArray extends FREObject {

    private final List<FREObject> elements;

    private FREArray(int numElements) {
        super(null);
        elements = new ArrayList<>(Collections.nCopies(numElements, (FREObject) null));
    }

    public static FREArray newArray(int numElements) throws FREASErrorException, FREWrongThreadException {
        return new FREArray(numElements);
    }

    public long getLength() throws FREInvalidObjectException, FREWrongThreadException {
        return elements.size();
    }

    public FREObject getObjectAt(long index) throws FREInvalidObjectException, FREWrongThreadException {
        return elements.get((int) index);
    }

    public void setObjectAt(long index, FREObject value) throws FREInvalidObjectException,
            FRETypeMismatchException, FREWrongThreadException {
        elements.set((int) index, value);
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
