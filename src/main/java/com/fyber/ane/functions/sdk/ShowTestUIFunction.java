/*
 * Handles a call from the AIR side that opens the test suite UI, passing the context's activity to
 * the provider wrapper after logging the arguments; it always returns null.
 */
package com.fyber.ane.functions.sdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

/**
 * Description: Launch the TestSuite.
 */

public class ShowTestUIFunction implements FREFunction {

    private static final String TAG = "FYB.ShowTestUIFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args,"ShowTestUIFunction",TAG);
        FYBAirProviderWrapper.INSTANCE.showTestSuiteUI(context.getActivity());
        return null;
    }
}
