/*
 * Wraps a mediation rewarded-video adapter behind the PAGRewardedAd API. load records the slot id,
 * and requestAd creates a new adapter, converts the request extras to strings and loads with muted
 * video options, reporting success or failure to the load listener. show needs a completed load:
 * it installs a listener that forwards show, click, dismiss and show-failure events to the
 * interaction listener and callback, and turns reward verification into either an earned-reward
 * item or a failure with a code and message, then asks the adapter to show. Revenue info is cached
 * until the next load replaces the adapter.
 */
package com.bytedance.sdk.openadsdk.mediation.appad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.mediation.MediationRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.AdEventListener;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.AdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.RewardedAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdImpl extends PAGRewardedAd {
    private static final String TAG = "Gx";
    private final PAGRewardedRequest request;
    private Context context;
    /**
     * Null until load runs; show dereferences it without a check, so load must come first.
     */
    private RewardedAdAdapter rewardedAd;
    private PAGRewardedAdLoadListener loadListener;
    private String slotId;
    private PAGRewardedAdInteractionListener interactionListener;
    private PAGRewardedAdInteractionCallback interactionCallback;
    /**
     * Cached by getPAGRevenueInfo and reset to null by requestAd, so it always describes the
     * adapter of the latest load.
     */
    private MediationRevenueInfo revenueInfo;

    public RewardedAdImpl(PAGRewardedRequest interstitialRequest, PAGRewardedAdLoadListener pagInterstitialAdLoadListener) {
        this.request = interstitialRequest;
        // Uses the registry's context when the request carries none.
        this.context = interstitialRequest.getContext() == null ? AdnRegistry.getContext() : interstitialRequest.getContext();
        this.loadListener = pagInterstitialAdLoadListener;
    }

    @Override
    public void win(@Nullable Double price) {

    }

    @Override
    public void loss(@Nullable Double price, @Nullable String winBidder, @Nullable String adNetworkRitId) {

    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Gives null, not an empty map, before load.
        return rewardedAd != null ? rewardedAd.getExtras() : null;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        if (revenueInfo == null) {
            // Built on the first call and then cached until a later load replaces the adapter.
            revenueInfo = new MediationRevenueInfo(rewardedAd, "Rewarded");
        }
        return revenueInfo;
    }

    @Override
    public boolean isReady() {
        // The null check short-circuits, so isReady is false before load instead of throwing.
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback pagRewardedAdInteractionCallback) {
        this.interactionCallback = pagRewardedAdInteractionCallback;
    }

    @Override
    public void setAdInteractionListener(PAGRewardedAdInteractionListener pagRewardedAdInteractionListener) {
        this.interactionListener = pagRewardedAdInteractionListener;
    }

    @Override
    public void show(@Nullable Activity activity) {
        // Installed right before showing, so every event of this showing goes through the fields
        // as they are when the event fires.
        rewardedAd.setInteractionListener(new AdInteractionListener() {
            @Override
            public void onAdShowed() {
                if (interactionListener != null) {
                    interactionListener.onAdShowed();
                }
                if (interactionCallback != null) {
                    interactionCallback.onAdShowed();
                }
            }

            @Override
            public void onAdShowFailed(@NonNull com.bytedance.sdk.openadsdk.mediation.api.AdError adError) {
                // Only the callback is told of show failures; the listener type gets no such event
                // here.
                if (interactionCallback != null) {
                    interactionCallback.onAdShowFailed(new PAGErrorModel(adError.code, adError.message));
                }
            }

            @Override
            public void onRewardVerify(@NonNull AdInfo adInfo) {
                // For a valid verification, each receiver gets its own reward item, whose amount
                // is the info's price narrowed to int and whose name is the info's token.
                if (adInfo.isValid()) {
                    if (interactionListener != null) {
                        interactionListener.onUserEarnedReward(new PAGRewardItem((int) adInfo.getPrice(), adInfo.getToken()));
                    }
                    if (interactionCallback != null) {
                        interactionCallback.onUserEarnedReward(new PAGRewardItem((int) adInfo.getPrice(), adInfo.getToken()));
                    }
                } else {
                    // These defaults stay when the info carries no extras.
                    int errorCode = 0;
                    String erroMag = "";
                    Map<String, Object> extras = adInfo.getExtras();
                    if (extras != null) {
                        try {
                            // A missing "errorCode" key gives the text "null", and parseInt
                            // throws, so both defaults stay and the message is left empty too. If
                            // the code parses but "errorMsg" is missing, the message becomes the
                            // text "null".
                            errorCode = Integer.parseInt(String.valueOf(extras.get("errorCode")));
                            erroMag = String.valueOf(extras.get("errorMsg"));
                        } catch (Exception e) {
                            // a malformed error code leaves the defaults
                        }
                    }
                    if (interactionListener != null) {
                        // The listener gets the raw code and message, while the callback below
                        // gets them wrapped in an error model.
                        interactionListener.onUserEarnedRewardFail(errorCode, erroMag);
                    }
                    if (interactionCallback != null) {
                        interactionCallback.onUserEarnedRewardFail(new PAGErrorModel(errorCode, erroMag));
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
                if (interactionCallback != null) {
                    interactionCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (interactionListener != null) {
                    interactionListener.onAdDismissed();
                }
                if (interactionCallback != null) {
                    interactionCallback.onAdDismissed();
                }
            }


        });
        // The activity is passed through as given, including null.
        rewardedAd.show(activity);
    }

    private void requestAd(String adId, String adm) {
        // A new adapter on every load; the cached revenue info is cleared so it is rebuilt from
        // this adapter.
        rewardedAd = new RewardedAdAdapter(context, adId);
        revenueInfo = null;
        Map<String, String> customData = new HashMap<>();
        Map<String, Object> extraInfo = request.getExtraInfo();
        if (extraInfo != null) {
            for (Map.Entry<String, Object> entry : extraInfo.entrySet()) {
                // Each value becomes text through String.valueOf, so a null value gives the text
                // "null".
                customData.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Video options: muted with zero volume, deep links allowed, no SurfaceView. adm is passed
        // as the bid response and the request's network extras bundle under "publisher_bundle".
        RewardVideoOptions option = new RewardVideoOptions.Builder()
                .setSupportDeepLink(true)
                .setVolume(0f)
                .setExtraInfo(customData)
                .setUseSurfaceView(false)
                .setMuted(true)
                .setExtra("publisher_bundle", request.getNetworkExtrasBundle())
                .setBidResponse(adm)
                .setMuteStatus(request.getMuteStatus())
                .build();

        rewardedAd.loadAd(option, new AdEventListener() {
            @Override
            public void onLoadFailed(@NonNull com.bytedance.sdk.openadsdk.mediation.api.AdError adError) {
                loadListener.onError(adError.code, adError.message);
            }

            @Override
            public void onLoaded() {
                // Hands the wrapper, not the adapter, to the caller, so show and the listeners are
                // wired through it.
                loadListener.onAdLoaded(RewardedAdImpl.this);
            }
        });
    }

    public void load(String adSlotId, String adm) {
        // The slot id is recorded before the request starts.
        this.slotId = adSlotId;
        requestAd(adSlotId, adm);
    }
}
