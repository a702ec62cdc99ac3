/*
 * Shows a rewarded video through the FYBAirProviderWrapper singleton for the context's activity;
 * the ActionScript arguments are only logged, no options are read, and the function always returns
 * null.
 */
package com.fyber.ane.functions.rewardedvideo;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

public class ShowRewardedVideo implements FREFunction
{


    private static final String TAG = "FYB.ShowRewardedVideo";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {

        final Activity currentActivity = freContext.getActivity();

        FRELogUtil.logFREFunctionCall( freObjects, "ShowRewardedVideo", TAG );

        FYBAirProviderWrapper.INSTANCE.showRewardedVideo( currentActivity );

        return null;

    }
}
