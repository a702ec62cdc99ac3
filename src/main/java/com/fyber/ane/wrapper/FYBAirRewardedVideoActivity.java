/*
 * Reports a rewarded video's lifecycle from the activity the wrapper's showRewardedVideo launches
 * with its stored intent. onCreate sends RV_STARTED under the rewarded video format.
 * setResultAndClose turns the close status string into a finished, aborted or error event before
 * the parent closes the activity. Both recreate the extension context first if it is absent.
 */
package com.fyber.ane.wrapper;

import android.os.Bundle;

import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ane.FyberContext;
import com.fyber.ane.enums.FYBFormats;
import com.fyber.ane.enums.FYBResultEvents;
import com.fyber.utils.FyberLogger;

public class FYBAirRewardedVideoActivity extends RewardedVideoActivity {
    private static final String TAG = "FYBAirRewardedVideoActivity";

    /**
     * These constants are the status strings setResultAndClose matches; any other value counts as
     * an error.
     */
    public static final String REQUEST_STATUS_PARAMETER_FINISHED_VALUE = "CLOSE_FINISHED";
    public static final String REQUEST_STATUS_PARAMETER_ABORTED_VALUE = "CLOSE_ABORTED";
    public static final String REQUEST_STATUS_PARAMETER_ERROR = "ERROR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing context is rebuilt before dispatch, and a dispatch exception is only logged,
        // so the video still plays.
        if (FyberContext.Instance == null) {
            new FyberContext();
            FyberLogger.i(TAG, "Fyber Extension Context was not present in memory. It was recreated.");
        }

        try {
            FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.REWARDED_VIDEO.toString(),
                    FYBResultEvents.RV_STARTED.toString());
        } catch (Exception e) {
            FyberLogger.e(TAG, "Fyber Extension Context not present in memory", e);
        }
    }

    @Override
    protected void setResultAndClose(String requestStatus) {
        FYBResultEvents status;

        // For example, "CLOSE_FINISHED" gives RV_CLOSE_FINISHED, "CLOSE_ABORTED" gives
        // RV_CLOSE_ABORTED, and both "ERROR" and any unmatched string fall to RV_ERROR.
        switch (requestStatus) {
            case REQUEST_STATUS_PARAMETER_FINISHED_VALUE:
                status = FYBResultEvents.RV_CLOSE_FINISHED;
                break;

            case REQUEST_STATUS_PARAMETER_ABORTED_VALUE:
                status = FYBResultEvents.RV_CLOSE_ABORTED;
                break;

            case REQUEST_STATUS_PARAMETER_ERROR:
            default:
                status = FYBResultEvents.RV_ERROR;
                break;
        }

        if (FyberContext.Instance == null) {
            new FyberContext();
            FyberLogger.i(TAG, "Fyber Extension Context was not present in memory. It was recreated.");
        }

        // super.setResultAndClose runs after the try, so the activity closes even when the
        // dispatch fails.
        try {
            FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.REWARDED_VIDEO.toString(),
                    status.toString());
        } catch (Exception e) {
            FyberLogger.e(TAG, "Fyber Extension Context not present in memory", e);
        }
        // The original requestStatus, not the mapped event, goes on to the parent.
        super.setResultAndClose(requestStatus);
    }
}
