/*
 * Applies one [key, value] pair from AIR to the SDK's user data. The first argument is cast to an
 * FREArray: element 0 names the field and element 1 holds the value. Known keys go to typed User
 * setters after their string is parsed, enum keys are matched by toString(), and any unknown key
 * is stored as a custom string value. Conversion and parse failures are printed and store nothing,
 * and the call always returns null.
 */
package com.fyber.ane.functions.usersegmentation;

import android.location.Location;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.user.User;
import com.fyber.user.UserConnection;
import com.fyber.user.UserEducation;
import com.fyber.user.UserGender;

import java.util.Date;

/**
 * Description: Update the User Data.
 */

public class UpdateUserData implements FREFunction {

    private static final String TAG = "FYB.UpdateUserData";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        FRELogUtil.logFREFunctionCall(args, "UpdateUserData", TAG);

        try {
            // Expects a [key, value] pair as the first argument
            if (args.length >= 1 && ((FREArray) args[0]).getLength() >= 2) {
                // Elements past index 1 are ignored.
                String name = ((FREArray) args[0]).getObjectAt(0).getAsString();
                FREObject valueObj = ((FREArray) args[0]).getObjectAt(1);
                switch (name) {
                    case "age":
                        // Numeric values arrive as strings and are parsed here. A parse failure
                        // throws a NumberFormatException; the catch below logs it and stores nothing.
                        User.setAge(Integer.valueOf(valueObj.getAsString()));
                        break;
                    case "birthdate":
                        // The value is epoch milliseconds as a string; for example, "86400000"
                        // becomes a Date one day after the epoch.
                        User.setBirthdate(new Date(Long.valueOf(valueObj.getAsString())));
                        break;
                    case "connection":
                        // An unmatched string makes findEnumByString return null, which is passed
                        // to the setter as is.
                        User.setConnection((UserConnection) findEnumByString(UserConnection.class, valueObj.getAsString()));
                        break;
                    case "device":
                        User.setDevice(valueObj.getAsString());
                        break;
                    case "education":
                        User.setEducation((UserEducation) findEnumByString(UserEducation.class, valueObj.getAsString()));
                        break;
                    case "gender":
                        User.setGender((UserGender) findEnumByString(UserGender.class, valueObj.getAsString()));
                        break;
                    case "iap":
                        // Boolean.valueOf gives true only for "true", ignoring case; every other
                        // string gives false without throwing.
                        User.setIap(Boolean.valueOf(valueObj.getAsString()));
                        break;
                    case "iap_amount":
                        User.setIapAmount(Float.valueOf(valueObj.getAsString()));
                        break;
                    case "interests":
                        // A comma-joined string such as "a,b" becomes {"a","b"}, the reverse of
                        // the joining RetrieveUserData performs.
                        User.setInterests(valueObj.getAsString().split(","));
                        break;
                    case "last_session":
                        User.setLastSession(Long.valueOf(valueObj.getAsString()));
                        break;
                    case "number_of_sessions":
                        User.setNumberOfSessions(Integer.valueOf(valueObj.getAsString()));
                        break;
                    case "ps_time":
                        User.setPsTime(Long.valueOf(valueObj.getAsString()));
                        break;
                    case "app_version":
                        User.setAppVersion(valueObj.getAsString());
                        break;
                    case "customParameters":
                        // Stored under the key "customParameters" as a String[], so
                        // RetrieveUserDataDictionary can hand it back as an array.
                        User.addCustomValue(name, freObjectToArray(valueObj));
                        break;
                    case "location":
                        // Expects the flat layout RetrieveUserDataDictionary produces, with
                        // latitude at index 1 and longitude at index 3. For example,
                        // ["latitude","52.5","longitude","13.4"] sets 52.5 and 13.4; the keys at
                        // indices 0 and 2 are not checked.
                        String[] array = freObjectToArray(valueObj);
                        Location location = new Location("");
                        location.setLatitude(Double.valueOf(array[1]));
                        location.setLongitude(Double.valueOf(array[3]));
                        User.setLocation(location);
                        break;
                    default:
                        User.addCustomValue(name, valueObj.getAsString());
                        break;
                }
            }
        } catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException | NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Linear search over the enum's constants that compares each toString() with the given string
     * exactly and case-sensitively. It returns the first match, or null when none matches.
     */
    private Object findEnumByString(Class c, String name) {
        for (Object o : c.getEnumConstants()) {
            if (o.toString().equals(name))
                return o;
        }
        return null;
    }

    /**
     * Casts the FREObject to an FREArray and reads each element as a string, so every element must
     * be a String on the AIR side; otherwise the FRE exception propagates to call, which prints
     * it.
     */
    private String[] freObjectToArray(FREObject freObject) throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        FREArray array = (FREArray) freObject;
        int length = (int) array.getLength();
        String[] resultArray = new String[length];
        for (int i = 0; i < length; i++) {
            resultArray[i] = array.getObjectAt(i).getAsString();
        }
        return resultArray;
    }
}
