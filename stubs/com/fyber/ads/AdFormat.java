// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;

public enum AdFormat {
    OFFER_WALL(OfferWallActivity.class),
    REWARDED_VIDEO(RewardedVideoActivity.class),
    INTERSTITIAL(InterstitialActivity.class),
    BANNER(null);

    private final Class<? extends Activity> activity;

    AdFormat(Class<? extends Activity> activity) {
        this.activity = activity;
    }

    /**
     * @return the format whose SDK activity the intent starts, or null for any other intent
     */
    public static AdFormat fromIntent(Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        if (component == null) {
            return null;
        }
        for (AdFormat format : values()) {
            if (format.activity != null && format.activity.getName().equals(component.getClassName())) {
                return format;
            }
        }
        return null;
    }
}
