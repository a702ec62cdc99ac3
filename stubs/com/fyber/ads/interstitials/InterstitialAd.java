// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.interstitials;

import android.app.Activity;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

/**
 * An interstitial; starting it tells the listener it is shown (the ad itself isn't rendered here).
 */
public class InterstitialAd extends Ad<InterstitialAdListener> {

    public InterstitialAd() {
        super(AdFormat.INTERSTITIAL);
    }

    @Override
    public void start(Activity activity) {
        if (listener != null) {
            listener.onAdShown(this);
        }
    }
}
