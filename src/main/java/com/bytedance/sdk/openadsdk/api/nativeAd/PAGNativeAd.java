package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.factory.MainThreadListener;
import com.bytedance.sdk.openadsdk.mediation.loader.AdLoaderFactory;

import java.util.List;

/**
 * A native ad: its data, bound by the app to its own views. loadAd hands the request to the
 * mediation loader; the result reaches the listener on the main thread.
 */
public abstract class PAGNativeAd implements PangleAd {

    public static void loadAd(String adSlotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new AdLoaderFactory().createNativeAdLoader().loadAd(adSlotId, request,
                MainThreadListener.wrap(PAGNativeAdLoadListener.class, listener));
    }

    public abstract PAGNativeAdData getNativeAdData();

    /**
     * The ad's layout type, which the test suite's native view reads (1 and 3 lay out apart). The
     * mediation layer carries no such type, so every ad has the plain type 0.
     */
    public int getAdType() {
        return 0;
    }

    public abstract void registerViewForInteraction(PAGViewBinder binder, List<View> clickViews,
                                                    PAGNativeAdInteractionCallback callback);

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                                    List<View> creativeViews, View dislike,
                                                    PAGNativeAdInteractionListener listener);

    public abstract void unregisterView();

    public abstract void win(Double price);

    public abstract void loss(Double price, String lossReason, String winBidder);

    public abstract void showPrivacyActivity();
}
