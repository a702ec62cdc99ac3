// Stand-in for the AIR runtime's Java API (com.adobe.fre), which can't be had outside the AIR SDK.
package com.adobe.fre;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ActionScript value: a primitive (int, Number, Boolean, String) or an object of a named class
 * with named properties. A getter of the wrong type throws FRETypeMismatchException.
 */
public class FREObject {

    private final Object value;
    private final String className;
    private final Map<String, FREObject> properties = new LinkedHashMap<>();

    FREObject(Object value) {
        this.value = value;
        this.className = null;
    }

    /**
     * In this stub, constructorArgs is ignored and no ActionScript constructor runs, unlike the
     * AIR runtime, which creates an instance of the named class with them.
     */
    public FREObject(String className, FREObject[] constructorArgs) throws FRETypeMismatchException,
            FREInvalidObjectException, FREASErrorException, FRENoSuchNameException, FREWrongThreadException {
        this.value = null;
        this.className = className;
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(Integer.class);
    }

    public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(Number.class).doubleValue();
    }

    public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(Boolean.class);
    }

    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(String.class);
    }

    private <T> T as(Class<T> type) throws FRETypeMismatchException {
        if (!type.isInstance(value)) {
            throw new FRETypeMismatchException("Value " + value + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }

    public FREObject getProperty(String propertyName) throws FRETypeMismatchException, FREInvalidObjectException,
            FREASErrorException, FRENoSuchNameException, FREWrongThreadException {
        if (!properties.containsKey(propertyName)) {
            throw new FRENoSuchNameException("No property " + propertyName);
        }
        return properties.get(propertyName);
    }

    public void setProperty(String propertyName, FREObject propertyValue) throws FRETypeMismatchException,
            FREInvalidObjectException, FREASErrorException, FRENoSuchNameException, FREReadOnlyException,
            FREWrongThreadException {
        properties.put(propertyName, propertyValue);
    }

    @Override
    public String toString() {
        return className == null ? String.valueOf(value) : className + properties;
    }
}
