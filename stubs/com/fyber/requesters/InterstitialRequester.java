// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.ads.interstitials.InterstitialAd;

public class InterstitialRequester extends Requester<InterstitialRequester, RequestCallback> {

    private InterstitialRequester(RequestCallback callback) {
        super(callback);
    }

    public static InterstitialRequester create(RequestCallback callback) {
        return new InterstitialRequester(callback);
    }

    @Override
    protected void fill(Context context) {
        // Always fills here, unlike the SDK's no-fill answer.
        deliver(new InterstitialAd());
    }
}
