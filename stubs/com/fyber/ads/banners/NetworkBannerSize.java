// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.ads.banners;

/**
 * A banner size asked of one mediated network.
 */
public class NetworkBannerSize {

    private final String network;
    private final BannerSize size;

    public NetworkBannerSize(String network, BannerSize size) {
        this.network = network;
        this.size = size;
    }

    public String getNetwork() {
        return network;
    }

    public BannerSize getSize() {
        return size;
    }
}
