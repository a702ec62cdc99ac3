/*
 * Answers the ActionScript side's query on whether the cache manager holds videos: it logs the
 * call and wraps the result of CacheManager.hasCachedVideos() in an FREObject for the caller.
 */
package com.fyber.ane.functions.cache;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.cache.CacheManager;

public class HasCachedVideos implements FREFunction
{

    private static final String TAG= "FYB.HasCachedVideos";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {

        FRELogUtil.logFREFunctionCall(freObjects, "HasCachedVideos", TAG);

        // Stays null when creating the wrapper throws FREWrongThreadException, so the caller then
        // receives null instead of a value.
        FREObject hasCachedVideos = null;

        try
        {
            hasCachedVideos = FREObject.newObject(
                    CacheManager.hasCachedVideos() );
        }
        catch ( FREWrongThreadException e )
        {
            e.printStackTrace();
        }

        return hasCachedVideos;
    }
}
