/*
 * Loads one banner ad through the PAG SDK for a test item and shows it in a caller-supplied
 * container, passing SDK callbacks on to an AdEventListener and to TestLogger. loadAd must run
 * first, because only its success callback stores the ad in bannerAd. Until then, showAd does
 * nothing and getSlotId, getShowEcpm and getWinCpm return null. showAd clears the container,
 * attaches interaction callbacks and adds the banner view. A later dismiss empties that container
 * and destroys the ad. The listener and slotId fields set by loadAd are read by both the load and
 * the interaction callbacks.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;

public class BannerAdProvider extends BaseAdProvider {
    /**
     * Holds the item's message, used as the prefix of the load id and as the slot id in show logs;
     * getCodeId returns it as is.
     */
    private String slotId;

    private PAGBannerAd bannerAd;
    /**
     * Holds the item's summary; getSlotId returns it only once a banner has loaded.
     */
    private String placementId;
    private Activity activity;
    /**
     * Remembered by showAd so that a later dismiss can empty the same container.
     */
    private ViewGroup container;

    /**
     * May be null; every callback checks it before notifying, though errors are still logged.
     */
    private AdEventListener listener;

    @Override
    public void loadAd(Activity activity,
                       TestItem item,
                       int orientation,
                       int adType,
                       PAGBannerSize bannerSize,
                       AdEventListener listener) {
        this.activity = activity;
        this.listener = listener;

        this.slotId = item.getMessage();
        this.placementId = item.getSummary();

        PAGBannerRequest request = new PAGBannerRequest(this.activity, bannerSize);

        // The load id joins message and summary, e.g. message "123" and summary "abc" give
        // "123&pagm_test_slot_abc".
        PAGBannerAd.loadAd(slotId + "&pagm_test_slot_" + item.getSummary(), request, new PAGBannerAdLoadCallback() {
            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                // With no listener the loaded ad is not stored, so bannerAd keeps its previous
                // value.
                if (BannerAdProvider.this.listener == null) {
                    return;
                }
                // A banner loaded earlier is destroyed before the new one takes its place.
                if (bannerAd != null && bannerAd != ad) {
                    bannerAd.destroy();
                }
                bannerAd = ad;
                BannerAdProvider.this.listener.notifyLoad("onAdLoaded", null);
            }

            @Override
            public void onError(@NonNull PAGErrorModel errorModel) {
                // The error is logged before the listener check, so it is logged even when no
                // listener is set.
                TestLogger.logErrorInfo("onAdFailedToLoad", errorModel);
                if (BannerAdProvider.this.listener == null) {
                    return;
                }
                BannerAdProvider.this.listener.notifyLoad("onAdFailedToLoad", errorModel);
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        // Nothing is shown before a successful load, or when no container is given.
        if (bannerAd == null) {
            return;
        }
        if (container == null) {
            return;
        }

        this.container = container;
        // Clearing first leaves only this banner in the container.
        container.removeAllViews();

        bannerAd.setAdInteractionCallback(new PAGBannerAdInteractionCallback() {
            @Override
            public void onAdShowed() {
                TestLogger.logShowInfo("onAdShow", slotId, getShowEcpm(), null, false);
                if (listener == null) {
                    return;
                }
                listener.notifyEvent("onAdShow", null);
            }

            @Override
            public void onAdShowFailed(@NonNull PAGErrorModel errorModel) {
                TestLogger.logErrorInfo("onAdShowFail", errorModel);
                if (listener == null) {
                    return;
                }
                listener.notifyEvent("onAdShowFail", errorModel);
            }

            @Override
            public void onAdClicked() {
                TestLogger.logShowInfo("onAdClicked", slotId, getShowEcpm(), null, false);
                if (listener == null) {
                    return;
                }
                listener.notifyEvent("onAdClicked", null);
            }

            @Override
            public void onAdDismissed() {
                TestLogger.logShowInfo("onAdDismissed", slotId, getShowEcpm(), null, false);

                // Dismissal empties the last container passed to showAd and destroys the ad; the
                // bannerAd field itself is not cleared.
                if (BannerAdProvider.this.container != null) {
                    BannerAdProvider.this.container.removeAllViews();
                }
                if (bannerAd != null) {
                    bannerAd.destroy();
                }
                if (listener == null) {
                    return;
                }
                listener.notifyEvent("onAdDismissed", null);
            }
        });
        final View bannerView = bannerAd.getBannerView();
        // The view is added only when the SDK returns one; otherwise the container stays empty.
        if (bannerView != null) {
            container.addView(bannerView);
        }
    }

    @Override
    public String getSlotId() {
        // Returns null before any load has succeeded.
        if (bannerAd != null) {
            return placementId;
        }
        return null;
    }

    @Override
    public String getCodeId() {
        return this.slotId;
    }

    @Override
    public PAGAdEcpmInfo getShowEcpm() {
        // Null when no ad is loaded or the SDK has no revenue info; the show, click and dismiss
        // logs pass this value on.
        if (bannerAd != null && bannerAd.getPAGRevenueInfo() != null) {
            return bannerAd.getPAGRevenueInfo().getShowEcpm();
        }
        return null;
    }

    @Override
    public String getWinCpm() {
        // Each link of the chain is null-checked, so any missing part yields null instead of
        // throwing.
        if (bannerAd != null && bannerAd.getPAGRevenueInfo() != null && bannerAd.getPAGRevenueInfo().getWinEcpm() != null) {
            return bannerAd.getPAGRevenueInfo().getWinEcpm().getCpm();
        }
        return null;
    }
}
