package com.fyber.ane.wrapper;

import android.app.Activity;

import com.fyber.Fyber;
import com.fyber.utils.FyberLogger;

/**
 * Starts the Fyber SDK with the values ActionScript gives and the plugin parameters that
 * InitFunction stored.
 */
public class FYBAirWrapper {

    private static final String TAG = "FYB.AirWrapper";
    public static final FYBAirWrapper INSTANCE = new FYBAirWrapper();

    /**
     * @throws IllegalStateException when the SDK refuses the values, for example an empty app id
     */
    public void start(String appId, String securityToken, String userId, Activity activity,
                      boolean manualPreCaching) {
        // The provider is read here, so InitFunction must store the plugin parameters before the
        // start to have them reach the SDK. Note that Fyber.start takes the activity first.
        Fyber.start(activity, appId, securityToken, userId, manualPreCaching,
                FYBAirParametersProvider.INSTANCE.getProvider());
        // Only reached when start did not throw.
        FyberLogger.v(TAG, "Fyber SDK started with app id " + appId);
    }
}
