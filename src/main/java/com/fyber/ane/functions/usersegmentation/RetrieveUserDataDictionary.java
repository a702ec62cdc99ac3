/*
 * Returns user data stored in the SDK as an ActionScript array, for the name given as the first
 * argument. The name "location" is answered from the user's location as a four-element key/value
 * array. Any other name is looked up among custom values and converted only if it holds a
 * String[]. Conversion errors are printed and give null, as do a missing argument and any other
 * stored type.
 */
package com.fyber.ane.functions.usersegmentation;

import android.location.Location;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.user.User;

/**
 * Description: Get the custom data stored in the SDK for the user.
 */

public class RetrieveUserDataDictionary implements FREFunction {

    private static final String TAG = "FYB.RetrieveUserDataDictionary";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args,"RetrieveUserDataDictionary", TAG);
        // Stays null unless one of the branches below builds an array; whatever it holds is what
        // the caller receives.
        FREArray freObject = null;
        if (args.length >= 1) {
            try {
                String name = args[0].getAsString();
                // Location comes back as a flat key/value array, for example
                // ["latitude","52.5","longitude","13.4"]. UpdateUserData reads this same layout,
                // taking the values at indices 1 and 3. No location set gives null.
                if (name.equals("location") && User.getLocation() != null) {
                    // Sized to exactly four slots, matching the two key/value pairs written below.
                    freObject = FREArray.newArray(4);
                    Location location = User.getLocation();
                    FREObject latitudeKey = FREObject.newObject("latitude");
                    FREObject freLatitude = FREObject.newObject(String.valueOf(location.getLatitude()));
                    FREObject longitudeKey = FREObject.newObject("longitude");
                    FREObject freLongitude = FREObject.newObject(String.valueOf(location.getLongitude()));
                    freObject.setObjectAt(0, latitudeKey);
                    freObject.setObjectAt(1, freLatitude);
                    freObject.setObjectAt(2, longitudeKey);
                    freObject.setObjectAt(3, freLongitude);
                } else {
                    // Any other name holding a String[] in the user data is converted; anything
                    // else, or nothing stored, gives null.
                    Object customValue = User.getCustomValue(name);
                    if (customValue instanceof String[]) {
                        freObject = arrayToFREArray((String[]) customValue);
                    }
                }
            } catch (FRETypeMismatchException | FREInvalidObjectException | FREASErrorException | FREWrongThreadException e) {
                e.printStackTrace();
            }
        }
        return freObject;
    }

    /**
     * Recursively converts an array to an FREArray of the same length. Nested Object[] elements
     * become nested FREArrays, and every other element becomes its toString() value; for example,
     * {"a", {"b","c"}} gives ["a", ["b","c"]]. An FRE error while filling an array makes that
     * array's call return null, and a null from a nested call is stored as the element at the
     * level above.
     */
    private FREArray arrayToFREArray(Object[] array) {
        FREArray frArray = null;
        try {
            frArray = FREArray.newArray(array.length);

            for (int i = 0; i < array.length; i++) {
                if (array[i] instanceof Object[])
                    frArray.setObjectAt(i, arrayToFREArray((Object[]) array[i]));
                else
                    frArray.setObjectAt(i, FREObject.newObject(array[i].toString()));
            }
        } catch (FRETypeMismatchException | FREInvalidObjectException | FREASErrorException | FREWrongThreadException e) {
            e.printStackTrace();
            frArray = null;
        }
        return frArray;
    }
}
