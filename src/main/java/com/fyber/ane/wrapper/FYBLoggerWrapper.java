package com.fyber.ane.wrapper;

import com.fyber.utils.FyberLogger;

/**
 * Turns the Fyber SDK's logging on or off.
 */
public class FYBLoggerWrapper {

    public static final FYBLoggerWrapper INSTANCE = new FYBLoggerWrapper();

    public void enableLogging(boolean shouldEnableLogging) {
        // Passes the flag straight through; false turns SDK logging off.
        FyberLogger.enableLogging(shouldEnableLogging);
    }
}
