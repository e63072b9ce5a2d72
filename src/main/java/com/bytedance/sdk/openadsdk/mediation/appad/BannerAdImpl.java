/*
 * Wraps a mediation banner adapter behind the PAGBannerAd API. The factory builds the wrapper from
 * a request and load listener, then calls load, which stores the slot id and lets requestAd create
 * a fresh adapter, copy the request extras into strings and start loading with fixed banner
 * options; the outcome goes to the load listener. getBannerView must come after a successful load:
 * it attaches a listener that forwards show, click, dismiss and show-failure events to whichever
 * of the interaction listener and callback are set, then hands back the adapter's view or an empty
 * placeholder. destroy releases the adapter and drops the context and listeners.
 */
package com.bytedance.sdk.openadsdk.mediation.appad;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner ad backed by a BannerAdAdapter. The adapter is null before load and after destroy, and
 * most accessors check for that.
 */
public class BannerAdImpl extends PAGBannerAd {
    private static final String TAG = AppOpenAdAdapter.class.getSimpleName();
    private final PAGBannerRequest request;
    private Context context;
    /**
     * Replaced by requestAd on every load; the accessors below read whichever adapter is current.
     */
    private BannerAdAdapter bannerAd;
    private final PAGBannerSize adSize;
    private PAGBannerAdLoadListener loadListener;
    private PAGBannerAdInteractionListener interactionListener;
    /**
     * Receives the same forwarded events as interactionListener, and only this one is told when
     * showing fails.
     */
    private PAGBannerAdInteractionCallback interactionCallback;
    private String slotId;
    /**
     * Cached by getPAGRevenueInfo and reset to null by requestAd, so it always describes the
     * adapter of the latest load.
     */
    private MediationRevenueInfo revenueInfo;

    public BannerAdImpl(@NonNull PAGBannerRequest request, PAGBannerAdLoadListener loadListener) {
        this.request = request;
        // Uses the registry's context when the request carries none, so the adapter and
        // placeholder views get a context from somewhere.
        this.context = request.getContext() == null ? AdnRegistry.getContext() : request.getContext();
        this.adSize = request.getAdSize();
        this.loadListener = loadListener;
    }

    @Override
    public void win(Double price) {

    }

    @Override
    public void loss(Double price, String winBidder, String adNetworkRitId) {

    }

    @Override
    public void destroy() {
        // The adapter is destroyed before the field is cleared; afterwards isReady is false and
        // getBannerView falls back to a placeholder.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        context = null;
        bannerAd = null;
        loadListener = null;
        interactionListener = null;
    }

    @Override
    public View getBannerView() {
        if (bannerAd == null) {
            // The registry context is used here rather than the field, because destroy sets the
            // field to null.
            return new View(AdnRegistry.getContext());
        }
        // Set again on every call. The anonymous listener reads the fields only when an event
        // fires, so a listener or callback set after this call still receives later events.
        bannerAd.setAdListener(new BannerAdInteractionListener() {
            @Override
            public void onAdShowFailed(@NonNull com.bytedance.sdk.openadsdk.mediation.api.AdError adError) {
                if (interactionCallback != null) {
                    // Copies the adapter error's code and message unchanged into the public error
                    // model.
                    interactionCallback.onAdShowFailed(new PAGErrorModel(adError.code, adError.message));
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
        View adView = bannerAd.getAdViewDeprecated();
        if (adView != null) {
            return adView;
        }
        // Reached when a loaded adapter has no view, so the caller always gets a non-null View.
        return new View(context);
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Gives null, not an empty map, before load or after destroy.
        return bannerAd != null ? bannerAd.getExtras() : null;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        if (revenueInfo == null) {
            // Built on the first call and then cached until a later load replaces the adapter.
            revenueInfo = new MediationRevenueInfo(bannerAd, "Banner");
        }
        return revenueInfo;
    }

    @Override
    public boolean isReady() {
        return bannerAd != null && bannerAd.isReadyDeprecated();
    }

    @Override
    public void setAdInteractionCallback(PAGBannerAdInteractionCallback adInteractionCallback) {
        this.interactionCallback = adInteractionCallback;
    }

    @Override
    public void setAdInteractionListener(PAGBannerAdInteractionListener adInteractionListener) {
        this.interactionListener = adInteractionListener;
    }

    private void requestAd(String adId, String adm) {
        // A repeated load on the same wrapper destroys the previous adapter first, so only one
        // adapter stays alive.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new BannerAdAdapter(context, adId);
        // Clears the cache so the next getPAGRevenueInfo builds from the new adapter, not the one
        // just replaced.
        revenueInfo = null;
        Map<String, String> customData = new HashMap<>();
        Map<String, Object> extraInfo = request.getExtraInfo();
        if (extraInfo != null) {
            for (Map.Entry<String, Object> entry : extraInfo.entrySet()) {
                // Each value becomes text through String.valueOf, e.g. {"level": 3} gives
                // {"level": "3"}, and a null value gives the text "null".
                customData.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Size comes from the request's banner size. adm is passed as the bid response, and the
        // request's network extras bundle is passed under the key "publisher_bundle".
        BannerOptions option = new BannerOptions.Builder()
                .setAdStyle(6)
                .setSize(adSize.getWidth(), adSize.getHeight())
                .setSupportDeepLink(true)
                .setBidNotify(true)
                .setMuted(true)
                .setBidResponse(adm)
                .setExtra("publisher_bundle", request.getNetworkExtrasBundle())
                .setMuteStatus(request.getMuteStatus())
                .setExtraInfo(customData)
                .build();

        bannerAd.loadAd(option, new BannerAdLoadListener() {
            @Override
            public void onLoadFailed(@NonNull com.bytedance.sdk.openadsdk.mediation.api.AdError adError) {
                loadListener.onError(adError.code, adError.message);
            }

            @Override
            public void onLoaded() {
                // Hands the wrapper, not the adapter, to the caller, so later calls go through the
                // checks above.
                loadListener.onAdLoaded(BannerAdImpl.this);
            }
        });
    }

    public void load(String adSlotId, String adm) {
        // The slot id is recorded before the request starts.
        this.slotId = adSlotId;
        requestAd(adSlotId, adm);
    }
}
