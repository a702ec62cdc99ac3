package com.fyber.ane.enums;

/**
 * Request errors, sent to ActionScript as a status event's level under the last requested format.
 */
public enum FYBErrorEvents {
    /**
     * Renaming a constant changes the level text ActionScript receives.
     */
    DEVICE_NOT_SUPPORTED,
    CONNECTION_ERROR,
    SDK_NOT_STARTED,
    NULL_CONTEXT_REFERENCE,
    SECURITY_TOKEN_NOT_PROVIDED,
    ERROR_REQUESTING_ADS,
    UNABLE_TO_REQUEST_ADS,
    UNKNOWN_ERROR
}
