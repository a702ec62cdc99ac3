/*
 * Checks that each kind of request made before the SDK is started reports SDK_NOT_STARTED under
 * its own format. The events come out in call order: interstitial, rewarded video, currency, offer
 * wall and banner.
 */
package com.fyber.ane.wrapper;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class RequestErrorsTest extends AirHost {

    @Test
    public void requestsBeforeTheStartReportUnderTheirFormat() throws Exception {
        call("RequestInterstitialFunction");
        call("RequestRewardedVideo", rewardedVideoSettings(false));
        call("RequestVirtualCurrencyFunction", false, "gold");
        call("ShowOfferWallFunction");
        call("RequestBannerFunction");

        // There is one event per call and no other events, so none of the requests dispatches
        // anything beyond its refusal.
        assertEquals(Arrays.asList("INTERSTITIAL SDK_NOT_STARTED", "REWARDED_VIDEO SDK_NOT_STARTED",
                "VCS SDK_NOT_STARTED", "OFFER_WALL SDK_NOT_STARTED", "BANNER SDK_NOT_STARTED"), events());
    }
}
