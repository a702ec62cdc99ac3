/*
 * Handles a reset call from the AIR side by logging the arguments and delegating to the provider
 * wrapper's reset. The arguments are otherwise ignored, and the result is always null.
 */
package com.fyber.ane.functions.sdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

/**
 * Description: Resets the SDK plugin.
 */

public class ResetFunction implements FREFunction {

    private static final String TAG = "FYB.ResetFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args,"ResetFunction", TAG);
        FYBAirProviderWrapper.INSTANCE.reset();
        return null;
    }
}
