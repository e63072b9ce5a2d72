package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdListener;

import java.util.List;

/**
 * A loaded native ad: its assets, and the app's views it binds to. The network reports its
 * events to pagmNativeAdCallback; the mediation layer's listener of the ad is the native
 * listener.
 */
public abstract class PAGMNativeAd extends PAGMBaseAd {
    public PAGMNativeAdCallback pagmNativeAdCallback;
    private volatile FeedAdListener nativeAdListener;

    public FeedAdListener getTTNativeAdListener() {
        return nativeAdListener;
    }

    public void setTTNativeAdListener(FeedAdListener listener) {
        this.nativeAdListener = listener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getActionText();

    public abstract String getIconUrl();

    /**
     * 5 for a video creative, else an image one.
     */
    public abstract int getImageMode();

    public abstract View getMediaView();

    public abstract View getAdLogoView();

    /**
     * An express ad renders itself; a self-rendered one fills the app's views.
     */
    public abstract boolean isExpressAd();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                                    PAGMViewBinder binder);

    public abstract void unregisterView();
}
