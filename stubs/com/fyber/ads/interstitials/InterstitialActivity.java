// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.interstitials;

import android.app.Activity;

/**
 * The SDK's interstitial screen, started from an interstitial intent.
 */
public class InterstitialActivity extends Activity {

    protected void finishInterstitialActivity(InterstitialAdCloseReason reason, String extra) {
        finish();
    }
}
