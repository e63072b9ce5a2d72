package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.AdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.banner.BannerRotator;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point for banner ads, backed by a BannerRotator. Without a rotator, each accessor falls
 * back to null, false, an empty id or a new empty map.
 */
public class BannerAdAdapter extends AdAdapter {

    private BannerRotator rotator;

    public BannerAdAdapter(Context context, String namespace) {
        rotator = new BannerRotator(context, namespace);
    }

    @Override
    public AdInfo getAdInfo() {
        if (rotator != null) {
            return rotator.getAdInfo();
        }
        return null;
    }


    /**
     * The fallback is a fresh mutable map, so callers never get null from this method.
     */
    public Map<String, Object> getExtras() {
        if (rotator != null) {
            return rotator.getMediaExtra();
        }
        return new HashMap<>();
    }

    @Override
    public AdInfo getPlatformInfo() {
        if (rotator != null) {
            return rotator.getAdResult();
        }
        return null;
    }

    @Nullable
    public View getAdViewDeprecated() {
        if (rotator != null) {
            return rotator.getBannerView();
        }
        return null;
    }

    public boolean isReadyDeprecated() {
        if (rotator != null) {
            return rotator.isBannerReady();
        }
        return false;
    }

    /**
     * The platform id here is the rotator's request id. The same value is the slot checked in
     * loadAd.
     */
    @Override
    public String getPlatformId() {
        if (rotator != null) {
            return rotator.getRequestId();
        }
        return "";
    }


    public void destroy() {
        if (rotator != null) {
            rotator.destroy();
        }
    }

    public void setAdListener(BannerAdInteractionListener adListener) {
        if (rotator != null) {
            rotator.setAdListener(adListener);
        }
    }

    @Override
    public void loadAd(BannerOptions bannerOptions, final BannerAdLoadListener loadListener) {
        // Runs before the checks below, so the base class sees refused requests too.
        super.loadAd(bannerOptions, loadListener);
        if (rotator != null) {
            // A disabled slot is only rejected when there is a listener to report to
            if (!AdnRegistry.getInstance().isSlotEnabled(rotator.getRequestId(), 1) && loadListener != null) {
                loadListener.onLoadFailed(new AdError(40031, AdError.messageOf(40031)));
                return;
            }
            // Global banner switch. Unlike the slot check above, it returns even when there is no
            // listener, which leaves the load with no callback.
            if (!AdnRegistry.getInstance().isBannerEnabled()) {
                if (loadListener != null) {
                    loadListener.onLoadFailed(new AdError(40032, AdError.messageOf(40032)));
                }
                return;
            }
            rotator.setVisible(bannerOptions.isMutedByDefault());
            rotator.loadAd(getRequestInfo(), bannerOptions, loadListener);
        }
    }
}
