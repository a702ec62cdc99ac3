package com.fyber.ane.utils;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ads.banners.BannerSize;
import com.fyber.ads.banners.NetworkBannerSize;

import java.util.HashMap;
import java.util.Map;

/**
 * It contains a set of methods that can convert {@link FREArray} to different
 * objects from Java and Actionscript
 *
 */
public class DataConverter {

    /**
     * @param freArray : {@link FREArray} where are stored key-value data
     * @return a {@link Map} with key-value data stored in parameter {@code freArray}
     * @throws FREWrongThreadException
     * @throws FREInvalidObjectException
     * @throws FRETypeMismatchException
     */
    public static Map<String, String> arrayToMap(FREArray freArray) throws FREWrongThreadException,
        FREInvalidObjectException, FRETypeMismatchException {
        // Keys and values alternate, so a valid map array has an even length; for example, 6
        // entries give 3 pairs.
        int length = (int) freArray.getLength();
        if ((length % 2) != 0) {
            // Unchecked, so callers must catch IllegalArgumentException themselves; none of the
            // listed FRE exceptions covers it.
            throw new IllegalArgumentException("Array is not a MAP");
        }
        HashMap<String, String> retMap = new HashMap<String, String>();
        int i = 0;
        // Duplicate keys keep the last value, because each put overwrites the earlier one.
        while (i + 1 < length) {
            String key = freArray.getObjectAt(i).getAsString();
            String value = freArray.getObjectAt(i + 1).getAsString();
            retMap.put(key, value);
            i = i + 2;
        }
        return retMap;
    }

    /**
     * @param freBannerSizes : {@link FREArray} where is stored banner size data
     * @return a {@link NetworkBannerSize} with the size and network's name stored in parameter
     * {@code freBannerSizes}
     * @throws FREWrongThreadException
     * @throws FREInvalidObjectException
     * @throws FRETypeMismatchException
     */
    public static NetworkBannerSize parseBannerSize(FREArray freBannerSizes) throws FREWrongThreadException,
        FREInvalidObjectException, FRETypeMismatchException {
        BannerSize.Builder builder = BannerSize.Builder.newBuilder();
        String networkName = "";
        int length = (int) freBannerSizes.getLength();
        int i = 0;
        // At most 100 entries are read, which is 50 key-value pairs.
        if (length > 100) {
            length = 100;
        }
        while (i < length) {
            // Unknown keys are skipped. If a width or height is missing, the builder's default is
            // used, and a missing network name stays empty.
            if (freBannerSizes.getObjectAt(i).getAsString().equals("networkName")) {
                networkName = freBannerSizes.getObjectAt(i + 1).getAsString();
            } else if (freBannerSizes.getObjectAt(i).getAsString().equals("bannerWidth")) {
                builder.withWidth(freBannerSizes.getObjectAt(i + 1).getAsInt());
            } else if (freBannerSizes.getObjectAt(i).getAsString().equals("bannerHeight")) {
                builder.withHeight(freBannerSizes.getObjectAt(i + 1).getAsInt());
            }
            i = i + 2;
        }
        return new NetworkBannerSize(networkName, builder.build());
    }

}
