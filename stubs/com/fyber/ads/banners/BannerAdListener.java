// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.banners;

public interface BannerAdListener {

    void onAdError(BannerAd bannerAd, String message);

    void onAdLoaded(BannerAd bannerAd);

    void onAdClicked(BannerAd bannerAd);

    void onAdLeftApplication(BannerAd bannerAd);
}
