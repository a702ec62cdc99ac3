// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.utils.testsuite;

import android.app.Activity;
import android.content.Intent;

public final class IntegrationAnalyzer {

    private IntegrationAnalyzer() {
    }

    public static void showTestSuite(Activity activity) {
        activity.startActivity(new Intent(activity, TestSuiteActivity.class));
    }
}
