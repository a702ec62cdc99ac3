/*
 * Pauses cache downloads for the ActionScript caller by passing the context's activity straight to
 * CacheManager.pauseDownloads; the call's arguments are only logged, and the function always
 * returns null.
 */
package com.fyber.ane.functions.cache;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.cache.CacheManager;

public class PauseCacheDownloads implements FREFunction
{

    private static final String TAG = "FYB.PauseCacheDownloads";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {

        final Activity currentActivity = freContext.getActivity();

        FRELogUtil.logFREFunctionCall( freObjects, "PauseCacheDownloads", TAG );
        CacheManager.pauseDownloads( currentActivity );

        return null;
    }
}
