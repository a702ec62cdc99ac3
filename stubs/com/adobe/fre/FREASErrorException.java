// Stand-in for the AIR runtime's Java API (com.adobe.fre), which can't be had outside the AIR SDK.
package com.adobe.fre;

public class FREASErrorException extends Exception {

    public FREASErrorException(String message) {
        super(message);
    }
}
