// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;

import com.fyber.ads.ofw.OfferWallActivity;

public class OfferWallRequester extends Requester<OfferWallRequester, RequestCallback> {

    public static final String EXTRA_CLOSE_ON_REDIRECT = "com.fyber.ads.ofw.CLOSE_ON_REDIRECT";

    private boolean closeOnRedirect;

    private OfferWallRequester(RequestCallback callback) {
        super(callback);
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public OfferWallRequester closeOnRedirect(boolean closeOnRedirect) {
        this.closeOnRedirect = closeOnRedirect;
        return this;
    }

    @Override
    protected void fill(Context context) {
        callback.onAdAvailable(new Intent(context, OfferWallActivity.class)
                .putExtra(EXTRA_CLOSE_ON_REDIRECT, closeOnRedirect));
    }
}
