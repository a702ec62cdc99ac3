// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.ads.banners.BannerAd;
import com.fyber.ads.banners.NetworkBannerSize;

public class BannerRequester extends Requester<BannerRequester, RequestCallback> {

    private BannerRequester(RequestCallback callback) {
        super(callback);
    }

    public static BannerRequester create(RequestCallback callback) {
        return new BannerRequester(callback);
    }

    /**
     * The sizes go to the mediated networks, which aren't reached here.
     */
    public BannerRequester withNetworkSize(NetworkBannerSize networkBannerSize) {
        return this;
    }

    @Override
    protected void fill(Context context) {
        // Always fills here, while the SDK may answer onAdNotAvailable.
        deliver(new BannerAd());
    }
}
