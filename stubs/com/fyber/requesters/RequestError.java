// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

public enum RequestError {
    DEVICE_NOT_SUPPORTED("This device is not supported."),
    CONNECTION_ERROR("The ad server could not be reached."),
    SDK_NOT_STARTED("The SDK was not started."),
    NULL_CONTEXT_REFERENCE("The request was made without a context."),
    SECURITY_TOKEN_NOT_PROVIDED("The SDK was started without a security token."),
    ERROR_REQUESTING_ADS("The ad server answered with an error."),
    UNABLE_TO_REQUEST_ADS("Ads can't be requested now."),
    MISMATCH_CALLBACK_TYPE("The callback can't take this format."),
    UNKNOWN_ERROR("An unknown error occurred.");

    private final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
