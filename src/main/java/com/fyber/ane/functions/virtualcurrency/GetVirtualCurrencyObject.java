/*
 * Builds an ActionScript value object of class com.fyber.vos.FyberVirtualCurrencyResponseVO and
 * fills it with transaction ID, currency ID, currency name and coin delta from the shared
 * FYBVirtualCurrencyResponse singleton. The getters are read as they stand, so the result shows
 * whatever that singleton holds at call time.
 */
package com.fyber.ane.functions.virtualcurrency;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FRENoSuchNameException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREReadOnlyException;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.objects.FYBVirtualCurrencyResponse;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.utils.FyberLogger;

/**
 * Fyber implementation for obtaining a FREObject which holds virtual
 * currency details of user's last rewarded action
 * 
 */

public class GetVirtualCurrencyObject implements FREFunction{

    private static final String TAG = "FYB.GetVirtualCurrencyObject";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FRELogUtil.logFREFunctionCall(args, "GetVirtualCurrencyObject", TAG);
        // Stays null if the constructor on the next line throws, and the caller then receives
        // null.
        FREObject virtualCurrencyResponseVO = null;
        try {
            virtualCurrencyResponseVO = new FREObject("com.fyber.vos.FyberVirtualCurrencyResponseVO", null);
            // Properties are set one at a time. If a later setProperty call throws, the catch
            // blocks below keep the earlier properties, and the partly filled object is still
            // returned.
            virtualCurrencyResponseVO.setProperty("transactionID", FREObject.newObject(FYBVirtualCurrencyResponse.getInstance().getTransactionID()));
            virtualCurrencyResponseVO.setProperty("currencyID", FREObject.newObject(FYBVirtualCurrencyResponse.getInstance().getCurrencyID()));
            virtualCurrencyResponseVO.setProperty("currencyName", FREObject.newObject(FYBVirtualCurrencyResponse.getInstance().getCurrencyName()));
            virtualCurrencyResponseVO.setProperty("deltaOfCoins", FREObject.newObject(FYBVirtualCurrencyResponse.getInstance().getDeltaOfCoins()));
        }  catch (IllegalStateException | IndexOutOfBoundsException e) {
            FyberLogger.e(TAG, "Fyber Air SDK Exception: " , e);
        } catch (FREASErrorException | FREInvalidObjectException
                | FREWrongThreadException | FRENoSuchNameException
                | FRETypeMismatchException | FREReadOnlyException e) {
            e.printStackTrace();
        }
        // Returned even after a caught exception, so callers get null or a partly filled object
        // rather than an error.
        return virtualCurrencyResponseVO;

    }

}
