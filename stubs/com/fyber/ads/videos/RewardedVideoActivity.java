// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.videos;

import android.app.Activity;
import android.content.Intent;

import com.fyber.requesters.VirtualCurrencyRequester;

/**
 * The SDK's rewarded video screen (the video itself isn't played here). When it closes with a
 * finished video, the currency request that came with its ad request is made.
 */
public class RewardedVideoActivity extends Activity {

    public static final String EXTRA_CURRENCY_REQUEST = "com.fyber.ads.videos.CURRENCY_REQUEST";
    public static final String EXTRA_STATUS = "com.fyber.ads.videos.STATUS";

    protected void setResultAndClose(String requestStatus) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_STATUS, requestStatus));
        VirtualCurrencyRequester.videoClosed(getIntent().getStringExtra(EXTRA_CURRENCY_REQUEST),
                "CLOSE_FINISHED".equals(requestStatus), this);
        finish();
    }
}
