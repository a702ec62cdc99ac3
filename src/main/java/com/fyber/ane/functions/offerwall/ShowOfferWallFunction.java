/*
 * Reads an optional close-on-redirect flag and an optional key/value array. It then asks the
 * shared provider wrapper to launch the Offer Wall from the context's current activity. Absent
 * arguments mean no close on redirect and no custom parameters.
 */
package com.fyber.ane.functions.offerwall;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.DataConverter;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Launches the Offer Wall for the current activity. The result arrives later as an OFFER_WALL
 * status event.
 */
public class ShowOfferWallFunction implements FREFunction
{

    private static final String TAG = "FYB.ShowOfferWallFunction";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {
        FRELogUtil.logFREFunctionCall( freObjects, "ShowOfferWallFunction", TAG );

        final Activity currentActivity = freContext.getActivity();

        try
        {
            // Both arguments are optional: close-on-redirect Boolean, then a [key, value, ...]
            // array of custom parameters.
            boolean shouldCloseOfferWallOnRedirect = false;
            if ( freObjects.length > 0 && freObjects[0] != null )
            {
                // getAsBool throws a type mismatch if ActionScript passed something other than a
                // Boolean, which ends the call without launching anything.
                shouldCloseOfferWallOnRedirect = freObjects[0].getAsBool( );
            }
            Map<String, String> customParameters = new HashMap<String, String>();
            if ( freObjects.length > 1 && freObjects[1] != null )
            {
                // The array holds flat pairs, so ["pub0","shop"] becomes {pub0=shop}.
                customParameters = DataConverter.arrayToMap( (FREArray) freObjects[1] );
            }

            // The flag comes first here, whereas RequestBannerFunction puts the activity first;
            // JobsTest sees the flag as the close-on-redirect extra of the started offer wall.
            FYBAirProviderWrapper.INSTANCE.launchOfferWall( shouldCloseOfferWallOnRedirect, customParameters, currentActivity );
        }
        catch ( FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException | IllegalArgumentException e )
        {
            // Any failure before the launch leaves ActionScript with null and no OFFER_WALL event.
            e.printStackTrace( );
        }

        return null;
    }
}
