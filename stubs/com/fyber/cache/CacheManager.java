// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.cache;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The SDK's video cache. Precaching caches at once, or, while downloads are paused, when they
 * resume. Each change of the cache is told to the registered listeners.
 */
public final class CacheManager {

    public interface OnVideoCachedListener {
        void onVideoCached(boolean hasCachedVideos);
    }

    private static final Set<OnVideoCachedListener> LISTENERS = new CopyOnWriteArraySet<>();
    private static boolean cachedVideos;
    private static boolean paused;
    private static boolean precachingWaits;

    private CacheManager() {
    }

    public static boolean hasCachedVideos() {
        return cachedVideos;
    }

    public static void registerOnVideoCachedListener(OnVideoCachedListener listener, Context context) {
        LISTENERS.add(listener);
    }

    public static void startPrecaching(Context context) {
        if (paused) {
            precachingWaits = true;
        } else {
            setCachedVideos(true);
        }
    }

    public static void pauseDownloads(Context context) {
        paused = true;
    }

    public static void resumeDownloads(Context context) {
        paused = false;
        if (precachingWaits) {
            precachingWaits = false;
            setCachedVideos(true);
        }
    }

    private static void setCachedVideos(boolean cached) {
        if (cachedVideos != cached) {
            cachedVideos = cached;
            for (OnVideoCachedListener listener : LISTENERS) {
                listener.onVideoCached(cached);
            }
        }
    }
}
