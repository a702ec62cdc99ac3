/*
 * AIR entry point that logs its arguments and asks the shared provider wrapper to hide the banner
 * without reading any argument; ActionScript always gets null.
 */
package com.fyber.ane.functions.banner;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

/**
 * Description: Hides the banner, if one is held.
 */

public class HideBannerFunction implements FREFunction {

    private static final String TAG = "FYB.HideBannerFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args, "HideBannerFunction", TAG);
        FYBAirProviderWrapper.INSTANCE.hideBanner();
        return null;
    }
}
