// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.Fyber;
import com.fyber.currency.VirtualCurrencyResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Asks for the coins earned in a currency since the last request for it; each finished rewarded
 * video that carried a currency request earns one coin. It needs the start's security token.
 */
public class VirtualCurrencyRequester extends Requester<VirtualCurrencyRequester, VirtualCurrencyCallback> {

    private static final Map<String, VirtualCurrencyRequester> WAITING_FOR_VIDEO = new HashMap<>();
    private static final Map<String, Integer> UNCLAIMED_COINS = new HashMap<>();

    private String currencyId = "";

    private VirtualCurrencyRequester(VirtualCurrencyCallback callback) {
        super(callback);
    }

    public static VirtualCurrencyRequester create(VirtualCurrencyCallback callback) {
        return new VirtualCurrencyRequester(callback);
    }

    /**
     * No notification is shown here.
     */
    public VirtualCurrencyRequester notifyUserOnReward(boolean notify) {
        return this;
    }

    public VirtualCurrencyRequester forCurrencyId(String currencyId) {
        this.currencyId = currencyId;
        return this;
    }

    String waitForVideo() {
        String id = UUID.randomUUID().toString();
        WAITING_FOR_VIDEO.put(id, this);
        return id;
    }

    /**
     * The rewarded video that carried this request id closed; a finished one earns its coin and
     * asks for it.
     */
    public static void videoClosed(String requestId, boolean finished, Context context) {
        VirtualCurrencyRequester requester = requestId == null ? null : WAITING_FOR_VIDEO.remove(requestId);
        if (requester != null && finished) {
            UNCLAIMED_COINS.merge(requester.currencyId, 1, Integer::sum);
            requester.request(context);
        }
    }

    @Override
    protected void fill(Context context) {
        String securityToken = Fyber.getSettings().securityToken;
        if (securityToken == null || securityToken.isEmpty()) {
            callback.onRequestError(RequestError.SECURITY_TOKEN_NOT_PROVIDED);
            return;
        }
        Integer coins = UNCLAIMED_COINS.remove(currencyId);
        callback.onSuccess(new VirtualCurrencyResponse(UUID.randomUUID().toString(), currencyId, currencyId,
                coins == null ? 0 : coins));
    }
}
