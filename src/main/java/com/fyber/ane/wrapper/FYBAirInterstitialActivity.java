/*
 * Subclasses the SDK interstitial activity to report its lifecycle as status events of the
 * INTERSTITIAL format. One event is sent when the activity is created, and one carrying the close
 * reason is sent when it finishes.
 */
package com.fyber.ane.wrapper;

import android.os.Bundle;

import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAdCloseReason;
import com.fyber.ane.FyberContext;
import com.fyber.ane.enums.FYBFormats;
import com.fyber.ane.enums.FYBResultEvents;

/*
 * Fyber wrapper implementation for an {@link Activity} to display interactive or video interstitials.
 * The wrapper here is needed in Air because we have some api delegations to the context.
 * 
 */


public class FYBAirInterstitialActivity extends InterstitialActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent after super.onCreate, once the base activity has been set up.
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(), FYBResultEvents.INTERSTITIAL_STARTED.toString());
    }

    @Override
    protected void finishInterstitialActivity(InterstitialAdCloseReason reason, String extra) {
        FYBResultEvents status;
        // Maps each close reason to its dismiss event. For example, ReasonVideoEnded gives
        // INTERSTITIAL_DISMISS_REASON_VIDEO_ENDED. ReasonUnknown and any unlisted value both give
        // INTERSTITIAL_DISMISS_UNKNOWN.
        switch (reason) {
            case ReasonUserClosedAd:
                status = FYBResultEvents.INTERSTITIAL_DISMISS_REASON_USER_CLOSED;
                break;
            case ReasonUserClickedOnAd:
                status = FYBResultEvents.INTERSTITIAL_DISMISS_REASON_USER_CLICKED;
                break;
            case ReasonVideoEnded:
                status = FYBResultEvents.INTERSTITIAL_DISMISS_REASON_VIDEO_ENDED;
                break;
            case ReasonUnknown:
                status = FYBResultEvents.INTERSTITIAL_DISMISS_UNKNOWN;
                break;
            default:
                status = FYBResultEvents.INTERSTITIAL_DISMISS_UNKNOWN;
                break;
        }

        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(), status.toString());

        // The dismiss event has already been dispatched at this point, before the base class
        // finishes the activity with the same reason and extra.
        super.finishInterstitialActivity(reason, extra);
    }
}
