package com.fyber.ane.wrapper;

import java.util.HashMap;

/**
 * Fyber parameter provider used to store and retrieve a set of string parameters
 * 
 */

public class FYBAirParametersProvider {

    private static final String TAG = "FYB.ParameterProvider";
    public static final FYBAirParametersProvider INSTANCE = new FYBAirParametersProvider();

    private HashMap<String, String> provider = new HashMap<>();

    /**
     * Stores the given map itself rather than a copy, so later changes by the caller show up here.
     */
    public void setProvider(HashMap<String, String> parameters) {
        this.provider = parameters;
    }

    public HashMap<String, String> getProvider() {
        return provider;
    }

}
