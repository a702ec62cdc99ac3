package com.fyber.ane.functions.virtualcurrency;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;
import com.fyber.utils.FyberLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Fyber implementation for requesting the user's virtual currency status
 * Calling requestVirtualCurrency should lead to the display of a notification
 * to the user (if showNotification is set to {@code true}).
 * You may hide the popup notification window after the user was rewarded
 * (for a completed action) by setting the appropriate parameter.
 * 
 */

public class RequestVirtualCurrencyFunction implements FREFunction{
    private static final String TAG = "FYB.RequestVirtualCurrencyFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FRELogUtil.logFREFunctionCall(args, "RequestVirtualCurrencyFunction", TAG);

        try {
            // With no first argument, the notification is shown by default.
            boolean showNotification = true;
            if (args.length > 0 && args[0] != null) {
                showNotification = args[0].getAsBool();
            }
            // An empty currency ID is passed when no second argument is given.
            String currencyID = "";
            if (args.length > 1 && args[1] != null) {
                currencyID = args[1].getAsString();
            }
            Map<String, String> parameters = new HashMap<>();
            if (args.length > 2 && args[2] != null) {
                // The third argument is read as a flat array of alternating keys and values: [k0,
                // v0, k1, v1, ...].
                FREArray freArray = (FREArray) args[2];
                long length = freArray.getLength();
                long i = 0;
                // At most 100 entries are read, which is 50 key-value pairs; any remaining entries
                // are ignored.
                if (length > 100) {
                    length = 100;
                }

                while ( i < length){
                    // With an odd length, the last key has no value and getObjectAt(i + 1) goes
                    // past the end; the resulting exception is caught below and the request is not
                    // made.
                    parameters.put(freArray.getObjectAt(i).getAsString(), freArray.getObjectAt(i + 1).getAsString());
                    i = i + 2;
                }
                FyberLogger.i(TAG, "Custom parameters " + parameters);
            }

            // Virtual Currency
            FYBAirProviderWrapper.INSTANCE.requestVirtualCurrency(showNotification, currencyID, parameters, context.getActivity());

        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            FyberLogger.e(TAG, "Fyber Air SDK Exception: " , e);
        } catch (FREInvalidObjectException | FRETypeMismatchException
                | FREWrongThreadException e) {
            e.printStackTrace();
        }
        // Always returns null; the result arrives later through the wrapper, not as a return
        // value.
        return null;
    }

}
