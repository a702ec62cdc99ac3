// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.utils;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's log: while enabled, each entry goes to android.util.Log and to every listener.
 */
public final class FyberLogger {

    public enum Level {
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), ERROR(Log.ERROR);

        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }

    private static boolean enabled;
    private static final List<LoggerListener> LISTENERS = new CopyOnWriteArrayList<>();

    private FyberLogger() {
    }

    public static void enableLogging(boolean enable) {
        enabled = enable;
    }

    public static void addLoggerListener(LoggerListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeLoggerListener(LoggerListener listener) {
        LISTENERS.remove(listener);
    }

    public static void v(String tag, String message) {
        log(Level.VERBOSE, tag, message, null);
    }

    public static void d(String tag, String message) {
        log(Level.DEBUG, tag, message, null);
    }

    public static void i(String tag, String message) {
        log(Level.INFO, tag, message, null);
    }

    public static void e(String tag, String message) {
        log(Level.ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Exception exception) {
        log(Level.ERROR, tag, message, exception);
    }

    private static void log(Level level, String tag, String message, Exception exception) {
        if (!enabled) {
            return;
        }
        Log.println(level.priority, tag, message + (exception == null ? "" : " " + exception));
        for (LoggerListener listener : LISTENERS) {
            listener.log(level, tag, message, exception);
        }
    }
}
