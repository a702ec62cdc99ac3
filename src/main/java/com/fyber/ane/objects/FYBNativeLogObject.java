/*
 * One process-wide holder for the most recent native log entry, whose tag, level, message and
 * exception are written through the setters and read back through the getters. All four fields
 * start as empty strings, so a read before any entry returns four empty strings.
 */
package com.fyber.ane.objects;

/**
 * The last SDK log entry, which ActionScript reads through GetNativeLogObject.
 */
public class FYBNativeLogObject {

    /**
     * Eager singleton: every caller shares this one object, so each new entry overwrites the last.
     */
    private static final FYBNativeLogObject INSTANCE = new FYBNativeLogObject();

    private String logTag = "";
    private String logLevel = "";
    private String logMessage = "";
    private String logException = "";

    public static FYBNativeLogObject getInstance() {
        return INSTANCE;
    }

    public String getLogTag() {
        return logTag;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public String getLogMessage() {
        return logMessage;
    }

    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }

    public String getLogException() {
        return logException;
    }

    public void setLogException(String logException) {
        this.logException = logException;
    }
}
