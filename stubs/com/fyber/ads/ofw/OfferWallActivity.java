// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.ofw;

import android.app.Activity;

/**
 * The SDK's offer wall screen; the offer wall's content is the ad service's and isn't shown here.
 */
public class OfferWallActivity extends Activity {
}
