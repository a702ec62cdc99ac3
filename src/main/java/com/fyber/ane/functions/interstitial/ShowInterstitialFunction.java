/*
 * Shows an interstitial through the FYBAirProviderWrapper singleton for the context's activity;
 * the arguments are only logged, and unlike the request function no settings are passed. It always
 * returns null.
 */
package com.fyber.ane.functions.interstitial;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

public class ShowInterstitialFunction implements FREFunction
{

    private static final String TAG = "FYB.ShowInterstitialFunction";

    @Override
    public FREObject call( final FREContext freContext, final FREObject[] freObjects )
    {
        final Activity currentActivity = freContext.getActivity();

        FRELogUtil.logFREFunctionCall(freObjects, "ShowInterstitialFunction", TAG);

        FYBAirProviderWrapper.INSTANCE.showInterstitial( currentActivity );

        return null;

    }
}
