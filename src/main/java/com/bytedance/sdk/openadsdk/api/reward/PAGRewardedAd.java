package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.factory.MainThreadListener;
import com.bytedance.sdk.openadsdk.mediation.loader.AdLoaderFactory;

/**
 * A full-screen rewarded ad. loadAd hands the request to the mediation loader; the result reaches
 * the listener on the main thread.
 */
public abstract class PAGRewardedAd implements PangleAd {

    public static void loadAd(String adSlotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new AdLoaderFactory().createRewardAdLoader().loadAd(adSlotId, request,
                MainThreadListener.wrap(PAGRewardedAdLoadListener.class, listener));
    }

    public abstract void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback);

    public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

    public abstract void show(Activity activity);

    public abstract void win(Double price);

    public abstract void loss(Double price, String lossReason, String winBidder);
}
