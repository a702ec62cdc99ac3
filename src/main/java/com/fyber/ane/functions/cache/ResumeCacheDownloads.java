/*
 * Resumes cache downloads for the ActionScript caller through the FyberAirCacheManagerWrapper
 * singleton, handing it the context's activity; the arguments are only logged and null is always
 * returned.
 */
package com.fyber.ane.functions.cache;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FyberAirCacheManagerWrapper;

public class ResumeCacheDownloads implements FREFunction
{
    private static final String TAG = "FYB.ResumeCacheDownloads";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {

        final Activity currentActivity = freContext.getActivity();

        FRELogUtil.logFREFunctionCall( freObjects, "ResumeCacheDownloads", TAG );
        // Resuming goes through the wrapper instance, whereas PauseCacheDownloads calls
        // CacheManager directly.
        FyberAirCacheManagerWrapper.INSTANCE.resumeDownloads( currentActivity );

        return null;
    }
}
