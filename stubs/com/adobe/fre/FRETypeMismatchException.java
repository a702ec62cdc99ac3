// Stand-in for the AIR runtime's Java API (com.adobe.fre), which can't be had outside the AIR SDK.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {

    public FRETypeMismatchException(String message) {
        super(message);
    }
}
