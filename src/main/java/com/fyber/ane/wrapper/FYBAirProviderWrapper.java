package com.fyber.ane.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.banners.BannerAd;
import com.fyber.ads.banners.BannerAdListener;
import com.fyber.ads.banners.NetworkBannerSize;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.interstitials.InterstitialAdCloseReason;
import com.fyber.ads.interstitials.InterstitialAdListener;
import com.fyber.ane.FyberContext;
import com.fyber.ane.enums.FYBErrorEvents;
import com.fyber.ane.enums.FYBFormats;
import com.fyber.ane.enums.FYBResultEvents;
import com.fyber.ane.enums.FYBStatusEvents;
import com.fyber.ane.objects.FYBVirtualCurrencyResponse;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.BannerRequester;
import com.fyber.requesters.InterstitialRequester;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.RewardedVideoRequester;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.fyber.requesters.VirtualCurrencyRequester;
import com.fyber.utils.FyberLogger;
import com.fyber.utils.testsuite.IntegrationAnalyzer;

import java.util.List;
import java.util.Map;

/**
 * Interaction layer between Fyber SDK and Fyber Air APIs
 */

public class FYBAirProviderWrapper implements RequestCallback, VirtualCurrencyCallback, AdRequestCallback, InterstitialAdListener, BannerAdListener{
    
    /**
     * Logging tag shared by every FyberLogger call in this class.
     */
    public static final String TAG = "FYB.ProviderWrapper";

    /**
     * Shared instance. Every request passes this object as its callback, so all SDK results for
     * every format arrive in this one object.
     */
    public static final FYBAirProviderWrapper INSTANCE = new FYBAirProviderWrapper("");

    /**
     * Only launchOfferWall and showTestSuiteUI set this. onAdAvailable(Intent) uses it to start
     * the offer wall proxy, so an offer wall result must arrive before purgeWrapperActivity clears
     * it.
     */
    private Activity wrapperActivity;
    private Intent rewardedVideoIntent;
    /**
     * Each stored ad is cleared when it is shown, so every fetched ad plays at most once. Showing
     * it again needs a new request.
     */
    private Ad interstitialAd;
    private Intent interstitialIntent;
    /**
     * Format of the most recent request. onRequestError reports every error under it, so if an
     * earlier request of a different format fails later, its error is reported under the newer
     * format.
     */
    private FYBFormats currentFormat;

    private BannerAd bannerAd;
    private boolean bannerStarted = false;
    private boolean bannerLoaded = false;
    private int bannerPosition;

    protected String listenerObjectName;

    public FYBAirProviderWrapper(String listenerObjectName) {
        this.listenerObjectName = listenerObjectName;
    }

    protected String getListenerObjectName() {
    	return listenerObjectName;
    }

    /**
     * Forgets every ad, intent and activity held, and the banner state; a held banner is destroyed
     * first. A later interstitial or rewarded video show reports its error until a new request.
     */
    public void reset() {
        destroyBanner();
        bannerAd = null;
        bannerLoaded = false;
        bannerPosition = Gravity.NO_GRAVITY;
        interstitialAd = null;
        interstitialIntent = null;
        rewardedVideoIntent = null;
        wrapperActivity = null;

        FyberLogger.v(TAG,"Reset");
    }

	 /**
     * Request to launch the Offer Wall.
     * @param shouldCloseOfferWallOnRedirect whether or not the offer wall is to be closed when user is redirected
     * @param customParams    additional parameters to be send to the offer wall request
     * @param mainActivity the {@link android.app.Activity} used to launch the offer wall
     */
    public void launchOfferWall(boolean shouldCloseOfferWallOnRedirect, Map<String, String>
    		customParams, Activity mainActivity) {
    	// Stored before the request, because the offer wall result comes back through
    	// onAdAvailable(Intent), which launches from this activity.
    	wrapperActivity = mainActivity;
	  	currentFormat = FYBFormats.OFFER_WALL;

    	// Exceptions from building or sending the request are logged and not thrown. The final log
    	// line runs either way.
    	try {

			OfferWallRequester offerWallRequester = OfferWallRequester.create(this)
				   .closeOnRedirect(shouldCloseOfferWallOnRedirect)
				   .addParameters(customParams)
				   .withCallback(this);

			offerWallRequester.request(wrapperActivity.getApplicationContext());

		    FyberLogger.i(TAG,"shouldCloseOfferWall " + shouldCloseOfferWallOnRedirect);
		    FyberLogger.i(TAG,"customParameters " + customParams.toString());

		} catch(Exception e) {
	  	    FyberLogger.e(TAG,"Fyber Air SDK Exception: ", e);
		}

		FyberLogger.v(TAG,"Launch Offer Wall");
    }

