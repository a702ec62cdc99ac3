// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.user;

import android.location.Location;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's data, one key/value store that every setter writes under its own key.
 */
public final class User {

    private static final Map<String, Object> VALUES = new HashMap<>();

    private User() {
    }

    public static void setAge(Integer age) {
        VALUES.put("age", age);
    }

    public static void setBirthdate(Date birthdate) {
        VALUES.put("birthdate", birthdate);
    }

    public static void setConnection(UserConnection connection) {
        VALUES.put("connection", connection);
    }

    public static void setDevice(String device) {
        VALUES.put("device", device);
    }

    public static void setEducation(UserEducation education) {
        VALUES.put("education", education);
    }

    public static void setGender(UserGender gender) {
        VALUES.put("gender", gender);
    }

    public static void setIap(Boolean iap) {
        VALUES.put("iap", iap);
    }

    public static void setIapAmount(Float iapAmount) {
        VALUES.put("iap_amount", iapAmount);
    }

    public static void setInterests(String[] interests) {
        VALUES.put("interests", interests);
    }

    public static void setLastSession(Long lastSession) {
        VALUES.put("last_session", lastSession);
    }

    public static void setNumberOfSessions(Integer numberOfSessions) {
        VALUES.put("number_of_sessions", numberOfSessions);
    }

    public static void setPsTime(Long psTime) {
        VALUES.put("ps_time", psTime);
    }

    public static void setAppVersion(String appVersion) {
        VALUES.put("app_version", appVersion);
    }

    public static void setLocation(Location location) {
        VALUES.put("location", location);
    }

    public static Location getLocation() {
        return (Location) VALUES.get("location");
    }

    public static void addCustomValue(String key, Object value) {
        VALUES.put(key, value);
    }

    public static Object getCustomValue(String key) {
        return VALUES.get(key);
    }
}
