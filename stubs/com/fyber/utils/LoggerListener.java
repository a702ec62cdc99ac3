// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.utils;

public interface LoggerListener {

    void log(FyberLogger.Level level, String tag, String message, Exception exception);
}
