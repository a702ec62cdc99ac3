/*
 * Starts the SDK from an AIR call by reading up to four positional arguments (app id, security
 * token, user id, manual pre-caching flag) and passing them with the context's activity to the
 * wrapper. Missing or null arguments fall back to empty strings and false. FRE conversion errors
 * and an IllegalStateException are logged rather than thrown, and the call always returns null.
 */
package com.fyber.ane.functions.sdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.wrapper.FYBAirWrapper;
import com.fyber.utils.FyberLogger;

/**
 * Description: Starts the SDK with the given app id, security token and user id.
 */

public class StartSdkFunction implements FREFunction {

    private static final String TAG = "FYB.StartSdk";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FyberLogger.v(TAG, "StartSdkFunction");

        try {
            String appId = "";
            String userId = "";
            String securityToken = "";
            boolean manualPreCaching = false;

            // Each argument is checked by both length and null, so a call with only an app id
            // still reaches start with the rest defaulted; args itself is dereferenced and must
            // not be null.
            if (args.length>0 && args[0] != null){
                appId = args[0].getAsString();
            }
            if (args.length>1 && args[1] != null){
                securityToken = args[1].getAsString();
            }
            if (args.length>2 && args[2] != null){
                userId = args[2].getAsString();
            }
            if (args.length>3 &&  args[3] != null) {
                manualPreCaching = args[3].getAsBool();
            }

            FYBAirWrapper.INSTANCE.start(appId,securityToken,userId,context.getActivity(),manualPreCaching);

        } catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
            e.printStackTrace();
            FyberLogger.e(TAG, "StartSdkFunction failed: "
                    + e.getMessage(), e);
        } catch (IllegalStateException illegalStateException) {
            FyberLogger.d(TAG, illegalStateException.getLocalizedMessage());
        }

        return null;
    }
}
