package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.factory.MainThreadListener;
import com.bytedance.sdk.openadsdk.mediation.loader.AdLoaderFactory;

/**
 * A banner ad shown through its view. loadAd hands the request to the mediation loader; the
 * result reaches the listener on the main thread.
 */
public abstract class PAGBannerAd implements PangleAd {

    public static void loadAd(String adSlotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new AdLoaderFactory().createBannerAdLoader().loadAd(adSlotId, request,
                MainThreadListener.wrap(PAGBannerAdLoadListener.class, listener));
    }

    public abstract View getBannerView();

    public abstract void destroy();

    public abstract void setAdInteractionCallback(PAGBannerAdInteractionCallback callback);

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract void win(Double price);

    public abstract void loss(Double price, String lossReason, String winBidder);
}
