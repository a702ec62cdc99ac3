// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.utils.testsuite;

import android.app.Activity;

/**
 * The SDK's integration test-suite screen.
 */
public class TestSuiteActivity extends Activity {
}
