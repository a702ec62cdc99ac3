/*
 * Exercises each job of the extension through the function map. Every test starts the SDK with
 * manual precaching and drops the events from that start. It then calls functions by name and
 * compares the status events, returned FREObjects, started intents or SDK settings with expected
 * values. Some tests build the activities that a show or launch starts, and one calls the provider
 * wrapper's ad-closed callback directly.
 */
package com.fyber.ane.wrapper;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREObject;
import com.fyber.Fyber;
import com.fyber.ads.interstitials.InterstitialAdCloseReason;
import com.fyber.ane.FyberContext;
import com.fyber.ane.enums.FYBFormats;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.utils.testsuite.TestSuiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test a job, each through the context's function map as the AIR runtime calls it.
 */
public class JobsTest extends AirHost {

    @Before
    public void startSdkWithManualPrecaching() throws Exception {
        // Runs after AirHost's loadExtension, because JUnit runs a superclass's @Before methods
        // first; draining the start's events keeps each test's expectations to its own calls.
        startSdk();
        events();
    }

    @Test
    public void extensionStartsWithEveryFunction() {
        // The context built in loadExtension is the one callbacks report to.
        assertSame(FyberContext.Instance, context);
        assertEquals(new HashSet<>(Arrays.asList("InitFunction", "StartSdkFunction", "ResetFunction",
                "ShowTestUIFunction", "EnableLoggingFunction", "GetNativeLogObject", "HasCachedVideos",
                "PauseCacheDownloads", "ResumeCacheDownloads", "StartManualPrecaching",
                "RequestInterstitialFunction", "ShowInterstitialFunction", "RequestRewardedVideo",
                "ShowRewardedVideo", "RequestVirtualCurrencyFunction", "GetVirtualCurrencyObject",
                "UpdateUserData", "RetrieveUserData", "RetrieveUserDataDictionary", "ShowOfferWallFunction",
                "RequestBannerFunction", "ShowBannerFunction", "HideBannerFunction", "DestroyBannerFunction")),
                context.getFunctions().keySet());
        // The registration list is logged on every getFunctions call, so entry 0 is the one
        // written in loadExtension.
        assertTrue(ShadowLog.getLogsForTag("FYB.FyberContext").get(0).msg.contains("function: ShowBannerFunction"));
    }

    @Test
    public void initParametersReachTheSdkAtItsStart() throws Exception {
        // Init comes before a second start so the stored parameters go into that start's settings.
        call("InitFunction", "8.1.0", "33.0");
        startSdk();

        Map<String, String> parameters = Fyber.getSettings().parameters;
        // "air" is not passed in; it is expected to be added alongside the two versions given.
        assertEquals("air", parameters.get("framework"));
        assertEquals("8.1.0", parameters.get("plugin_version"));
        assertEquals("33.0", parameters.get("framework_version"));
    }

    @Test
    public void resetForgetsHeldAds() throws Exception {
        call("RequestRewardedVideo", rewardedVideoSettings(false));
        call("RequestInterstitialFunction");
        events();

        // After the reset, both previously available ads fail to show, each error reported under
        // its own format.
        call("ResetFunction");
        call("ShowRewardedVideo");
        call("ShowInterstitialFunction");

        assertEquals(Arrays.asList("REWARDED_VIDEO RV_ERROR", "INTERSTITIAL INTERSTITIAL_ERROR"), events());
    }

