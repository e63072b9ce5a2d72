/*
 * Loads one rewarded video ad through the mediation adapter layer and relays its lifecycle to the
 * app-facing listener. loadAd first checks the slot options, then builds a server bundle and a
 * PAGMRewardAdConfiguration from the slot, bid response, request map and global privacy flags, and
 * hands it to adLoader.loadRewardAd. The load result comes back through the anonymous
 * PAGMAdLoadCallback. Success goes through onSuccess into onRewardAdLoaded, which reports the load
 * and then attaches a PAGMRewardAdCallback to the ad. That callback maps the network's show,
 * click, close and reward events onto RewardVideoAdapterListener calls. Reward results are wrapped
 * in AdInfo objects.
 */
package com.bytedance.sdk.openadsdk.mediation.loader2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.internal.AdRequestHelper;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.slot.RewardVideoAdapterListener;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter extends AdAdapterBase {

    /**
     * Holds the cast slot options from the latest loadAd call; it is overwritten on each call and
     * is not reset when the type check fails.
     */
    public RewardVideoOptions formatOptions;


    @Override
    public void loadAd(Context context, Map<String, Object> map) {
        // Only RewardVideoOptions are kept in formatOptions; any other type is reported
        // through notifyLoadFail, and nothing is loaded.
        if (options instanceof RewardVideoOptions) {
            formatOptions=(RewardVideoOptions)options;
        } else {
            notifyLoadFail(new AdError("ClassCastException：load ad fail " + "mGMAdSlotRewardVideo is not GMAdSlotRewardVideo"));
            return;
        }

        // The bundle merges slot info, adapter info, the request's custom data and the per-call
        // map; AdRequestHelper may already have supplied adn_slot_id.
        Bundle bundle = AdRequestHelper.buildServerBundle(adSlotInfo, getAdapterInfo(), loadParams.getCustomData(), map);
        // The adapter's own slot id is only a fallback, so an adn_slot_id coming from the helper
        // is kept unchanged.
        if (!bundle.containsKey("adn_slot_id")) {
            bundle.putString("adn_slot_id", getSlotId());
        }

        // With no adSlotConfig the bid response is an empty string, not null. The three privacy
        // values are read from the MediationManager singleton at this moment, so later changes do
        // not reach this request.
        PAGMRewardAdConfiguration adConfiguration = new PAGMRewardAdConfiguration(
                context,
                this.adSlotConfig != null ? this.adSlotConfig.getBidResponse() : "",
                bundle,
                AdRequestHelper.buildMediationExtras(adLoader, map),
                MediationManager.getInstance().getPrivacyConfig().getChildDirected(),
                MediationManager.getInstance().getPrivacyConfig().getGdprConsent(),
                MediationManager.getInstance().getPrivacyConfig().getDoNotSell(),
                AdRequestHelper.buildExtraInfo(map)
        );

        // Exactly one outcome is expected per request: onFailure reports a load error, and
        // onSuccess goes on to the loaded path.
        adLoader.loadRewardAd(adConfiguration,
                new PAGMAdLoadCallback(){
                    public void onRewardAdLoaded(PAGMRewardAd ad) {
                        notifyAdLoaded(ad);
                        // The event callback is attached after notifyAdLoaded returns. Each event
                        // is forwarded only when the ad's adapter callback is an
                        // RewardVideoAdapterListener; instanceof is false for null, so with no listener
                        // the event is dropped.
                        ad.pagmRewardAdCallback = new PAGMRewardAdCallback() {
                            @Override
                            public void onAdClicked() {
                                // The listener is fetched from the ad on every event rather than
                                // captured once, so a listener set on the ad after loading still
                                // receives events.
                                if (ad.getTTAdapterCallback() instanceof RewardVideoAdapterListener) {
                                    ((RewardVideoAdapterListener) ad.getTTAdapterCallback()).onAdClicked();
                                }
                            }

                            @Override
                            public void onAdDismissed() {
                                // The network's dismiss event is reported to the listener as
                                // onAdClosed.
                                if (ad.getTTAdapterCallback() instanceof RewardVideoAdapterListener) {
                                    ((RewardVideoAdapterListener) ad.getTTAdapterCallback()).onAdClosed();
                                }
                            }

                            @Override
                            public void onAdShowFailed(@NonNull PAGMErrorModel errorModel) {
                                // The error model's code and message are copied into a new AdError
                                // before it is passed on.
                                if (ad.getTTAdapterCallback() instanceof RewardVideoAdapterListener) {
                                    ((RewardVideoAdapterListener) ad.getTTAdapterCallback()).onAdShowFailed(new AdError(errorModel.getErrorCode(), errorModel.getErrorMessage()));
                                }
                            }

                            @Override
                            public void onAdShowed() {
                                if (ad.getTTAdapterCallback() instanceof RewardVideoAdapterListener) {
                                    ((RewardVideoAdapterListener) ad.getTTAdapterCallback()).onAdShowed();
                                }
                            }

                            @Override
                            public void onUserEarnedReward(PAGMRewardItem rewardItem) {
                                // A granted reward becomes an AdInfo whose getPrice returns the
                                // reward amount as a float and whose getToken returns the reward
                                // name. For an item with amount 10 and name "coins", the listener
                                // sees price 10.0 and token "coins", isValid true and null extras.
                                // Each getter reads rewardItem anew whenever it is called.
                                if (ad.getTTAdapterCallback() instanceof RewardVideoAdapterListener) {
                                    ((RewardVideoAdapterListener) ad.getTTAdapterCallback()).onRewardVerified(new com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo() {
                                        @Override
                                        public float getPrice() {
                                            return rewardItem.getRewardAmount();
                                        }

                                        @Override
                                        public boolean isValid() {
                                            return true;
                                        }

                                        @Override
                                        public String getToken() {
                                            return rewardItem.getRewardName();
                                        }

                                        @Override
                                        public Map<String, Object> getExtras() {
                                            return null;
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onUserEarnedRewardFail(@NonNull PAGMErrorModel errorModel) {
                                // A failed reward also goes through onRewardVerified, so the
                                // listener must tell the two apart by isValid being false; price
                                // is 0 and the token is empty.
                                if (ad.getTTAdapterCallback() instanceof RewardVideoAdapterListener) {
                                    ((RewardVideoAdapterListener) ad.getTTAdapterCallback()).onRewardVerified(new com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo() {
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
                                            return "";
                                        }

                                        @Override
                                        public Map<String, Object> getExtras() {
                                            // The network's code and message reach the app.
                                            Map<String, Object> extras = new HashMap<>();
                                            // A new map is built on every getExtras call, so
                                            // changes a caller makes to it never show up in later
                                            // calls.
                                            extras.put("errorCode", errorModel.getErrorCode());
                                            extras.put("errorMsg", errorModel.getErrorMessage());
                                            return extras;
                                        }
                                    });
                                }
                            }
                        };
                    }

                    @Override
                    public void onFailure(@NonNull PAGMErrorModel errorModel) {
                        // A load failure is turned into an AdError carrying the network's code and
                        // message, and no ad callback is attached.
                        notifyLoadFail(new AdError(errorModel.getErrorCode(), errorModel.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(Object ad) {
                        // The cast assumes the loader delivers a PAGMRewardAd; any other type
                        // throws ClassCastException here, before notifyAdLoaded runs.
                        onRewardAdLoaded((PAGMRewardAd) ad);
                    }
                }

        );

    }

    @Override
    public void release() {

    }

    @Override
    public String getAdapterVersion() {
        return null;
    }
}
