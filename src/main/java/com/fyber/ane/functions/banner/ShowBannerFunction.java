/*
 * Reads an optional position string and hands it to the shared provider wrapper, then asks the
 * wrapper to show the banner held from an earlier RequestBannerFunction call in the context's
 * current activity.
 */
package com.fyber.ane.functions.banner;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

/**
 * Shows the requested banner at the given position ("banner_top" or "banner_bottom"; without
 * one, at the bottom).
 */
public class ShowBannerFunction implements FREFunction
{

    private static final String TAG = "FYB.ShowBannerFunction";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {
        FRELogUtil.logFREFunctionCall( freObjects, "ShowBannerFunction", TAG );

        final Activity currentActivity = freContext.getActivity();

        try
        {
            // Stays null when the argument is absent or null, and the null is passed on rather
            // than skipped.
            String position = null;
            if ( freObjects.length > 0 && freObjects[0] != null )
            {
                position = freObjects[0].getAsString( );
            }
            // The position is set before showing so that the show on the next line uses it. The
            // value is not checked here, so a string such as "middle" reaches the wrapper
            // unchanged.
            FYBAirProviderWrapper.INSTANCE.withBannerPosition( position );
            FYBAirProviderWrapper.INSTANCE.showBanner( currentActivity );
        }
        catch ( FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e )
        {
            e.printStackTrace( );
        }

        return null;
    }
}
