/*
 * Handles an init call from the AIR side. It registers a cache listener for the current activity,
 * reads the plugin and framework versions from the first two arguments, and hands them, together
 * with the framework name "air", to the parameters provider. FRE conversion errors are printed,
 * and the call still returns null.
 */
package com.fyber.ane.functions.sdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirParametersProvider;
import com.fyber.ane.wrapper.FyberAirCacheManagerWrapper;

import java.util.HashMap;

/**
 * Description: Registers the cache listener and passes the plugin and framework versions
 * to the parameters provider.
 */

public class InitFunction implements FREFunction {

    private static final String TAG = "FYB.InitFunction";
    /**
     * Kept as a field, so a repeated call overwrites the same three keys in the same map before
     * passing it to the provider again.
     */
    private HashMap<String, String> pluginParameters = new HashMap<>();

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args,"InitFunction",TAG);

        try {
            String frameworkVersion = "";
            String pluginVersion = "";
            // Runs before any argument is read, so the listener is registered even when the
            // version arguments are missing or fail to convert.
            FyberAirCacheManagerWrapper.INSTANCE.registerCacheListener(context.getActivity());

            // The logging and the provider update sit inside this check, so a null args array
            // skips them entirely. With fewer than two arguments, or a null one, both versions
            // stay empty strings.
            if (args != null) {
                if (args.length>1 && args[0] != null && args[1]!=null){
                    pluginVersion = args[0].getAsString();
                    frameworkVersion = args[1].getAsString();
                }
            Log.d(TAG, pluginVersion);
            Log.d(TAG,frameworkVersion);

            pluginParameters.put("framework", "air");
            pluginParameters.put("plugin_version", pluginVersion);
            pluginParameters.put("framework_version", frameworkVersion);

            FYBAirParametersProvider.INSTANCE.setProvider(pluginParameters);
        }

        } catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
            e.printStackTrace();
        }
        return null;
    }
}