    /**
     * Request an Interstitial Ad
     * @param      interstitialActivity   the {@link android.app.Activity} to be used to launch the Interstitial
     * @param      customInterstitialParams     additional parameters to be send to the Interstitial ad request
     */
    public void requestInterstitial(Activity interstitialActivity, Map<String, String> customInterstitialParams) {
    	currentFormat = FYBFormats.INTERSTITIAL;

        // This method has no try/catch, unlike launchOfferWall, so SDK exceptions reach the
        // caller.
        InterstitialRequester interstitialRequester = InterstitialRequester.create(this);

        interstitialRequester.addParameters(customInterstitialParams)
            .request(interstitialActivity.getApplicationContext());

        FyberLogger.v(TAG,"Request Interstitial");
    }
    /**
     * Show the available Interstitial Ad.
     */
    public void showInterstitial(Activity interstitialActivity) {
        // Neither kind of interstitial is stored: there was no request yet, no fill, or the stored
        // ad was already shown. The AIR side gets INTERSTITIAL_ERROR instead.
        if (interstitialAd == null && interstitialIntent == null) {
            FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                    FYBResultEvents.INTERSTITIAL_ERROR.toString());
        } else {
            // An Ad object takes precedence over an intent if both are present. Only the shown one
            // is cleared, so the other stays for the next call.
            if(interstitialAd != null){
                // The listener is attached here, not when the ad arrives. onAdShown, onAdClosed
                // and the other interstitial callbacks only fire for ads started by this method.
                interstitialAd.withListener(this);
                interstitialAd.start(interstitialActivity);
                interstitialAd = null;

                FyberLogger.v(TAG,"Show Interstitial ");

            } else {
                // The SDK intent is redirected to the AIR subclass activity so its lifecycle can
                // reach FyberContext.
                interstitialActivity.startActivity(
                    interstitialIntent.setClass(interstitialActivity, FYBAirInterstitialActivity.class));
                interstitialIntent = null;

                FyberLogger.v(TAG,"Show Air Interstitial ");
            }
        }
    }

    /**
     * Request a Rewarded Video.
     * @param rewardedVideoActivity   an {@link android.app.Activity} used to launch the Rewarded Video
     * @param useVirtualCurrencyRequester whether or not the request is to use a VCS request
     * @param notifyOnRewardInVCSResponse    whether or no a notification asking the user if they want to send the VCS details
     * @param notifyOnCompleteRV          whether or not a notification should show on completing the RV
     * @param customRVParams              custom parameters to be added to the Rewarded Video request
     */    
    public void requestRewardedVideo(Activity rewardedVideoActivity, boolean useVirtualCurrencyRequester, boolean
    		notifyOnRewardInVCSResponse, boolean notifyOnCompleteRV, Map<String, String> customRVParams) {
    	currentFormat = FYBFormats.REWARDED_VIDEO;

    	RewardedVideoRequester rewardedVideoRequester = RewardedVideoRequester.create(this);

    	// The currency requester also uses this object as callback, so a reward after the video
    	// reaches onSuccess/onError and is reported under VCS, not REWARDED_VIDEO.
    	if(useVirtualCurrencyRequester){
    		rewardedVideoRequester.withVirtualCurrencyRequester(
                    VirtualCurrencyRequester.create(this).notifyUserOnReward(notifyOnRewardInVCSResponse));
        }

    	rewardedVideoRequester.notifyUserOnCompletion(notifyOnCompleteRV)
            .addParameters(customRVParams);

    	rewardedVideoRequester.request(rewardedVideoActivity.getApplicationContext());
	
		FyberLogger.v(TAG,"Request Rewarded Video ");
    }
    /**
     * Show the prefetched Rewarded Video.
     * @param rewardedVideoActivity  an {@link android.app.Activity} used to launch the Rewarded Video
     */
    public void showRewardedVideo(Activity rewardedVideoActivity) {
    	if (rewardedVideoIntent == null) {
            FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.REWARDED_VIDEO.toString(),
                    FYBResultEvents.RV_ERROR.toString());
        } else {
            // The intent is retargeted to FYBAirRewardedVideoActivity, which reports start and
            // close to the AIR side.
            rewardedVideoActivity.startActivity(
                rewardedVideoIntent.setClass(rewardedVideoActivity, FYBAirRewardedVideoActivity.class));
            // Cleared after one launch. A second show without a new request dispatches RV_ERROR.
            rewardedVideoIntent = null;

            FyberLogger.v(TAG,"Show Rewarded Video ");
        }
	}

    
    /**
     * Requests the VCS details from the Fyber backend.
     * @param notifyOnRewardInVCSResponse  whether or not a notification asking the user if they want to send the VCS details
     * @param currencyId      the currency ID to be used by the VCS call
     * @param customVCSParms  custom parameters to be added to the VCS request
     * @param VCSActivity     the {@link android.app.Activity} used to launch the VCS
     */
    public void requestVirtualCurrency(boolean notifyOnRewardInVCSResponse, String currencyId, Map<String,
			String> customVCSParms, Activity VCSActivity) {
    	currentFormat = FYBFormats.VCS;

    	try{
		  	VirtualCurrencyRequester.create(this)
					.notifyUserOnReward(notifyOnRewardInVCSResponse)
					.forCurrencyId(currencyId)
					.addParameters(customVCSParms)
					.withCallback(this)
				.request(VCSActivity.getApplicationContext());
	
    	} catch(Exception e) {
    		FyberLogger.e(TAG,"Fyber Air SDK Exception: ", e);
		}

		FyberLogger.v(TAG,"Request Virtual currency");
	}





    /****************************************************************************************
    /*           Fyber API integration
    /*******************************************************************************
    /****************************************************************************************/
    public void requestBanner(final Activity activity, List<NetworkBannerSize> bannerSizes, Map<String, String> params) {
        currentFormat = FYBFormats.BANNER;
        BannerRequester bannerRequester =  BannerRequester.create(this);
        // Every size is added to the same requester. An empty list adds none and the request still
        // goes out.
        for (NetworkBannerSize bannerSize : bannerSizes) {
            bannerRequester.withNetworkSize(bannerSize);
        }
        bannerRequester.addParameters(params);
        // The activity itself is passed here; the other requests use the application context.
        bannerRequester.request(activity);

        FyberLogger.v(TAG,"Request Banner ");
    }

    /**
     * Set the Banner position. Can be "banner_top" or "banner_bottom"; null defaults to the bottom.
     */
    public void withBannerPosition(String position) {
        // Only these two exact strings are accepted. For any other value BANNER_ERROR is
        // dispatched and the position from the last valid call stays. Before any valid call the
        // field is 0, which equals Gravity.NO_GRAVITY.
        if (position == null || position.equals("banner_bottom")) {
            this.bannerPosition = Gravity.BOTTOM;
        } else if (position.equals("banner_top")) {
            this.bannerPosition = Gravity.TOP;
        } else {
            FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.BANNER.toString(),
                    FYBResultEvents.BANNER_ERROR.toString());
        }
    }

    /**
     *  Show the pre parsed Banner ad.
     */
    public void showBanner(Activity activity) {
        if (bannerAd != null) {
            // The position is reapplied on every show, so withBannerPosition between shows moves
            // the banner at the next call.
            bannerAd.withPosition(bannerPosition);
            // start runs only once per banner until destroyBanner clears the flag. Later calls
            // only make it visible again.
            if (bannerStarted) {
                bannerAd.show();
            }  else {
                if (bannerAd.canStart()) {
                    bannerAd.start(activity);
                    bannerStarted = true;
                } else {
                    FyberLogger.i(TAG, "Banner Ad is not ready to show yet.");
                }
            }

            // This runs even when canStart was false and the banner was not started.
            bannerAd.show();
        }
    }

    /**
     *  Hide the Banner if it is present.
     */
    public void hideBanner() {
        if (bannerAd != null) {
            bannerAd.hide();
        }
    }
    
    /**
     * Destroy the Banner ad.
     */
    public void destroyBanner() {
        if (bannerAd != null) {
            bannerAd.destroy();
            // The bannerAd reference is kept. Resetting the flag makes the next showBanner go
            // through canStart/start again instead of only calling show.
            bannerStarted = false;
        }
    }
   /* Use the Fyber Unified Ad Format API to request Interstitials, Rewarded Videos and Banner Ads  */

    /********************************************************************************
    /****************************************************************************************
     /*           BannerAdListener integration
     /*******************************************************************************
     /****************************************************************************************/

    @Override
    public void onAdError(BannerAd bannerAd, String message) {
        // Parameter types separate this overload from the InterstitialAd one. This overload only
        // receives banners, because the listener is attached in onAdAvailable(Ad).
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.BANNER.toString(),
                FYBResultEvents.BANNER_ERROR.toString());
    }

    @Override
    public void onAdLoaded(BannerAd bannerAd) {
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.BANNER.toString(),
                FYBResultEvents.BANNER_LOADED.toString());
    }

    @Override
    public void onAdClicked(BannerAd bannerAd) {
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.BANNER.toString(),
                FYBResultEvents.BANNER_CLICKED.toString());
    }

    @Override
    public void onAdLeftApplication(BannerAd bannerAd) {
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.BANNER.toString(),
                FYBResultEvents.BANNER_AD_LEFT_APP.toString());
    }
    /********************************************************************************
    /****************************************************************************************
    /*           AdRequestCallback integration
    /*******************************************************************************
    /****************************************************************************************/

    /**
     * Called when an ad is successfully parsed, but we don't know the format.
     * Important: only use this method for backwards compatibility. Otherwise, call {@link #onAdAvailable(Ad ad)}
     * @param adIntent    the intent that was extracted from the Ad, or null
     */
    @Override
    public void onAdAvailable(Intent adIntent) {
        // Format is read from the intent itself, not from currentFormat.
        AdFormat format = AdFormat.fromIntent(adIntent);
        if (format == null) {
            FyberLogger.d(TAG, "Unknown intent!");
        } else {
            switch (format) {
                case OFFER_WALL:
                    FyberLogger.i(TAG, "OfferWall available.");

                    // Extras are copied so the proxy activity gets the SDK's offer wall data.
                    Intent offerWallIntent = new Intent(wrapperActivity, FYBAirOfferWallProxy.class);
                    offerWallIntent.putExtras(adIntent);

                    // FYBFormats.OFFER_WALL's integer value is the request code that marks this
                    // result as the offer wall's.
                    wrapperActivity.startActivityForResult(offerWallIntent,  FYBFormats.OFFER_WALL.getIntegerValue());
                    break;
                case INTERSTITIAL:
                    FyberLogger.i(TAG, "Interstitial available.");
                    // Kept until showInterstitial. A newer availability overwrites it without
                    // notice.
                    interstitialIntent = adIntent;

                    FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                            FYBResultEvents.INTERSTITIAL_AVAILABLE.toString());

                    break;
                case REWARDED_VIDEO:
                    FyberLogger.i(TAG, "Rewarded Video available.");
                    rewardedVideoIntent = adIntent;

                    FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.REWARDED_VIDEO.toString(),
                            FYBResultEvents.RV_AVAILABLE.toString());
                    break;
                default:
                    FyberLogger.i(TAG, "Unsupported format received! " + format);
                    break;
            }

            FyberLogger.v(TAG,"Ad available " + format + ".");
        }
    }

    @Override
    public void onAdAvailable(Ad ad) {
        // Only interstitials and banners arrive as Ad objects here. Other formats are only logged
        // below.
        switch (ad.getAdFormat()) {
            case INTERSTITIAL:
                FyberLogger.i(TAG, "Interstitial available.");
                interstitialAd = ad;

                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                        FYBResultEvents.INTERSTITIAL_AVAILABLE.toString());

                break;
            case BANNER:
                // An earlier banner is destroyed first, which also clears bannerStarted, so the
                // next showBanner starts this one.
                destroyBanner();
                bannerAd = (BannerAd) ad;
                // Registered on arrival so load, click and error events reach the BannerAdListener
                // methods before the banner is shown.
                bannerAd.withListener(this);

                FyberLogger.i(TAG, "Banner available.");
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.BANNER.toString(),
                        FYBResultEvents.BANNER_AVAILABLE.toString());
                break;
            default:
                break;
        }
        FyberLogger.v(TAG,"Ad available for Ad " + ad.toString() + " and Ad Format " + ad.getAdFormat() + ".");
    }

    /**
     * Called when no ad is available at this time.
     * @param adFormat        the specific format that was requested, or null
     */
    @Override
    public void onAdNotAvailable(AdFormat adFormat) {
        if (adFormat == null) {
            // The SDK may leave the format out; the last format requested stands in for it.
            if (currentFormat == FYBFormats.VCS) {
                FyberLogger.i(TAG, "Unsupported format received! " + currentFormat);
                return;
            }
            adFormat = AdFormat.valueOf(currentFormat.name());
        }
        switch (adFormat) {
            case OFFER_WALL:
                FyberLogger.i(TAG, "OfferWall not available.");

                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.OFFER_WALL.toString(),
                        FYBStatusEvents.OFW_FAILURE.toString());
                break;

            case INTERSTITIAL:
                FyberLogger.i(TAG, "Interstitial not available.");

                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                        FYBResultEvents.INTERSTITIAL_UNAVAILABLE.toString());

                break;

            case REWARDED_VIDEO:
                FyberLogger.i(TAG, "Rewarded Video not available.");

                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.REWARDED_VIDEO.toString(),
                        FYBResultEvents.RV_UNAVAILABLE.toString());
                break;
            case BANNER:
                FyberLogger.i(TAG, "Banner not available.");

                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.BANNER.toString(),
                        FYBResultEvents.BANNER_UNAVAILABLE.toString());
                break;
            default:
                FyberLogger.i(TAG, "Unsupported format received! " + adFormat);
                break;
        }

        FyberLogger.v(TAG,"Ad not available " + adFormat);
    }

    /**
     * Called when an error occurs when trying to retrieve an ad
     * @param error  the error that occurred in this request
     */
    @Override
    public void onRequestError(RequestError error) {

        // Every error case below tags its event with the last requested format, not the format
        // that failed.
        String statusFormat = currentFormat.toString();

        switch (error) {
            case DEVICE_NOT_SUPPORTED:

                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.DEVICE_NOT_SUPPORTED.toString());

                break;
            case CONNECTION_ERROR:
                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.CONNECTION_ERROR.toString());

                break;
            case SDK_NOT_STARTED:
                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.SDK_NOT_STARTED.toString());
                break;
            case NULL_CONTEXT_REFERENCE:
                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.NULL_CONTEXT_REFERENCE.toString());

                break;
            case SECURITY_TOKEN_NOT_PROVIDED:
                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.SECURITY_TOKEN_NOT_PROVIDED.toString());
                break;
            case ERROR_REQUESTING_ADS:
                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.ERROR_REQUESTING_ADS.toString());

                break;
            case UNABLE_TO_REQUEST_ADS:
                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.UNABLE_TO_REQUEST_ADS.toString());
                break;

            // Both cases are reported to the AIR side as UNKNOWN_ERROR.
            case MISMATCH_CALLBACK_TYPE:
            case UNKNOWN_ERROR:
                FyberContext.Instance.dispatchStatusEventAsync(statusFormat,
                        FYBErrorEvents.UNKNOWN_ERROR.toString());
                break;
            // Errors not listed only produce a log line; no event is dispatched.
            default:
                FyberLogger.d(TAG, "Unexpected RequestError while using " + statusFormat + " :" + error.toString());
        }

        FyberLogger.d(TAG, error.getDescription());
    }

    /********************************************************************************
    /**
    /****************************************************************************************
    /*           VirtualCurrencyCallback integration
    /*******************************************************************************
    /****************************************************************************************/

    /**
     * Called when the Fyber platform successfully processes the creation of a new currency reward request.
     * The response details are passed in the {@link VirtualCurrencyResponse} object
     * @param response  the details of the virtual currency transaction
     */
    @Override
    public void onSuccess(VirtualCurrencyResponse response) {

        // The singleton is filled before the event is dispatched, so a listener reading it on
        // VCS_SUCCESS sees this transaction. Each success overwrites the previous values.
        FYBVirtualCurrencyResponse.getInstance().setTransactionID(response.getLatestTransactionId());
        FYBVirtualCurrencyResponse.getInstance().setCurrencyID(response.getCurrencyId());
        FYBVirtualCurrencyResponse.getInstance().setCurrencyName(response.getCurrencyName());
        FYBVirtualCurrencyResponse.getInstance().setDeltaOfCoins(response.getDeltaOfCoins());

        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.VCS.toString(),
                FYBResultEvents.VCS_SUCCESS.toString());

        FyberLogger.v(TAG,"VCS success " + FYBVirtualCurrencyResponse.getInstance().toString());
    }

    /**
     * Called when there has been some error during the process of creating a new currency reward request.
     * @param errorResponse  the details of the error that occurred
     */
    @Override
    public void onError(VirtualCurrencyErrorResponse errorResponse) {
        FyberLogger.d(TAG,"Virtual Currency error response : Error: " + errorResponse.getError().toString() +
                " Error code: " + errorResponse.getErrorCode() + " Error message: " + errorResponse.getErrorMessage());

        switch (errorResponse.getError()) {
            case ERROR_INVALID_RESPONSE:
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.VCS.toString(),
                        FYBResultEvents.VCS_INVALID_RESPONSE.toString());
                break;
            case ERROR_INVALID_RESPONSE_SIGNATURE:
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.VCS.toString(),
                        FYBResultEvents.VCS_INVALID_SIGNATURE.toString());
                break;
            case SERVER_RETURNED_ERROR:
                // A server-side signature error is reported as the same event as a locally
                // rejected response signature.
                if (errorResponse.getErrorCode().equals("ERROR_INVALID_SIGNATURE")) {
                    FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.VCS.toString(),
                            FYBResultEvents.VCS_INVALID_SIGNATURE.toString());
                } else {
                    FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.VCS.toString(),
                            FYBResultEvents.VCS_SERVER_ERROR.toString());
                }
                break;
            case ERROR_OTHER:
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.VCS.toString(),
                        FYBResultEvents.VCS_UNKNOWN_ERROR.toString());
                break;
            // Error types not listed are dispatched as VCS_NO_ERROR.
            default:
                FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.VCS.toString(),
                        FYBResultEvents.VCS_NO_ERROR.toString());
        }
    }

    /********************************************************************************
     /****************************************************************************************
     /*           Auxiliary methods
     /*******************************************************************************
     /****************************************************************************************/
    /**
     * Disposes the {@link android.app.Activity} used to request an ad.
     */
    void purgeWrapperActivity() {
        wrapperActivity = null;
        FyberLogger.v(TAG,"Purged unused activities ");
    }

    /**
     *
     * ########################################
     * InterstitialAdListener methods
     * ########################################
     */

    @Override
    public void onAdError(InterstitialAd ad, String message) {
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                FYBResultEvents.INTERSTITIAL_ERROR.toString());
    }

    @Override
    public void onAdClosed(InterstitialAd ad, InterstitialAdCloseReason reason) {
        // This preset value stands for any close reason the switch does not list.
        FYBResultEvents dismissReason = FYBResultEvents.INTERSTITIAL_DISMISS_UNKNOWN;
        switch (reason) {
            case ReasonUnknown:
                dismissReason = FYBResultEvents.INTERSTITIAL_DISMISS_UNKNOWN;
                break;
            case ReasonUserClickedOnAd:
                dismissReason = FYBResultEvents.INTERSTITIAL_DISMISS_REASON_USER_CLICKED;
                break;
            case ReasonUserClosedAd:
                dismissReason = FYBResultEvents.INTERSTITIAL_DISMISS_REASON_USER_CLOSED;
                break;
            case ReasonVideoEnded:
                dismissReason = FYBResultEvents.INTERSTITIAL_DISMISS_REASON_VIDEO_ENDED;
                break;
        }

        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                dismissReason.toString());
    }

    @Override
    public void onAdShown(InterstitialAd ad) {
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                FYBResultEvents.INTERSTITIAL_STARTED.toString());
    }

    @Override
    public void onAdClicked(InterstitialAd ad) {
        // This is the same event value onAdClosed sends for ReasonUserClickedOnAd.
        FyberContext.Instance.dispatchStatusEventAsync(FYBFormats.INTERSTITIAL.toString(),
                FYBResultEvents.INTERSTITIAL_DISMISS_REASON_USER_CLICKED.toString());
    }
    
	/**
     * Shows the Fyber Testing Suite user interface.
     * @param testUIActivity the {@link android.app.Activity} used to show the test suite UI
     */
	public void showTestSuiteUI(Activity testUIActivity) {
		// Also replaces the activity an offer wall launch stored, so a pending offer wall result
		// would start from this one.
		wrapperActivity = testUIActivity;

        try {
        	IntegrationAnalyzer.showTestSuite(wrapperActivity);
		} catch(Exception e) {
	  	    FyberLogger.e(TAG,"Fyber Air SDK Exception: ", e);
		}

		FyberLogger.v(TAG,"Show Test Suite UI");
	}

}
