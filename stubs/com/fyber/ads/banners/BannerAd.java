// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.banners;

import android.app.Activity;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

/**
 * A banner; starting it loads it and tells the listener. It can start until it is destroyed. The
 * banner isn't rendered here, so position, show and hide change nothing on screen.
 */
public class BannerAd extends Ad<BannerAdListener> {

    private boolean destroyed;

    public BannerAd() {
        super(AdFormat.BANNER);
    }

    public BannerAd withPosition(int gravity) {
        return this;
    }

    public boolean canStart() {
        return !destroyed;
    }

    @Override
    public void start(Activity activity) {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void show() {
    }

    public void hide() {
    }

    public void destroy() {
        destroyed = true;
    }
}
