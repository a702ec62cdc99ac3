/*
 * Starts manual precaching for the ActionScript caller by passing the context's activity to the
 * FyberAirCacheManagerWrapper singleton; the arguments are only logged and the function always
 * returns null to ActionScript.
 */
package com.fyber.ane.functions.cache;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FyberAirCacheManagerWrapper;

public class StartManualPrecaching implements FREFunction
{

    private static final String TAG = "FYB.StartManualPrecaching";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {

        final Activity currentActivity = freContext.getActivity();

        FRELogUtil.logFREFunctionCall( freObjects, "StartManualPrecaching", TAG );
        FyberAirCacheManagerWrapper.INSTANCE.startPrecaching( currentActivity );

        return null;

    }

}