    @Test
    public void testSuiteStartsFromCurrentActivity() throws Exception {
        call("ShowTestUIFunction");

        assertEquals(TestSuiteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeLoggingFillsLogObjectWhileOn() throws Exception {
        call("EnableLoggingFunction", true);
        // The leading space marks an empty code, so this event carries only the level.
        assertTrue(events().contains(" fyber_native_logger"));
        FREObject log = call("GetNativeLogObject");
        assertEquals("FYB.Log", log.getProperty("logTag").getAsString());
        assertEquals("INFO", log.getProperty("logLevel").getAsString());
        assertEquals("FyberLogger attached to LogCat", log.getProperty("logMessage").getAsString());

        call("EnableLoggingFunction", false);
        call("RequestInterstitialFunction");
        // With logging off, the interstitial request brings only its own availability event and no
        // logger event.
        assertEquals(Arrays.asList("INTERSTITIAL INTERSTITIAL_AVAILABLE"), events());
    }

    @Test
    public void pausedPrecachingFinishesOnResume() throws Exception {
        call("InitFunction", "8.1.0", "33.0");
        call("PauseCacheDownloads");
        call("StartManualPrecaching");
        // While downloads are paused, the manual precache does not complete, so no video is cached
        // yet.
        assertFalse(call("HasCachedVideos").getAsBool());

        call("ResumeCacheDownloads");

        assertTrue(call("HasCachedVideos").getAsBool());
        // Exactly one event: the cache change after resume, sent under the rewarded video format.
        assertEquals(Arrays.asList("REWARDED_VIDEO CACHE_VIDEOS_AVAILABLE"), events());
    }

    @Test
    public void interstitialRequestIsFilled() throws Exception {
        call("RequestInterstitialFunction", array("placement", "level_end"));

        assertEquals(Arrays.asList("INTERSTITIAL INTERSTITIAL_AVAILABLE"), events());
    }

    @Test
    public void interstitialShowsOnceAndReportsItsDismiss() throws Exception {
        call("RequestInterstitialFunction");
        events();

        call("ShowInterstitialFunction");
        // The callback is invoked with a null ad; the close reason alone decides the event level.
        FYBAirProviderWrapper.INSTANCE.onAdClosed(null, InterstitialAdCloseReason.ReasonUserClosedAd);
        // A second show after the dismissal finds no held ad and reports an error.
        call("ShowInterstitialFunction");

        assertEquals(Arrays.asList("INTERSTITIAL INTERSTITIAL_STARTED",
                "INTERSTITIAL INTERSTITIAL_DISMISS_REASON_USER_CLOSED", "INTERSTITIAL INTERSTITIAL_ERROR"), events());
    }

    @Test
    public void rewardedVideoRequestIsFilled() throws Exception {
        // Requests return null; their result arrives only as an event.
        assertNull(call("RequestRewardedVideo", rewardedVideoSettings(false)));

        assertEquals(Arrays.asList("REWARDED_VIDEO RV_AVAILABLE"), events());
    }

    @Test
    public void finishedRewardedVideoBringsItsCurrency() throws Exception {
        call("RequestRewardedVideo", rewardedVideoSettings(true));
        call("ShowRewardedVideo");
        Intent started = shadowOf(activity).getNextStartedActivity();
        FYBAirRewardedVideoActivity video =
                Robolectric.buildActivity(FYBAirRewardedVideoActivity.class, started).create().get();

        // Closing with the finished value produces the close event and, since shouldRequestVCS was
        // true, a currency request.
        video.setResultAndClose(FYBAirRewardedVideoActivity.REQUEST_STATUS_PARAMETER_FINISHED_VALUE);
        // The video has been used, so showing it again fails.
        call("ShowRewardedVideo");

        assertTrue(video.isFinishing());
        assertEquals(Arrays.asList("REWARDED_VIDEO RV_AVAILABLE", "REWARDED_VIDEO RV_STARTED",
                "REWARDED_VIDEO RV_CLOSE_FINISHED", "VCS VCS_SUCCESS", "REWARDED_VIDEO RV_ERROR"), events());
        // The currency response from the finished video left a delta of 1.0 in the shared
        // response.
        assertEquals(1.0, call("GetVirtualCurrencyObject").getProperty("deltaOfCoins").getAsDouble(), 0);
    }

    @Test
    public void virtualCurrencyResponseOfLastSuccess() throws Exception {
        call("RequestVirtualCurrencyFunction", false, "gold", array("pub0", "shop"));
        String firstTransaction = call("GetVirtualCurrencyObject").getProperty("transactionID").getAsString();
        // The custom parameter array is left out, and the call still succeeds.
        call("RequestVirtualCurrencyFunction", false, "gold");
        FREObject response = call("GetVirtualCurrencyObject");

        assertEquals(Arrays.asList("VCS VCS_SUCCESS", "VCS VCS_SUCCESS"), events());
        assertEquals("gold", response.getProperty("currencyID").getAsString());
        assertEquals("gold", response.getProperty("currencyName").getAsString());
        assertEquals(0.0, response.getProperty("deltaOfCoins").getAsDouble(), 0);
        // Each direct request has its own transaction id, so the object holds the last response,
        // not the first.
        assertNotEquals(firstTransaction, response.getProperty("transactionID").getAsString());
    }

    @Test
    public void userDataIsStoredAndReadBack() throws Exception {
        // User data goes in as flat pairs and is read back by key as a string.
        call("UpdateUserData", array("age", "31"));

        assertEquals("31", call("RetrieveUserData", "age").getAsString());
    }

    @Test
    public void offerWallResultReachesAir() throws Exception {
        call("ShowOfferWallFunction", true, array("pub0", "shop"));
        ShadowActivity.IntentForResult proxyIntent = shadowOf(activity).getNextStartedActivityForResult();
        // The proxy is started for a result with request code 1, the OFFER_WALL value.
        assertEquals(FYBFormats.OFFER_WALL.getIntegerValue(), proxyIntent.requestCode);
        FYBAirOfferWallProxy proxy =
                Robolectric.buildActivity(FYBAirOfferWallProxy.class, proxyIntent.intent).create().get();
        // The proxy in turn starts the offer wall activity for a result, carrying the
        // close-on-redirect extra.
        Intent offerWall = shadowOf(proxy).getNextStartedActivityForResult().intent;
        assertEquals(FYBAirOfferWallActivity.class.getName(), offerWall.getComponent().getClassName());
        assertTrue(offerWall.getBooleanExtra(OfferWallRequester.EXTRA_CLOSE_ON_REDIRECT, false));

        // Returning RESULT_OK to the proxy yields OFW_SUCCESS and finishes the proxy.
        shadowOf(proxy).receiveResult(offerWall, Activity.RESULT_OK, null);

        assertEquals(Arrays.asList("OFFER_WALL OFW_SUCCESS"), events());
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void bannerIsRequestedShownAndPlaced() throws Exception {
        // One banner size built from a nested [key, value, ...] array, with 320 passed as an
        // FREObject so the width stays numeric, plus a pub0 custom parameter.
        call("RequestBannerFunction", array(array("networkName", "network-a", "bannerWidth", FREObject.newObject(320))),
                array("pub0", "home"));
        call("ShowBannerFunction", "banner_top");
        // The call accepts an unknown position string; the expected list below holds one error
        // event among its three.
        call("ShowBannerFunction", "middle");
        call("HideBannerFunction");
        call("DestroyBannerFunction");

        List<String> expected = Arrays.asList("BANNER BANNER_AVAILABLE", "BANNER BANNER_LOADED", "BANNER BANNER_ERROR");
        assertEquals(expected, events());
    }
}
