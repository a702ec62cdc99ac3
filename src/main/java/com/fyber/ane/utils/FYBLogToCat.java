/*
 * Forwards each Fyber SDK log entry to the AIR side. The listener copies the tag, level, message
 * and exception text into the shared FYBNativeLogObject singleton, then dispatches a
 * fyber_native_logger status event. attachListener and detachListener register or remove a single
 * static instance, and repeating either call does nothing.
 */
package com.fyber.ane.utils;

import com.fyber.ane.FyberContext;
import com.fyber.ane.objects.FYBNativeLogObject;
import com.fyber.utils.FyberLogger;
import com.fyber.utils.LoggerListener;

/**
 * Fyber implementation for capturing Fyber SDK logging
 * 
 */

public class FYBLogToCat  implements LoggerListener {

    private static final String TAG = "FYB.Log";
    private static FYBLogToCat Instance = null;

    @Override
    public void log(FyberLogger.Level level, String tag, String message, Exception exception) {

        try{
            FYBNativeLogObject.getInstance().setLogTag(tag);
            FYBNativeLogObject.getInstance().setLogLevel(level.toString());
            // A null message becomes an empty string. The exception text is set to an empty string
            // when there is no exception message, so all four fields are overwritten on every
            // entry and none carry over from the previous one.
            FYBNativeLogObject.getInstance().setLogMessage((message != null) ? message : "");
            if (exception != null && exception.getMessage() != null && !exception.getMessage().isEmpty()){
                FYBNativeLogObject.getInstance().setLogException(" - Exception: " + exception.getMessage());
            }
            else{
                FYBNativeLogObject.getInstance().setLogException("");
            }
            // The fields are written before this dispatch because the event carries no log data of
            // its own.
            FyberContext.Instance.dispatchStatusEventAsync("", "fyber_native_logger");
        } catch(Exception e){
            FyberLogger.d(TAG, e.getMessage());
        }

    }

    public static void attachListener() {
        if (Instance == null){
            Instance = new FYBLogToCat();
            FyberLogger.addLoggerListener(Instance);
            FyberLogger.i(TAG, "FyberLogger attached to LogCat");
        }
    }

    public static void detachListener() {
        if (Instance != null){
            FyberLogger.removeLoggerListener(Instance);
            Instance = null;
            FyberLogger.i(TAG, "FyberLogger detached from LogCat");
        }
    }

}
