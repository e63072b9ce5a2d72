package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

/**
 * A loaded banner ad, shown through its view; the network reports its events to
 * pagmBannerAdCallback.
 */
public abstract class PAGMBannerAd extends PAGMBaseAd {
    public PAGMBannerAdCallback pagmBannerAdCallback;

    public abstract View getBannerView();
}
