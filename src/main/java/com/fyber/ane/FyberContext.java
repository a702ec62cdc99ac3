/*
 * Builds the table through which the AIR runtime reaches the native side. getFunctions maps each
 * name ActionScript calls to an FREFunction object. The constructor publishes the context in the
 * static Instance, so SDK callbacks, which get no context argument, can send status events back
 * through it. Instance holds the context constructed last, and dispose clears it. Functions such
 * as the banner and offer wall ones read the activity from the context when they are called, so
 * the activity must be set before the first call.
 */
package com.fyber.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.fyber.ane.functions.banner.DestroyBannerFunction;
import com.fyber.ane.functions.banner.HideBannerFunction;
import com.fyber.ane.functions.banner.RequestBannerFunction;
import com.fyber.ane.functions.banner.ShowBannerFunction;
import com.fyber.ane.functions.cache.HasCachedVideos;
import com.fyber.ane.functions.cache.PauseCacheDownloads;
import com.fyber.ane.functions.cache.ResumeCacheDownloads;
import com.fyber.ane.functions.cache.StartManualPrecaching;
import com.fyber.ane.functions.interstitial.RequestInterstitialFunction;
import com.fyber.ane.functions.interstitial.ShowInterstitialFunction;
import com.fyber.ane.functions.log.EnableNativeLogging;
import com.fyber.ane.functions.log.GetNativeLogObject;
import com.fyber.ane.functions.offerwall.ShowOfferWallFunction;
import com.fyber.ane.functions.rewardedvideo.RequestRewardedVideo;
import com.fyber.ane.functions.rewardedvideo.ShowRewardedVideo;
import com.fyber.ane.functions.sdk.InitFunction;
import com.fyber.ane.functions.sdk.ResetFunction;
import com.fyber.ane.functions.sdk.ShowTestUIFunction;
import com.fyber.ane.functions.sdk.StartSdkFunction;
import com.fyber.ane.functions.usersegmentation.RetrieveUserData;
import com.fyber.ane.functions.usersegmentation.RetrieveUserDataDictionary;
import com.fyber.ane.functions.usersegmentation.UpdateUserData;
import com.fyber.ane.functions.virtualcurrency.GetVirtualCurrencyObject;
import com.fyber.ane.functions.virtualcurrency.RequestVirtualCurrencyFunction;
import com.fyber.ane.utils.FRELogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The extension's context: its functions are what ActionScript calls by name, and its status
 * events carry the SDK's results back.
 */
public class FyberContext extends FREContext {

    /**
     * Log tag for the list of registered function names; JobsTest looks up this exact tag.
     */
    private static final String TAG = "FYB.FyberContext";

    /**
     * The context the SDK's callbacks dispatch their status events through.
     */
    public static FyberContext Instance;

    public FyberContext() {
        // The newest context becomes the one callbacks report to; constructing a second context
        // replaces the first without disposing it.
        Instance = this;
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // Each call builds a fresh map and fresh function objects. The 24 keys are the names
        // ActionScript passes, so renaming a key breaks the calling side.
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put("InitFunction", new InitFunction());
        functions.put("StartSdkFunction", new StartSdkFunction());
        functions.put("ResetFunction", new ResetFunction());
        functions.put("ShowTestUIFunction", new ShowTestUIFunction());
        // The key differs from the class name: ActionScript calls EnableLoggingFunction, which
        // runs EnableNativeLogging.
        functions.put("EnableLoggingFunction", new EnableNativeLogging());
        functions.put("GetNativeLogObject", new GetNativeLogObject());
        functions.put("HasCachedVideos", new HasCachedVideos());
        functions.put("PauseCacheDownloads", new PauseCacheDownloads());
        functions.put("ResumeCacheDownloads", new ResumeCacheDownloads());
        functions.put("StartManualPrecaching", new StartManualPrecaching());
        functions.put("RequestInterstitialFunction", new RequestInterstitialFunction());
        functions.put("ShowInterstitialFunction", new ShowInterstitialFunction());
        functions.put("RequestRewardedVideo", new RequestRewardedVideo());
        functions.put("ShowRewardedVideo", new ShowRewardedVideo());
        functions.put("ShowOfferWallFunction", new ShowOfferWallFunction());
        functions.put("RequestBannerFunction", new RequestBannerFunction());
        functions.put("ShowBannerFunction", new ShowBannerFunction());
        functions.put("HideBannerFunction", new HideBannerFunction());
        functions.put("DestroyBannerFunction", new DestroyBannerFunction());
        functions.put("RequestVirtualCurrencyFunction", new RequestVirtualCurrencyFunction());
        functions.put("GetVirtualCurrencyObject", new GetVirtualCurrencyObject());
        functions.put("UpdateUserData", new UpdateUserData());
        functions.put("RetrieveUserData", new RetrieveUserData());
        functions.put("RetrieveUserDataDictionary", new RetrieveUserDataDictionary());
        // Logs the map's names under TAG before handing the map to the runtime; JobsTest checks
        // the first such entry.
        FRELogUtil.logRegisteredFREFunctions(functions, TAG);
        return functions;
    }

    @Override
    public void dispose() {
        // Clearing the field means later callbacks see no context at all rather than a disposed
        // one.
        Instance = null;
    }
}
