/*
 * Stand-in for an outside ad network's mediation adapter: the real network SDKs cannot be had
 * here. Each network's *MediationAdapter extends this base under the class name the code names.
 * A network answers each load on the main thread from the slot's settings that reach it in the
 * server parameters: a slot id (adn_slot_id) starting "nofill_" has no fill, any other fills. A
 * format adds its ad class and its load here; so far: rewarded.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;

import java.util.HashMap;
import java.util.Map;

public abstract class StandInNetworkAdapter extends PAGMAdapter {
    /** The network's error codes. */
    public static final int NO_FILL = 3001;
    public static final int NO_ACTIVITY = 3002;
    public static final int NO_REWARD = 3003;

    private final String network;
    protected final Handler main = new Handler(Looper.getMainLooper());

    protected StandInNetworkAdapter(String network) {
        this.network = network;
    }

    @Override
    public String getSDKVersionInfo() {
        return network + "-standin-1.0";
    }

    @Override
    public String getAdapterVersion() {
        return network + "-adapter-standin-1.0";
    }

    @Override
    public void loadRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new RewardAd(configuration.getServerParameters()));
    }

    @Override
    public void loadInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new InterstitialAd(configuration.getServerParameters()));
    }

    @Override
    public void loadAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new AppOpenAd(configuration.getServerParameters()));
    }

    /**
     * Answers a load on the main thread: no fill, or the ad.
     */
    protected void answer(PAGMAdConfiguration configuration, final PAGMAdLoadCallback callback, final PAGMBaseAd ad) {
        final String slotId = configuration.getServerParameters().getString("adn_slot_id");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (slotId == null || slotId.startsWith("nofill_")) {
                    callback.onFailure(new PAGMErrorModel(NO_FILL, network + " has no ad for slot " + slotId));
                } else {
                    callback.onSuccess(ad);
                }
            }
        });
    }

    /**
     * What the network tells about an ad of a slot.
     */
    protected Map<String, Object> extraInfo(Bundle server) {
        Map<String, Object> info = new HashMap<>();
        info.put("adn_name", network);
        info.put("adn_slot_id", server.getString("adn_slot_id"));
        return info;
    }

    /**
     * A rewarded ad: its show (over an activity) reports shown, then the reward the slot's
     * settings grant (reward_name, reward_amount; refused when the slot grants none), then
     * dismissed, each on the main thread.
     */
    private class RewardAd extends PAGMRewardAd {
        private final Bundle server;

        RewardAd(Bundle server) {
            this.server = server;
        }

        @Override
        public void show(final Activity activity) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    PAGMRewardAdCallback callback = pagmRewardAdCallback;
                    if (callback == null) {
                        return;
                    }
                    if (activity == null) {
                        callback.onAdShowFailed(new PAGMErrorModel(NO_ACTIVITY, network + " needs an activity to show over"));
                        return;
                    }
                    callback.onAdShowed();
                    String rewardName = server.getString("reward_name");
                    if (rewardName != null) {
                        callback.onUserEarnedReward(new PAGMRewardItem(server.getInt("reward_amount"), rewardName));
                    } else {
                        callback.onUserEarnedRewardFail(new PAGMErrorModel(NO_REWARD,
                                network + " slot " + server.getString("adn_slot_id") + " grants no reward"));
                    }
                    callback.onAdDismissed();
                }
            });
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }
    }

    /**
     * An interstitial ad: its show (over an activity) reports shown, then the user's tap on it
     * (clicked), then dismissed, each on the main thread.
     */
    private class InterstitialAd extends PAGMInterstitialAd {
        private final Bundle server;

        InterstitialAd(Bundle server) {
            this.server = server;
        }

        @Override
        public void show(final Activity activity) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    PAGMInterstitialAdCallback callback = pagmInterstitialAdCallback;
                    if (callback == null) {
                        return;
                    }
                    if (activity == null) {
                        callback.onAdShowFailed(new PAGMErrorModel(NO_ACTIVITY, network + " needs an activity to show over"));
                        return;
                    }
                    callback.onAdShowed();
                    callback.onAdClicked();
                    callback.onAdDismissed();
                }
            });
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }
    }

    /**
     * An app-open ad: shown like the interstitial (shown, clicked, dismissed).
     */
    private class AppOpenAd extends PAGMAppOpenAd {
        private final Bundle server;

        AppOpenAd(Bundle server) {
            this.server = server;
        }

        @Override
        public void show(final Activity activity) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    PAGMAppOpenAdCallback callback = pagmAppOpenAdCallback;
                    if (callback == null) {
                        return;
                    }
                    if (activity == null) {
                        callback.onAdShowFailed(new PAGMErrorModel(NO_ACTIVITY, network + " needs an activity to show over"));
                        return;
                    }
                    callback.onAdShowed();
                    callback.onAdClicked();
                    callback.onAdDismissed();
                }
            });
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }
    }
}
