/*
 * Acts as a go-between activity. It launches FYBAirOfferWallActivity with its own intent extras
 * and waits for the result. It then turns the result code into an offer wall success or failure
 * status event, clears the wrapper activity, and closes itself.
 */
package com.fyber.ane.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fyber.ane.FyberContext;
import com.fyber.ane.enums.FYBFormats;
import com.fyber.ane.enums.FYBStatusEvents;
import com.fyber.utils.FyberLogger;

public class FYBAirOfferWallProxy extends Activity {

    public static final String TAG = "FYBAirOfferWallProxy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent newIntent = new Intent(this, FYBAirOfferWallActivity.class);
        newIntent.putExtras(getIntent());
        // The request code is the OFFER_WALL integer value, which onActivityResult compares
        // against to pick out this result.
        startActivityForResult(newIntent, FYBFormats.OFFER_WALL.getIntegerValue());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode == FYBFormats.OFFER_WALL.getIntegerValue()){
            // A back-button exit (RESULT_CANCELED, 0) is reported as success. RESULT_OK (-1) also
            // falls into the success branch because -1 > -20. Only codes of -20 or below report
            // failure.
            if (resultCode == Activity.RESULT_CANCELED){
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.OFFER_WALL.toString(), FYBStatusEvents.OFW_SUCCESS.toString());
                FyberLogger.i(TAG, "Offer Wall closed with back button.");
            } else if (resultCode > -20){
                // result codes of -20 and below signal an offer wall error
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.OFFER_WALL.toString(), FYBStatusEvents.OFW_SUCCESS.toString());
                FyberLogger.i(TAG, "Offer Wall completed with success.");
            } else {
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.OFFER_WALL.toString(), FYBStatusEvents.OFW_FAILURE.toString());
                FyberLogger.i(TAG, "Offer Wall completed with an error.");
            }
            FyberLogger.d(TAG, "Result code : " + resultCode);
            // Runs only when the request code matches the offer wall.
            FYBAirProviderWrapper.INSTANCE.purgeWrapperActivity();
        }
        // Runs for any request code, so the proxy closes after every result it receives.
        finish();
    }
}
