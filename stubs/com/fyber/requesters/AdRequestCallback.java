// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

import com.fyber.ads.Ad;

/**
 * A callback that can take the formats that arrive as {@link Ad} objects.
 */
public interface AdRequestCallback extends RequestCallback {

    void onAdAvailable(Ad ad);
}
