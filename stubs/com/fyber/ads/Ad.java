// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads;

import android.app.Activity;

/**
 * A filled ad that the app starts itself; its events go to the listener it is given.
 */
public abstract class Ad<L> {

    private final AdFormat adFormat;
    protected L listener;

    protected Ad(AdFormat adFormat) {
        this.adFormat = adFormat;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public Ad<L> withListener(L listener) {
        this.listener = listener;
        return this;
    }

    public abstract void start(Activity activity);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
