/*
 * Adapts a FeedAdAdapter to the PAGNativeAd API. loadAd records the slot and count and calls
 * requestAd, which builds NativeOptions (screen width in dp, a fixed height of 340, the bid
 * response and stringified extras) and keeps the first FeedAd delivered as nativeAd. Readiness,
 * extras, ad data and view registration all read nativeAd, which stays null until a load delivers
 * at least one ad. Revenue info pairs adImpl with nativeAd and is cached until the next delivered
 * ad. registerViewForInteraction relays showed, clicked, dismissed and show-failed events to the
 * callback it is given.
 */
package com.bytedance.sdk.openadsdk.mediation.appad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.bytedance.sdk.openadsdk.mediation.MediationRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.ScreenUtils;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAd;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.loader.NativeAdDataWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdAdapter extends PAGNativeAd {
    private final PAGNativeRequest request;
    /**
     * adImpl issues the load, while nativeAd holds the single FeedAd it delivered. Most getters
     * read nativeAd rather than adImpl.
     */
    private FeedAdAdapter adImpl;
    private FeedAd nativeAd;
    private Context context;
    private String slotId;
    private int adCount;
    private MediationRevenueInfo revenueInfo;

    private PAGNativeAdLoadListener loadListener;

    public NativeAdAdapter(PAGNativeRequest request, PAGNativeAdLoadListener loadListener) {
        this.request = request;
        // Uses the AdnRegistry context when the request supplies none.
        this.context = request.getContext() == null ? AdnRegistry.getContext() : request.getContext();
        this.loadListener = loadListener;
    }

    private void requestAd(String pangleAdId, String bidResponse, int count) {
        // Replaced on every request. nativeAd keeps the previous ad until a non-empty list
        // arrives.
        adImpl = new FeedAdAdapter(context, pangleAdId);
        // Built but not applied anywhere
        FrameLayout.LayoutParams adLogoLp = new FrameLayout.LayoutParams(
                ScreenUtils.dp2px(context.getApplicationContext(), 40f),
                ScreenUtils.dp2px(context.getApplicationContext(), 13f),
                Gravity.RIGHT | Gravity.TOP);
        // Extra info is passed on with its values as strings
        final Map<String, Object> mediationInfo = new HashMap<>();
        final Map<String, Object> trackerExtendInfo = this.request.getExtraInfo();
        if (trackerExtendInfo != null) {
            for (Map.Entry<String, Object> entry : trackerExtendInfo.entrySet()) {
                // Keys are kept and values are passed through String.valueOf. For example, a Long
                // 12 becomes "12" and a null value becomes "null".
                mediationInfo.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Width is the screen width in dp, truncated by the int cast (for example, 411.4 becomes
        // 411). Height is always 340, and count is forwarded unchanged as the requested ad count.
        NativeOptions options = new NativeOptions.Builder()
                .setSize((int) ScreenUtils.getScreenWidthDp(context.getApplicationContext()), 340)
                .setAdCount(count)
                .setSupportDeepLink(true)
                .setBidResponse(bidResponse)
                .setExtra("publisher_bundle", request.getNetworkExtrasBundle())
                .setMuteStatus(request.getMuteStatus())
                .setExtraInfo(mediationInfo)
                .build();
        adImpl.loadAd(options, new FeedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull List<FeedAd> list) {
                // Only the first ad is kept and the rest are dropped. An empty list is no ad, so it
                // fails the load and leaves nativeAd as it was.
                if (list.isEmpty()) {
                    loadListener.onError(20005, AdError.messageOf(20005));
                    return;
                }
                // nativeAd and revenueInfo are updated before onAdLoaded, so the listener already
                // sees the new ad through the getters and revenue info.
                nativeAd = list.get(0);
                revenueInfo = null;
                loadListener.onAdLoaded(NativeAdAdapter.this);
            }

            @Override
            public void onAdLoadFailed(@NonNull AdError adError) {
                // Errors are forwarded with their code and message, and nativeAd is left
                // unchanged.
                loadListener.onError(adError.code, adError.message);
            }
        });
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (nativeAd != null) {
            // Extras come from the delivered FeedAd, not from adImpl.
            return nativeAd.getExtras();
        }
        return null;
    }

    @Override
    public PAGNativeAdData getNativeAdData() {
        // Builds a new wrapper on each call around whatever nativeAd is at that moment, including
        // null before a successful load.
        return new NativeAdDataWrapper(context, nativeAd);
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        // Cached on the first call, with the adImpl and nativeAd present at that time, until a
        // load delivers another ad.
        if (revenueInfo == null) {
            // Before a load both adImpl and nativeAd may be null, and they are cached as they are
            // until a delivered ad clears revenueInfo.
            revenueInfo = new MediationRevenueInfo(adImpl, "Native", nativeAd);
        }
        return revenueInfo;
    }

    @Override
    public boolean isReady() {
        // False until a non-empty list has been delivered, and afterwards it follows the FeedAd's
        // own ready state.
        return nativeAd != null && nativeAd.isReady();
    }

    @Override
    public void registerViewForInteraction(@NonNull PAGViewBinder binder, @NonNull List<View> clickViews, PAGNativeAdInteractionCallback callback) {
        // Replaces any listener from an earlier registration. Only the callback passed here hears
        // events, and a null callback means nothing is relayed.
        nativeAd.setAdListener(new FeedAdListener() {
            @Override
            public void onAdShowed() {
                if (callback != null) {
                    callback.onAdShowed();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdShowFailed(@NonNull AdError adError) {
                if (callback != null) {
                    callback.onAdShowFailed(new PAGErrorModel(adError.code, adError.message));
                }
            }
        });

        // The binder's container is the root view, clickViews is passed for both list arguments,
        // and the binder is converted to the mediation binder type.
        nativeAd.registerView(context, binder.containerViewGroup, clickViews, clickViews, toMViewBinder(binder));
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, @Nullable View dislike, PAGNativeAdInteractionListener listener) {

    }

    @Override
    public void unregisterView() {
        // Destroys the ad but keeps the reference, so nativeAd stays non-null and later getters
        // still call into the destroyed FeedAd.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String lossReason, String winBidAdnName) {

    }

    @Override
    public void showPrivacyActivity() {

    }

    /**
     * Records the slot id and count before delegating the load to requestAd.
     */
    public void loadAd(String adId, String bidResponse, int count) {
        this.slotId = adId;
        this.adCount = count;
        requestAd(adId, bidResponse, count);
    }

    /**
     * Copies each view id and the extras from the PAG binder into a PAGMViewBinder rooted at the
     * same container. A null binder maps to null, although the caller above has already read
     * binder.containerViewGroup.
     */
    private static PAGMViewBinder toMViewBinder(PAGViewBinder binder) {
        PAGMViewBinder mViewBinder;
        if (binder != null) {
            PAGMViewBinder.Builder build = new PAGMViewBinder.Builder(binder.containerViewGroup);
            // mediaContentViewGroup maps to mediaViewIdId and logoViewGroup maps to logoLayoutId.
            // The other fields map to setters with matching names.
            build.titleId(binder.titleTextView)
                    .callToActionId(binder.callToActionButtonView)
                    .descriptionTextId(binder.descriptionTextView)
                    .mediaViewIdId(binder.mediaContentViewGroup)
                    .iconImageId(binder.iconImageView)
                    .logoLayoutId(binder.logoViewGroup)
                    .dislikeViewId(binder.dislikeView)
                    .addExtras(binder.extras);
            mViewBinder = build.build();
        } else {
            mViewBinder = null;
        }
        return mViewBinder;
    }
}
