// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.Fyber;
import com.fyber.ads.Ad;

import java.util.Map;

/**
 * A request's common part: it is answered at once through its callback, with an error when there
 * is no context or the SDK was not started.
 */
public abstract class Requester<R extends Requester<R, C>, C extends Callback> {

    protected C callback;

    protected Requester(C callback) {
        this.callback = callback;
    }

    public R withCallback(C callback) {
        this.callback = callback;
        return self();
    }

    /**
     * The custom parameters go with the request to the ad server, which isn't reached here.
     */
    public R addParameters(Map<String, String> parameters) {
        return self();
    }

    public void request(Context context) {
        if (context == null) {
            callback.onRequestError(RequestError.NULL_CONTEXT_REFERENCE);
        } else if (Fyber.getSettings() == null) {
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
        } else {
            fill(context);
        }
    }

    protected abstract void fill(Context context);

    /**
     * Hands over a filled ad, which only a callback for ad objects can take.
     */
    protected void deliver(Ad<?> ad) {
        if (callback instanceof AdRequestCallback) {
            ((AdRequestCallback) callback).onAdAvailable(ad);
        } else {
            callback.onRequestError(RequestError.MISMATCH_CALLBACK_TYPE);
        }
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }
}
