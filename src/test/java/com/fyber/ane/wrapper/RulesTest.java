/*
 * Exercises the extension's rules one at a time through its registered functions and through
 * direct calls to the wrapper's listener methods, checking the status events each step leaves.
 * Each test starts with the SDK already started, and the events of that start are read off before
 * the test body runs. Several tests depend on state the wrapper keeps between calls. This includes
 * the format requested last, the current banner and the SDK intent that a later show call starts.
 */
package com.fyber.ane.wrapper;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;
import com.fyber.ads.AdFormat;
import com.fyber.ads.banners.NetworkBannerSize;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAdCloseReason;
import com.fyber.ane.FyberContext;
import com.fyber.ane.enums.FYBFormats;
import com.fyber.ane.utils.DataConverter;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyErrorResponse.ErrorType;
import com.fyber.requesters.RequestError;
import com.fyber.user.User;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules, branches and error paths the jobs rest on.
 */
public class RulesTest extends AirHost {

    /**
     * Calling this singleton's listener methods directly drives the same paths that an SDK
     * callback would take.
     */
    private final FYBAirProviderWrapper wrapper = FYBAirProviderWrapper.INSTANCE;

    @Before
    public void startSdkWithManualPrecaching() throws Exception {
        startSdk();
        // Reading the events here drops those of the start, so each test's expected list holds
        // only what its own body dispatches.
        events();
    }

    @Test
    public void arrayToMapPairsKeysWithValuesAndRefusesOddLength() throws Exception {
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "2");
        expected.put("b", "3");

