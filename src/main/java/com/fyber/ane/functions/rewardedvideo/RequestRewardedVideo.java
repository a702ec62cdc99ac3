/*
 * Requests a rewarded video from the FYBAirProviderWrapper singleton using a settings object
 * passed as the first ActionScript argument. Three booleans and a custom-parameters array are read
 * from that object, and DataConverter.arrayToMap turns the array into a map. All of these are
 * handed over together with the context's activity. Any caught FRE exception while reading skips
 * the request entirely, and null is always returned.
 */
package com.fyber.ane.functions.rewardedvideo;

import android.app.Activity;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FRENoSuchNameException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.DataConverter;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

import java.util.Map;

public class RequestRewardedVideo implements FREFunction
{

    private static final String TAG = "FYB.RequestRewardedVideo";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {
        try
        {
            final Activity currentActivity = freContext.getActivity( );

            FRELogUtil.logFREFunctionCall( freObjects, "RequestRewardedVideo", TAG );

            // The first argument must be a non-null object with the properties shouldRequestVCS,
            // shouldNotifyOnReward, shouldNotifyOnCompletion and customParameters.
            final FREObject settingsFREObject = freObjects[0];

            final boolean shouldRequestVirtualCurrency = settingsFREObject.getProperty( "shouldRequestVCS" ).getAsBool( );
            final boolean shouldNotifyUserOnReward = settingsFREObject.getProperty( "shouldNotifyOnReward" ).getAsBool( );
            final boolean shouldNotifyUserOnCompletion = settingsFREObject.getProperty( "shouldNotifyOnCompletion" ).getAsBool( );

            // customParameters is cast to FREArray before conversion, so the caller has to supply
            // it as an ActionScript Array.
            final Map<String, String> customParameters = DataConverter.arrayToMap( (FREArray) settingsFREObject.getProperty( "customParameters" ) );

            FYBAirProviderWrapper.INSTANCE.requestRewardedVideo( currentActivity, shouldRequestVirtualCurrency, shouldNotifyUserOnReward, shouldNotifyUserOnCompletion, customParameters );

        }
        catch ( FRETypeMismatchException | FREInvalidObjectException | FREASErrorException | FRENoSuchNameException | FREWrongThreadException e )
        {
            e.printStackTrace( );
        }
        return null;

    }


}
