/*
 * AIR entry point that logs its arguments and asks the shared provider wrapper to destroy the
 * banner; ActionScript always gets null.
 */
package com.fyber.ane.functions.banner;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.wrapper.FYBAirProviderWrapper;

/**
 * Description: Destroys the banner, if one is held.
 */

public class DestroyBannerFunction implements FREFunction {

    private static final String TAG = "FYB.DestroyBannerFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args, "DestroyBannerFunction", TAG);
        // Any arguments are only logged; nothing is read from them.
        FYBAirProviderWrapper.INSTANCE.destroyBanner();
        return null;
    }
}