        // Entries pair up as key, value, key, value, and a repeated key keeps its later value: a→1
        // is overwritten by a→2, giving {a=2, b=3}.
        assertEquals(expected, DataConverter.arrayToMap(array("a", "1", "b", "3", "a", "2")));
        // Three entries cannot all be paired, so an odd length is refused rather than losing the
        // last key.
        assertThrows(IllegalArgumentException.class, () -> DataConverter.arrayToMap(array("a", "1", "b")));
    }

    @Test
    public void parseBannerSizeReadsItsThreeKeys() throws Exception {
        // The keys may come in any order and unknown ones such as other are skipped. Width and
        // height are passed as ints and the network as a string.
        NetworkBannerSize size = DataConverter.parseBannerSize(array("bannerHeight", FREObject.newObject(50),
                "other", "x", "networkName", "network-a", "bannerWidth", FREObject.newObject(320)));

        assertEquals("network-a", size.getNetwork());
        assertEquals(320, size.getSize().getWidth());
        assertEquals(50, size.getSize().getHeight());
    }

    @Test
    public void requestErrorsMapUnderTheLastRequestedFormat() throws Exception {
        call("RequestInterstitialFunction");
        // The currency request is the later one, so the errors below are filed under VCS rather
        // than INTERSTITIAL.
        call("RequestVirtualCurrencyFunction", false, "gold");
        // Drops whatever the two requests dispatched, leaving only the error events.
        events();

        // One event is expected per RequestError value, in enum order. The last two values both
        // come out as UNKNOWN_ERROR.
        for (RequestError error : RequestError.values()) {
            wrapper.onRequestError(error);
        }

        assertEquals(Arrays.asList("VCS DEVICE_NOT_SUPPORTED", "VCS CONNECTION_ERROR", "VCS SDK_NOT_STARTED",
                "VCS NULL_CONTEXT_REFERENCE", "VCS SECURITY_TOKEN_NOT_PROVIDED", "VCS ERROR_REQUESTING_ADS",
                "VCS UNABLE_TO_REQUEST_ADS", "VCS UNKNOWN_ERROR", "VCS UNKNOWN_ERROR"), events());
    }

    @Test
    public void adNotAvailableReportsPerFormat() throws Exception {
        // Each format here gives its own unavailable code; for the offer wall that code is
        // OFW_FAILURE.
        for (AdFormat format : AdFormat.values()) {
            wrapper.onAdNotAvailable(format);
        }
        call("RequestInterstitialFunction");
        // A null format falls back to the format requested last. The interstitial request
        // dispatched INTERSTITIAL_AVAILABLE, so this callback reports INTERSTITIAL_UNAVAILABLE.
        wrapper.onAdNotAvailable(null);
        call("RequestVirtualCurrencyFunction", false, "gold");
        // With currency now the last requested format, the request and this null-format callback
        // together leave a single VCS_SUCCESS.
        wrapper.onAdNotAvailable(null);

        assertEquals(Arrays.asList("OFFER_WALL OFW_FAILURE", "REWARDED_VIDEO RV_UNAVAILABLE",
                "INTERSTITIAL INTERSTITIAL_UNAVAILABLE", "BANNER BANNER_UNAVAILABLE",
                "INTERSTITIAL INTERSTITIAL_AVAILABLE", "INTERSTITIAL INTERSTITIAL_UNAVAILABLE", "VCS VCS_SUCCESS"), events());
    }

    @Test
    public void currencyErrorsMapToTheirEvents() {
        // Every ErrorType is sent with the code ERROR_OTHER and gives one event, in enum order.
        for (ErrorType error : ErrorType.values()) {
            wrapper.onError(new VirtualCurrencyErrorResponse(error, "ERROR_OTHER", "message"));
        }
        // The code string can decide the event as well: SERVER_RETURNED_ERROR with
        // ERROR_INVALID_SIGNATURE reports VCS_INVALID_SIGNATURE.
        wrapper.onError(new VirtualCurrencyErrorResponse(ErrorType.SERVER_RETURNED_ERROR, "ERROR_INVALID_SIGNATURE", "message"));

        assertEquals(Arrays.asList("VCS VCS_INVALID_RESPONSE", "VCS VCS_INVALID_SIGNATURE", "VCS VCS_SERVER_ERROR",
                "VCS VCS_UNKNOWN_ERROR", "VCS VCS_INVALID_SIGNATURE"), events());
    }

    @Test
    public void interstitialCloseReasonsMapToDismissEvents() {
        for (InterstitialAdCloseReason reason : InterstitialAdCloseReason.values()) {
            // The ad is null here, so the close reason alone picks the dismiss event, one for each
            // reason in enum order.
            wrapper.onAdClosed(null, reason);
        }

        assertEquals(Arrays.asList("INTERSTITIAL INTERSTITIAL_DISMISS_UNKNOWN",
                "INTERSTITIAL INTERSTITIAL_DISMISS_REASON_USER_CLICKED",
                "INTERSTITIAL INTERSTITIAL_DISMISS_REASON_USER_CLOSED",
                "INTERSTITIAL INTERSTITIAL_DISMISS_REASON_VIDEO_ENDED"), events());
    }

    @Test
    public void destroyedBannerIsNotStartedAgain() throws Exception {
        call("RequestBannerFunction");
        // Destroying the banner makes canStart false, so the show that follows loads nothing. No
        // BANNER_LOADED follows the request's BANNER_AVAILABLE.
        call("DestroyBannerFunction");
        call("ShowBannerFunction");

        assertEquals(Arrays.asList("BANNER BANNER_AVAILABLE"), events());
    }

    @Test
    public void aNewerBannerReplacesAStartedOne() throws Exception {
        call("RequestBannerFunction");
        call("ShowBannerFunction");
        // A second request made while the first banner is started still leads to a second load.
        // Each request and show pair gives AVAILABLE followed by LOADED.
        call("RequestBannerFunction");
        call("ShowBannerFunction");

        assertEquals(Arrays.asList("BANNER BANNER_AVAILABLE", "BANNER BANNER_LOADED",
                "BANNER BANNER_AVAILABLE", "BANNER BANNER_LOADED"), events());
    }

    @Test
    public void offerWallProxyResultCodes() {
        FYBAirOfferWallProxy proxy = Robolectric.buildActivity(FYBAirOfferWallProxy.class).create().get();

        // Of these four result codes, only -20 reports OFW_FAILURE. RESULT_CANCELED, 3 and -19 all
        // count as success.
        for (int resultCode : new int[] {Activity.RESULT_CANCELED, 3, -19, -20}) {
            proxy.onActivityResult(FYBFormats.OFFER_WALL.getIntegerValue(), resultCode, null);
        }

        assertEquals(Arrays.asList("OFFER_WALL OFW_SUCCESS", "OFFER_WALL OFW_SUCCESS", "OFFER_WALL OFW_SUCCESS",
                "OFFER_WALL OFW_FAILURE"), events());
    }

    @Test
    public void rewardedVideoStatusesAndRecreatedContext() {
        // With the context disposed, creating the activity builds a fresh FyberContext, and the
        // RV_STARTED event goes to that new instance.
        context.dispose();
        FYBAirRewardedVideoActivity video = Robolectric.buildActivity(FYBAirRewardedVideoActivity.class,
                new Intent(activity, FYBAirRewardedVideoActivity.class)).create().get();
        assertNotSame(context, FyberContext.Instance);
        // Later event reads follow the recreated context, not the disposed one.
        context = FyberContext.Instance;

        // Each known status maps to its own RV code. Any other status, here OTHER, is reported as
        // RV_ERROR.
        for (String status : new String[] {"CLOSE_FINISHED", "CLOSE_ABORTED", "ERROR", "OTHER"}) {
            video.setResultAndClose(status);
        }

        assertEquals(Arrays.asList("REWARDED_VIDEO RV_STARTED", "REWARDED_VIDEO RV_CLOSE_FINISHED",
                "REWARDED_VIDEO RV_CLOSE_ABORTED", "REWARDED_VIDEO RV_ERROR", "REWARDED_VIDEO RV_ERROR"), events());
    }

    @Test
    public void rewardedVideoClosesWhenTheContextCannotDispatch() {
        // This context throws on every dispatch, yet the activity is still expected to finish when
        // it closes.
        FyberContext.Instance = new FyberContext() {
            @Override
            public void dispatchStatusEventAsync(String code, String level) {
                throw new IllegalStateException("disposed");
            }
        };
        FYBAirRewardedVideoActivity video = Robolectric.buildActivity(FYBAirRewardedVideoActivity.class,
                new Intent(activity, FYBAirRewardedVideoActivity.class)).create().get();

        video.setResultAndClose("CLOSE_FINISHED");

        assertTrue(video.isFinishing());
    }

    @Test
    public void interstitialActivityStartsFromSdkIntentAndReportsCloseReasons() throws Exception {
        // The SDK's interstitial intent is held here until the show call starts an activity. The
        // test builds the extension's interstitial activity from the intent that the show call
        // started.
        wrapper.onAdAvailable(new Intent(activity, InterstitialActivity.class));
        call("ShowInterstitialFunction");
        FYBAirInterstitialActivity interstitial = Robolectric.buildActivity(FYBAirInterstitialActivity.class,
                shadowOf(activity).getNextStartedActivity()).create().get();

        // Every close reason reports its own dismiss event. The activity ends up finishing.
        for (InterstitialAdCloseReason reason : InterstitialAdCloseReason.values()) {
            interstitial.finishInterstitialActivity(reason, null);
        }

        assertTrue(interstitial.isFinishing());
        assertEquals(Arrays.asList("INTERSTITIAL INTERSTITIAL_AVAILABLE", "INTERSTITIAL INTERSTITIAL_STARTED",
                "INTERSTITIAL INTERSTITIAL_DISMISS_UNKNOWN", "INTERSTITIAL INTERSTITIAL_DISMISS_REASON_USER_CLICKED",
                "INTERSTITIAL INTERSTITIAL_DISMISS_REASON_USER_CLOSED",
                "INTERSTITIAL INTERSTITIAL_DISMISS_REASON_VIDEO_ENDED"), events());
    }

    @Test
    public void userDataKeepsEachKeysForm() throws Exception {
        // The value 86400000 is handled as a number and read back as a double.
        call("UpdateUserData", array("birthdate", "86400000"));
        call("UpdateUserData", array("interests", "music,chess"));
        // A nested key/value array is stored as the location and read back as a dictionary, in the
        // same key order.
        call("UpdateUserData", array("location", array("latitude", "52.5", "longitude", "13.4")));
        call("UpdateUserData", array("gender", "female"));
        // The value satellite under connection does not end up as a custom value.
        call("UpdateUserData", array("connection", "satellite"));
        // A key with no special handling is kept as a custom value and read back as a string.
        call("UpdateUserData", array("favourite_color", "green"));

        assertEquals(86400000.0, call("RetrieveUserData", "birthdate").getAsDouble(), 0);
        assertEquals("music,chess", call("RetrieveUserData", "interests").getAsString());
        FREArray location = (FREArray) call("RetrieveUserDataDictionary", "location");
        assertEquals("[latitude, 52.5, longitude, 13.4]", location.toString());
        assertEquals("female", call("RetrieveUserData", "gender").getAsString());
        assertNull(User.getCustomValue("connection"));
        assertEquals("green", call("RetrieveUserData", "favourite_color").getAsString());
    }

    @Test
    public void userDataThatIsMissingOrNotANumberIsNoCrash() throws Exception {
        // With no location set, the dictionary read below returns null instead of throwing.
        User.setLocation(null);
        // The value thirty cannot be parsed as a number for age, so nothing is stored and no
        // exception escapes.
        call("UpdateUserData", array("age", "thirty"));
        call("UpdateUserData", array("favourite_food", "pasta"));

        assertNull(User.getCustomValue("age"));
        assertNull(call("RetrieveUserDataDictionary", "location"));
        // favourite_food holds a plain string, so a dictionary read gives null.
        assertNull(call("RetrieveUserDataDictionary", "favourite_food"));
        assertNull(call("RetrieveUserDataDictionary", "never_stored"));
        assertNull(call("RetrieveUserData", "never_stored"));
    }

    @Test
    public void keyValueArraysAreCappedAndOddOnesMakeNoCurrencyRequest() throws Exception {
        // The list has 101 entries, which is both odd and above the cap, yet the interstitial
        // request still goes ahead.
        String[] entries = new String[101];
        Arrays.fill(entries, "x");
        call("RequestInterstitialFunction", array((Object[]) entries));
        // The odd three-entry list stops the currency request, so no VCS event appears at all.
        call("RequestVirtualCurrencyFunction", false, "gold", array("pub0", "shop", "pub1"));

        assertEquals(Collections.singletonList("INTERSTITIAL INTERSTITIAL_AVAILABLE"), events());
    }

    @Test
    public void nativeLoggingListenerFollowsTheFlag() throws Exception {
        call("EnableLoggingFunction", true);
        call("EnableLoggingFunction", true);
        // Drops the events of the two enabling calls, so the assertion below sees only the
        // no-argument call.
        events();

        call("EnableLoggingFunction");
        // The single event's first part is empty, hence the leading space.
        assertEquals(Collections.singletonList(" fyber_native_logger"), events());
        assertTrue(call("GetNativeLogObject").getProperty("logMessage").getAsString().startsWith("Cannot determine"));

        call("EnableLoggingFunction", false);
        // With logging turned off, the no-argument call dispatches nothing.
        call("EnableLoggingFunction");
        assertEquals(Collections.emptyList(), events());
    }
}
