/*
 * Wraps a FullscreenAdAdapter so it can be handed out as a PAGAppOpenAd. loadAd builds a new
 * adImpl, packs the screen size, timeout, bid response, mute status, publisher bundle and
 * stringified extra info into SplashOptions, and reports the outcome to the load listener given at
 * construction, passing this object on success. show then attaches a listener that relays showed,
 * clicked and dismissed events to the interaction listener and the callback, each if set, before
 * asking adImpl to display. loadAd has to run before show, because show uses adImpl directly
 * without a null check.
 */
package com.bytedance.sdk.openadsdk.mediation.appad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.mediation.MediationRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.ScreenUtils;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;

import java.util.HashMap;
import java.util.Map;

public class AppOpenAdAdapter extends PAGAppOpenAd {
    private static final String TAG = "OC";
    private final Context context;
    private final PAGAppOpenRequest request;
    private final PAGAppOpenAdLoadListener loadListener;
    private MediationRevenueInfo revenueInfo;

    private PAGAppOpenAdInteractionListener interactionListener;
    private PAGAppOpenAdInteractionCallback interactionCallback;
    private FullscreenAdAdapter adImpl;

    /**
     * The constructor replaces this default with request.getTimeout(), and that value reaches
     * SplashOptions as the load timeout in milliseconds.
     */
    private int timeout = 3500;

    public AppOpenAdAdapter(@NonNull PAGAppOpenRequest request, PAGAppOpenAdLoadListener loadListener) {
        this.request = request;
        // When the request carries no context, the registry's shared context is used instead.
        this.context = request.getContext() == null ? AdnRegistry.getContext() : request.getContext();
        this.timeout = request.getTimeout();
        this.loadListener = loadListener;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Null until loadAd runs. After that, the extras come from the most recent adImpl.
        if (adImpl != null) {
            return adImpl.getExtras();

        }
        return null;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        // Built on the first call and then cached until a later load replaces adImpl.
        if (revenueInfo == null) {
            revenueInfo = new MediationRevenueInfo(adImpl, "AppOpenAd");
        }
        return revenueInfo;
    }

    @Override
    public boolean isReady() {
        // False before any load and while adImpl reports not ready, so callers can test this
        // before calling show.
        return adImpl != null && adImpl.isReady();
    }

    @Override
    public void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback) {
        this.interactionCallback = callback;
    }

    @Override
    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void show(@Nullable Activity activity) {
        // Each show sets a fresh listener that replaces the previous one. The listener and
        // callback fields are read only when an event fires, so setting them after show still
        // takes effect.
        adImpl.setAdListener(new FullscreenAdListener() {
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

            // Show failures go only to interactionCallback, converted to a PAGErrorModel that
            // keeps the same code and message.
            @Override
            public void onAdShowFailed(@NonNull AdError adError) {
                if (interactionCallback != null) {
                    interactionCallback.onAdShowFailed(new PAGErrorModel(adError.code, adError.message));
                }
            }
        });
        adImpl.showAd(activity);
    }

    public void loadAd(String pangleAdId, String bidResponse) {
        // Each call replaces the previous adImpl, so an ad loaded earlier is no longer reachable
        // from this object.
        adImpl = new FullscreenAdAdapter(context, pangleAdId);
        // Cleared so the next getPAGRevenueInfo builds its info from the new adImpl rather than
        // the cached old one.
        revenueInfo = null;
        // Extra info is passed on with its values as strings
        final Map<String, Object> mediationInfo = new HashMap<>();
        final Map<String, Object> trackerExtendInfo = this.request.getExtraInfo();
        if (trackerExtendInfo != null) {
            for (Map.Entry<String, Object> entry : trackerExtendInfo.entrySet()) {
                // Keys are copied unchanged, and values go through String.valueOf. For example, an
                // Integer 5 becomes "5" and a null value becomes "null".
                mediationInfo.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Deep links and full screen are always enabled, and the request's network extras bundle
        // is stored under the publisher_bundle key.
        SplashOptions options = new SplashOptions.Builder()
                .setSize(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
                .setTimeoutMillis(timeout)
                .setSupportDeepLink(true)
                .setFullScreen(true)
                .setExtra("publisher_bundle", request.getNetworkExtrasBundle())
                .setBidResponse(bidResponse)
                .setMuteStatus(request.getMuteStatus())
                .setExtraInfo(mediationInfo)
                .build();

        // The second argument is null. Both outcomes call loadListener without a null check, so a
        // listener must be supplied at construction.
        adImpl.loadAd(options, null, new FullscreenAdLoadListener() {
            @Override
            public void onAdLoadFailed(@NonNull AdError adError) {
                loadListener.onError(adError.code, adError.message);
            }

            @Override
            public void onAdLoaded() {
                // Hands back this adapter rather than adImpl, so the caller receives the
                // PAGAppOpenAd-facing object.
                loadListener.onAdLoaded(AppOpenAdAdapter.this);
            }
        });
    }

    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String lossReason, String winBidAdnName) {

    }

}
