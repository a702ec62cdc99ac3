/*
 * Converts the optional ActionScript arguments into a list of NetworkBannerSize values and a
 * String map of custom parameters. It passes both, with the context's current activity, to the
 * shared provider wrapper's requestBanner. A missing or null argument becomes an empty list or an
 * empty map, so a bare call still requests a banner.
 */
package com.fyber.ane.functions.banner;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ads.banners.NetworkBannerSize;
import com.fyber.ane.utils.DataConverter;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests a banner for the current activity. Availability arrives later as a BANNER status
 * event.
 */
public class RequestBannerFunction implements FREFunction
{

    private static final String TAG = "FYB.RequestBannerFunction";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {
        FRELogUtil.logFREFunctionCall( freObjects, "RequestBannerFunction", TAG );

        // Read once before parsing, so the request is tied to whichever activity the context holds
        // at this moment.
        final Activity currentActivity = freContext.getActivity();

        try
        {
            // Both arguments are optional: an array of banner sizes, each a [key, value, ...]
            // array, then a [key, value, ...] array of custom parameters.
            final List<NetworkBannerSize> bannerSizes = new ArrayList<NetworkBannerSize>();
            if ( freObjects.length > 0 && freObjects[0] != null )
            {
                final FREArray sizes = (FREArray) freObjects[0];
                // Each element is itself an array, for example
                // [["networkName","network-a","bannerWidth",320]] yields one size.
                for ( long i = 0; i < sizes.getLength( ); i++ )
                {
                    bannerSizes.add( DataConverter.parseBannerSize( (FREArray) sizes.getObjectAt( i ) ) );
                }
            }
            Map<String, String> customParameters = new HashMap<String, String>();
            if ( freObjects.length > 1 && freObjects[1] != null )
            {
                // A second argument replaces the empty map outright rather than merging into it.
                customParameters = DataConverter.arrayToMap( (FREArray) freObjects[1] );
            }

            FYBAirProviderWrapper.INSTANCE.requestBanner( currentActivity, bannerSizes, customParameters );
        }
        catch ( FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException | IllegalArgumentException e )
        {
            // If a conversion fails, the exception lands here before requestBanner is reached, so
            // no request goes out. ActionScript still receives null, and only the stack trace
            // records the problem.
            e.printStackTrace( );
        }

        return null;
    }
}
