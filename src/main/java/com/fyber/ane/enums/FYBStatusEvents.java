package com.fyber.ane.enums;

/**
 * Offer wall results, sent to ActionScript as a status event's level.
 */
public enum FYBStatusEvents {
    /**
     * Sent under the OFFER_WALL code. A RESULT_OK from the offer wall gives "OFFER_WALL
     * OFW_SUCCESS".
     */
    OFW_SUCCESS,
    OFW_FAILURE
}
