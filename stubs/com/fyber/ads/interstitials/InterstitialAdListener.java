// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.interstitials;

public interface InterstitialAdListener {

    void onAdShown(InterstitialAd ad);

    void onAdClicked(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad, InterstitialAdCloseReason reason);

    void onAdError(InterstitialAd ad, String message);
}
