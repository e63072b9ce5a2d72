package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.factory.MainThreadListener;
import com.bytedance.sdk.openadsdk.mediation.loader.AdLoaderFactory;

/**
 * A full-screen app-open ad. loadAd hands the request to the mediation loader; the result reaches
 * the listener on the main thread.
 */
public abstract class PAGAppOpenAd implements PangleAd {

    public static void loadAd(String adSlotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new AdLoaderFactory().createOpenAdLoader().loadAd(adSlotId, request,
                MainThreadListener.wrap(PAGAppOpenAdLoadListener.class, listener));
    }

    public abstract void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback);

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);

    public abstract void win(Double price);

    public abstract void loss(Double price, String lossReason, String winBidder);
}
