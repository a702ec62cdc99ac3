// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.currency;

/**
 * A successful currency request: the coins earned since the last request for that currency.
 */
public class VirtualCurrencyResponse {

    private final String latestTransactionId;
    private final String currencyId;
    private final String currencyName;
    private final double deltaOfCoins;

    public VirtualCurrencyResponse(String latestTransactionId, String currencyId, String currencyName,
                                   double deltaOfCoins) {
        this.latestTransactionId = latestTransactionId;
        this.currencyId = currencyId;
        this.currencyName = currencyName;
        this.deltaOfCoins = deltaOfCoins;
    }

    public String getLatestTransactionId() {
        return latestTransactionId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }
}
