// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;

import com.fyber.ads.videos.RewardedVideoActivity;

public class RewardedVideoRequester extends Requester<RewardedVideoRequester, RequestCallback> {

    private VirtualCurrencyRequester virtualCurrencyRequester;

    private RewardedVideoRequester(RequestCallback callback) {
        super(callback);
    }

    public static RewardedVideoRequester create(RequestCallback callback) {
        return new RewardedVideoRequester(callback);
    }

    /**
     * The currency request is made when the video of this request finishes.
     */
    public RewardedVideoRequester withVirtualCurrencyRequester(VirtualCurrencyRequester requester) {
        this.virtualCurrencyRequester = requester;
        return this;
    }

    /**
     * The video isn't played here, so no notification is shown.
     */
    public RewardedVideoRequester notifyUserOnCompletion(boolean notify) {
        return this;
    }

    @Override
    protected void fill(Context context) {
        Intent intent = new Intent(context, RewardedVideoActivity.class);
        if (virtualCurrencyRequester != null) {
            intent.putExtra(RewardedVideoActivity.EXTRA_CURRENCY_REQUEST, virtualCurrencyRequester.waitForVideo());
        }
        // Always offers a video here, while the SDK may answer onAdNotAvailable when none is
        // filled.
        callback.onAdAvailable(intent);
    }
}
