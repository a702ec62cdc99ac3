/*
 * Builds debug log lines for the bridge and sends both to Logcat at debug level. One describes
 * each argument of a native function call, and the other lists the names of the registered native
 * functions.
 */
package com.fyber.ane.utils;

import android.util.Log;

import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

/**
 * Utility class for logging method calls between Fyber AIR and Android SDK
 * 
 */

public class FRELogUtil {
    
    public static void logFREFunctionCall(FREObject[] freArgs, String methodName, String logTag) {
        String message = "FREFunction call '" + methodName + "'(  ";
        // Each argument is tried as bool, double, int and string in turn. Every conversion that
        // succeeds is appended, so one argument can appear in several forms, while a null argument
        // fails all four and shows only nullobj.
        for (FREObject freArg : freArgs) {

            try {
                message += "bool: " + freArg.getAsBool() + ", ";
            } catch (Exception e) {

            }

            try {
                message += "double: " + freArg.getAsDouble() + ", ";
            } catch (Exception e) {

            }

            try {
                message += "int: " + freArg.getAsInt() + ", ";
            } catch (Exception e) {

            }

            try {
                message += "string: " + freArg.getAsString() + ", ";
            } catch (Exception e) {

            }

            if (freArg == null) {
                message += "nullobj, ";
            }

        }
        // Drops the last two characters. With no arguments this removes the two spaces after the
        // parenthesis, giving 'name'(). Otherwise it removes the final ", ".
        message = message.substring(0, message.length() - 2);
        message += ")";
        Log.d(logTag, message);
    }
    
    public static void logRegisteredFREFunctions(Map<String, FREFunction> functions, String logTag){
        String message = "list of registered FREFunctions";
        for(Map.Entry<String, FREFunction> entry : functions.entrySet()){
            message += ("\nfunction: " + entry.getKey());
        }
        message += "\n=============================";
        Log.d(logTag, message);
    }
    
}
