/*
 * Turns an optional flat ActionScript array of alternating key and value strings into a settings
 * map, then asks the FYBAirProviderWrapper singleton to request an interstitial with it for the
 * context's activity. The request goes ahead even when parsing fails part way, with whatever pairs
 * were read before the failure.
 */
package com.fyber.ane.functions.interstitial;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;
import com.fyber.utils.FyberLogger;

import java.util.HashMap;
import java.util.Map;

public class RequestInterstitialFunction implements FREFunction
{

    private static final String TAG = "FYB.RequestInterstitialFunction";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {

        final Activity currentActivity = freContext.getActivity();

        FRELogUtil.logFREFunctionCall( freObjects, "RequestInterstitialFunction", TAG );

        final Map<String, String> settings = new HashMap<String, String>();
        try
        {
            // A missing or null first argument leaves the map empty, so the interstitial is still
            // requested, with no settings.
            if ( freObjects.length > 0 && freObjects[0] != null )
            {
                final FREArray options = (FREArray) freObjects[0];
                long arrayLength = options.getLength( );
                // Only the first 100 entries are read, which is at most 50 pairs: for a 150-entry
                // array the loop stops at i = 98, reading entries 98 and 99.
                if ( arrayLength > 100 )
                {
                    arrayLength = 100;
                }

                // the array holds alternating key and value entries
                for ( long i = 0; i < arrayLength; i += 2 )
                {
                    final String key = options.getObjectAt( i ).getAsString( );
                    final String value = options.getObjectAt( i + 1 ).getAsString( );
                    // A repeated key overwrites the earlier value, so the last pair wins.
                    settings.put( key, value );
                }
            }
        }
        catch ( FREInvalidObjectException | FRETypeMismatchException | FREWrongThreadException e )
        {
            e.printStackTrace( );
        }
        FyberLogger.i( TAG, "Settings " + settings );

        FYBAirProviderWrapper.INSTANCE.requestInterstitial( currentActivity, settings );

        return null;

    }

}
