package com.fyber.ane.enums;

/**
 * The ad formats as ActionScript knows them; a status event's code is one of their texts.
 */
public enum FYBFormats {
    /**
     * The constant names are the status event codes, as in "OFFER_WALL OFW_SUCCESS", so renaming
     * one changes the code ActionScript matches.
     */
    OFFER_WALL(1),
    INTERSTITIAL(2),
    REWARDED_VIDEO(3),
    BANNER(4),
    VCS(5);

    private final int integerValue;

    FYBFormats(int integerValue) {
        this.integerValue = integerValue;
    }

    /**
     * OFFER_WALL's value is also the request code of the offer wall's activity result.
     */
    public int getIntegerValue() {
        return integerValue;
    }
}
