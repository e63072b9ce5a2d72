package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.factory.MainThreadListener;
import com.bytedance.sdk.openadsdk.mediation.loader.AdLoaderFactory;

/**
 * A full-screen interstitial ad. loadAd hands the request to the mediation loader; the result reaches
 * the listener on the main thread.
 */
public abstract class PAGInterstitialAd implements PangleAd {

    public static void loadAd(String adSlotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new AdLoaderFactory().createInterstitialAdLoader().loadAd(adSlotId, request,
                MainThreadListener.wrap(PAGInterstitialAdLoadListener.class, listener));
    }

    public abstract void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback);

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);

    public abstract void win(Double price);

    public abstract void loss(Double price, String lossReason, String winBidder);
}
