// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber;

import android.app.Activity;

import com.fyber.cache.CacheManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's start. Requests made before a start answer SDK_NOT_STARTED.
 */
public final class Fyber {

    private static Settings settings;

    private Fyber() {
    }

    /**
     * @throws IllegalStateException when the app id is empty
     */
    public static void start(Activity activity, String appId, String securityToken, String userId,
                             boolean manualPrecaching, Map<String, String> parameters) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalStateException("The app id cannot be empty.");
        }
        settings = new Settings(appId, securityToken, userId, new HashMap<>(parameters));
        if (!manualPrecaching) {
            CacheManager.startPrecaching(activity);
        }
    }

    /**
     * @return the values of the last start, or null before the SDK is started
     */
    public static Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public final String appId;
        public final String securityToken;
        public final String userId;
        public final Map<String, String> parameters;

        Settings(String appId, String securityToken, String userId, Map<String, String> parameters) {
            this.appId = appId;
            this.securityToken = securityToken;
            this.userId = userId;
            this.parameters = parameters;
        }
    }
}
