package com.bytedance.sdk.openadsdk.mediation.core.banner;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.core.SdkSettings;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Server-verified rewards of one full-screen ad. When the app settings turn it on
 * (reward_verify), the network's own reward is held back (consume) and the reward the
 * verification gives reaches the callback instead. There is no verification server, so a
 * verification ends refused with code 40064.
 */
public class CallbackGuard {
    private final int adId;
    private GuardCallback callback;
    private AdRequest request;
    private AdNetworkModel ad;

    public interface GuardCallback {
        void onResult(AdInfo adInfo);
    }

    public CallbackGuard(int adId) {
        this.adId = adId;
    }

    public boolean isEnabled() {
        return SdkSettings.getInstance().isRewardVerify();
    }

    public void setCallback(GuardCallback callback) {
        this.callback = callback;
    }

    /**
     * The ad was shown: its reward will be verified for this request.
     */
    public void deliver(AdRequest request, AdNetworkModel ad) {
        this.request = request;
        this.ad = ad;
    }

    /**
     * The network granted its reward: it is verified now.
     */
    public void consume() {
        if (callback == null) {
            return;
        }
        final Map<String, Object> extras = new HashMap<>();
        extras.put("reason", 0);
        extras.put("errorCode", 40064);
        extras.put("errorMsg", "no reward verification server for ad " + adId
                + (ad == null ? "" : " (" + ad.getAdNetworkSlotId() + ")"));
        callback.onResult(new AdInfo() {
            @Override
            public float getPrice() {
                return 0;
            }

            @Override
            public boolean isValid() {
                return false;
            }

            @Override
            public String getToken() {
                return request == null ? "" : request.getAdUnitId();
            }

            @Override
            public Map<String, Object> getExtras() {
                return extras;
            }
        });
    }

    public void reset() {
        callback = null;
        request = null;
        ad = null;
    }
}
