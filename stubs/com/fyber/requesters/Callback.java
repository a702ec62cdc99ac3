// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

/**
 * What every request's callback hears when the request can't be made.
 */
public interface Callback {

    void onRequestError(RequestError error);
}
