/*
 * Wraps an InterstitialAdImpl so it can be handed out as a PAGInterstitialAd. loadAd records the
 * slot id and calls requestAd, which creates a new adImpl, builds FullVideoOptions from the
 * request and the bid response, and reports success (with this object) or an error code and
 * message to the load listener. show installs a relay that passes showed, clicked and dismissed
 * events to the interaction listener and the callback, each only if set, and then displays the ad.
 * show needs a completed loadAd, since it calls adImpl without a null check.
 */
package com.bytedance.sdk.openadsdk.mediation.appad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial.InterstitialAdImpl;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial.InterstitialAdListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial.InterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.FullVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdAdapter extends PAGInterstitialAd {
    private static final String TAG = "Vh";
    private InterstitialAdImpl adImpl;
    private MediationRevenueInfo revenueInfo;

    private PAGInterstitialAdInteractionListener interactionListener;
    private PAGInterstitialAdInteractionCallback interactionCallback;
    private Context context;
    private String slotId;
    private PAGInterstitialAdLoadListener loadListener;
    private final PAGInterstitialRequest request;

    public InterstitialAdAdapter(PAGInterstitialRequest request, PAGInterstitialAdLoadListener loadListener) {
        this.request = request;
        // A request without its own context falls back to the context held by AdnRegistry.
        this.context = request.getContext() == null ? AdnRegistry.getContext() : request.getContext();
        this.loadListener = loadListener;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (adImpl != null) {
            // Extras come from the current adImpl, and this returns null before the first load.
            return adImpl.getMediaExtraInfo();

        }
        return null;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        // Created lazily and cached until a later load replaces adImpl.
        if (revenueInfo == null) {
            // Before any load adImpl is still null and is passed on as null. The cached result is
            // cleared only when requestAd runs.
            revenueInfo = new MediationRevenueInfo(adImpl, "Interstitial");
        }
        return revenueInfo;
    }

    @Override
    public boolean isReady() {
        // Requires both a created adImpl and its own ready state, so this is false from
        // construction until the load completes.
        return adImpl != null && adImpl.isReady();
    }

    @Override
    public void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback) {
        interactionCallback = callback;
    }

    @Override
    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void show(@Nullable Activity activity) {
        // The relay is rebuilt on every show and replaces the previous one. It reads the listener
        // and callback fields at event time, so later setter calls still apply.
        adImpl.setInteractionListener(new InterstitialAdListener() {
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
            public void onAdShowed() {
                if (interactionListener != null) {
                    interactionListener.onAdShowed();
                }
                if (interactionCallback != null) {
                    interactionCallback.onAdShowed();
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

            @Override
            public void onAdShowFailed(@NonNull AdError adError) {
                // Only the callback receives show failures, as a PAGErrorModel built from the
                // AdError code and message.
                if (interactionCallback != null) {
                    interactionCallback.onAdShowFailed(new PAGErrorModel(adError.code, adError.message));
                }
            }
        });
        adImpl.showAd(activity);
    }

    private void requestAd(String pangleAdId, String bidResponse) {
        // A new impl per request, so repeated loads drop the earlier ad.
        adImpl = new InterstitialAdImpl(context, pangleAdId);
        // Reset here so revenue info is rebuilt for the new adImpl on the next getPAGRevenueInfo
        // call.
        revenueInfo = null;
        // Extra info is passed on with its values as strings
        final Map<String, Object> mediationInfo = new HashMap<>();
        final Map<String, Object> trackerExtendInfo = this.request.getExtraInfo();
        if (trackerExtendInfo != null) {
            for (Map.Entry<String, Object> entry : trackerExtendInfo.entrySet()) {
                // Values are stringified. For example, Boolean true becomes "true" and null
                // becomes "null", while keys stay the same.
                mediationInfo.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Volume is fixed at 0.5 and deep links are on. Unlike the app open path, no size or
        // timeout is given here.
        FullVideoOptions options = new FullVideoOptions.Builder()
                .setVolume(0.5f)
                .setSupportDeepLink(true)
                .setBidResponse(bidResponse)
                .setExtra("publisher_bundle", request.getNetworkExtrasBundle())
                .setMuteStatus(request.getMuteStatus())
                .setExtraInfo(mediationInfo)
                .build();
        // Neither branch checks loadListener for null, so the constructor must receive a listener.
        adImpl.loadAd(options, new InterstitialAdLoadListener() {

            @Override
            public void onAdLoadFailed(@NonNull AdError adError) {
                loadListener.onError(adError.code, adError.message);
            }

            @Override
            public void onAdLoaded() {
                // Passes this adapter, not the inner impl, to the caller.
                loadListener.onAdLoaded(InterstitialAdAdapter.this);
            }
        });
    }

    /**
     * Stores the slot id first, then leaves all load work to requestAd.
     */
    public void loadAd(String pangleAdId, String bidResponse) {
        slotId = pangleAdId;
        requestAd(pangleAdId, bidResponse);
    }

    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String lossReason, String winBidAdnName) {

    }
}
