package com.fyber.ane.wrapper;

import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.utils.FyberLogger;

/*
 * Fyber wrapper implementation for an {@link Activity} to display the Offer Wall.
 * 
 */

public class FYBAirOfferWallActivity extends OfferWallActivity{

    public static final String TAG = "FYBAirOfferWallActivity";

    @Override
    public void finish() {
        // Logged only after the super call has completed.
        super.finish();
        FyberLogger.d(TAG, "Activity will be finished.");
    }
}
