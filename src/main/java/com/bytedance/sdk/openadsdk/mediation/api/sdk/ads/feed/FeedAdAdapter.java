/*
 * The load is refused in a fixed order: first the per-slot switch with type code 5, then a switch
 * matching a one-image or two-image request. Each refusal reports its own error code (40031, 40035
 * or 40038) and returns without loading. The platform id comes from the loader's slot id, while
 * both info getters return null.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.AdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.banner.FeedAdLoader;

/**
 * Entry point for feed ads. It checks registry switches before handing the load to a
 * FeedAdLoader.
 */
public class FeedAdAdapter extends AdAdapter {

    private static final String TAG = "ij";
    /**
     * Assigned only in the constructor, so the null checks below fall back to no load and an empty
     * platform id.
     */
    private FeedAdLoader adapter;

    public FeedAdAdapter(Context context, String slotId) {
        adapter = new FeedAdLoader(context, slotId);
    }

    @Override
    public void loadAd(final NativeOptions nativeOptions, final FeedAdLoadListener loadListener) {
        super.loadAd(nativeOptions, loadListener);

        if (adapter != null) {
            // A disabled slot is only rejected when there is a listener to report to
            if (!AdnRegistry.getInstance().isSlotEnabled(adapter.getAdSlotId(), 5) && loadListener != null) {
                loadListener.onAdLoadFailed(new AdError(40031, AdError.messageOf(40031)));
                return;
            }
            // A null options object skips both image-count checks and reaches the loader as null.
            if (nativeOptions != null) {
                if (nativeOptions.getImageCount() == 1) {
                    if (!AdnRegistry.getInstance().isOneImageFeedEnabled()) {
                        if (loadListener != null) {
                            loadListener.onAdLoadFailed(new AdError(40035, AdError.messageOf(40035)));
                        }
                        // Returns even with no listener, so a refused image load then gets no
                        // callback at all.
                        return;
                    }
                } else if (nativeOptions.getImageCount() == 2) {
                    if (!AdnRegistry.getInstance().isTwoImageFeedEnabled()) {
                        if (loadListener != null) {
                            loadListener.onAdLoadFailed(new AdError(40038, AdError.messageOf(40038)));
                        }
                        return;
                    }
                }
            }
            // Any image count other than 1 or 2 passes straight through to the loader.
            adapter.loadAd(getRequestInfo(), nativeOptions, loadListener);
        }
    }

    @Override
    public String getPlatformId() {
        if (adapter != null) {
            return adapter.getAdSlotId();
        }
        return "";
    }

    @Override
    public AdInfo getAdInfo() {
        // Always null from this adapter, unlike the banner and fullscreen adapters.
        return null;
    }


    @Override
    public AdInfo getPlatformInfo() {
        return null;
    }
}
