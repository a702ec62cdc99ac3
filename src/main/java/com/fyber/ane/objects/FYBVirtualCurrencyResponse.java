/*
 * Process-wide holder for one virtual currency result; the setters overwrite its fields, and the
 * getters and toString expose them. The string fields start empty and the coin delta at 0.0, so a
 * read before any response returns those values.
 */
package com.fyber.ane.objects;

/**
 * The last successful virtual currency response, which ActionScript reads through
 * GetVirtualCurrencyObject.
 */
public class FYBVirtualCurrencyResponse {

    /**
     * Shared single instance: a later response replaces the earlier one field by field.
     */
    private static final FYBVirtualCurrencyResponse INSTANCE = new FYBVirtualCurrencyResponse();

    private String transactionID = "";
    private String currencyID = "";
    private String currencyName = "";
    /**
     * A double, so fractional amounts are kept; JobsTest reads 1.0 here after a finished video.
     */
    private double deltaOfCoins;

    public static FYBVirtualCurrencyResponse getInstance() {
        return INSTANCE;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public void setCurrencyID(String currencyID) {
        this.currencyID = currencyID;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }

    public void setDeltaOfCoins(double deltaOfCoins) {
        this.deltaOfCoins = deltaOfCoins;
    }

    @Override
    public String toString() {
        // For example "transactionID t1, currencyID gold, currencyName gold, deltaOfCoins 0.0".
        return "transactionID " + transactionID + ", currencyID " + currencyID + ", currencyName " + currencyName
                + ", deltaOfCoins " + deltaOfCoins;
    }
}
