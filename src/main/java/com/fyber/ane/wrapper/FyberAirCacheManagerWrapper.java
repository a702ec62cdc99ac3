/*
 * Passes resume and precache calls to the SDK's static CacheManager. Once registered as its
 * listener, it turns each cache change into a REWARDED_VIDEO status event on
 * FyberContext.Instance. The listener is the single INSTANCE.
 */
package com.fyber.ane.wrapper;

import android.app.Activity;

import com.fyber.ane.FyberContext;
import com.fyber.ane.enums.FYBFormats;
import com.fyber.ane.enums.FYBResultEvents;
import com.fyber.cache.CacheManager;
import com.fyber.utils.FyberLogger;

/**
 * Hands cache calls to the SDK's CacheManager and tells the AIR side of each change of the video
 * cache.
 */
public class FyberAirCacheManagerWrapper implements CacheManager.OnVideoCachedListener {

    private static final String TAG = "FYB.CacheManagerWrapper";
    public static final FyberAirCacheManagerWrapper INSTANCE = new FyberAirCacheManagerWrapper();

    public void registerCacheListener(Activity activity) {
        // Must run before any change can be reported; the SDK receives this shared instance
        // together with the activity.
        CacheManager.registerOnVideoCachedListener(this, activity);
    }

    public void resumeDownloads(Activity activity) {
        CacheManager.resumeDownloads(activity);
    }

    public void startPrecaching(Activity activity) {
        CacheManager.startPrecaching(activity);
    }

    @Override
    public void onVideoCached(boolean hasCachedVideos) {
        FyberLogger.d(TAG, "Videos cached: " + hasCachedVideos);
        // The event's code is the format name and its level is the cache state: true gives code
        // REWARDED_VIDEO with level CACHE_VIDEOS_AVAILABLE.
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.REWARDED_VIDEO.toString(), hasCachedVideos
                ? FYBResultEvents.CACHE_VIDEOS_AVAILABLE.toString() : FYBResultEvents.CACHE_VIDEOS_UNAVAILABLE.toString());
    }
}
