package com.fyber.ane.functions.usersegmentation;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.user.User;

import java.util.Date;

/**
 * Description: Get the custom data stored in the SDK for the user.
 */

public class RetrieveUserData implements FREFunction {

    private static final String TAG = "FYB.RetrieveUserData";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args, "RetrieveUserData", TAG);
        FREObject freObject = null;

        if (args.length >= 1) {
            try {
                String name = args[0].getAsString();
                Object customValue = User.getCustomValue(name);

                // Dates are returned as epoch milliseconds, so the caller receives a number rather
                // than a date string.
                if (customValue instanceof Date) {
                    long millis = ((Date) customValue).getTime();
                    freObject = FREObject.newObject(millis);
                } else if (customValue instanceof String[]) {
                    // The values are joined with commas. For example, ["a","b"] builds ",a,b", and
                    // substring(1) drops the leading comma to give "a,b". An empty array gives "".
                    String interests = "";
                    String[] values = (String[]) customValue;

                    for (String interest : values) {
                        interests = interests + ("," + interest);
                    }
                    freObject = FREObject.newObject(interests.isEmpty() ? interests : interests.substring(1));
                } else if (customValue != null) {
                    // Any other stored type is returned through its toString form.
                    freObject = FREObject.newObject(customValue.toString());
                }


            } catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
                e.printStackTrace();
            }
        }
        // Returns null when no argument is given, nothing is stored under the name, or an FRE
        // conversion fails.
        return freObject;
    }
}
