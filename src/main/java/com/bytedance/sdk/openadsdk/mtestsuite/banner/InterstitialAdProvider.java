/*
 * Loads one interstitial ad from a TestItem, shows it over an activity, and passes SDK load and
 * interaction events to an AdEventListener as named strings, logging most of them through
 * TestLogger. loadAd stores the listener and ids and requests the ad. The load callback sets the
 * loaded flag and keeps the ad, and showAd needs both before it attaches the interaction callback
 * and calls show. The revenue getters and getSlotId read the stored ad and return null until an ad
 * is kept.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;

public class InterstitialAdProvider extends BaseAdProvider {
    /**
     * Stored only when a load succeeds with a listener present; a later failed load leaves the
     * previous ad in this field.
     */
    private PAGInterstitialAd interstitialAd;
    private AdEventListener listener;

    /**
     * True after the latest load succeeded and false after it failed; showAd checks it together
     * with interstitialAd.
     */
    private boolean loaded;
    private String slotId;
    private String codeId;

    /**
     * Calls getPAGRevenueInfo twice, once for the null check and once for the value, and returns
     * null when there is no ad or no revenue info.
     */
    @Override
    public PAGAdEcpmInfo getShowEcpm() {
        return interstitialAd != null && interstitialAd.getPAGRevenueInfo() != null ? interstitialAd.getPAGRevenueInfo().getShowEcpm() : null;
    }

    /**
     * Returns the winning CPM string, or null when there is no ad, no revenue info or no win eCPM.
     */
    @Override
    public String getWinCpm() {
        return interstitialAd != null && interstitialAd.getPAGRevenueInfo() != null && interstitialAd.getPAGRevenueInfo().getWinEcpm() != null ? interstitialAd.getPAGRevenueInfo().getWinEcpm().getCpm() : null;
    }

    @Override
    public String getCodeId() {
        return codeId;
    }

    @Override
    public void loadAd(Activity activity, TestItem testItem, int width, int height, PAGBannerSize bannerSize, final AdEventListener listener) {
        // Stored first, because the callbacks read this field rather than the parameter, and they
        // may fire after this method returns.
        this.listener = listener;
        codeId = testItem.getMessage();
        slotId = testItem.getSummary();
        PAGInterstitialRequest request = new PAGInterstitialRequest(activity);

        // Example key: a code id of "123" and a summary of "abc" give "123&pagm_test_slot_abc".
        PAGInterstitialAd.loadAd(codeId +"&pagm_test_slot_"+testItem.getSummary(), request, new PAGInterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                onInterstitialLoaded(ad);
            }

            void onInterstitialLoaded(PAGInterstitialAd ad) {
                // loaded is set before the listener check, so with no listener the flag is true
                // while interstitialAd may still be null; the second condition in showAd covers
                // that case.
                loaded = true;
                if (InterstitialAdProvider.this.listener == null) {
                    return;
                }
                interstitialAd = ad;
                InterstitialAdProvider.this.listener.notifyLoad("onFullVideoAdLoad", null);
            }

            @Override
            public void onError(@NonNull PAGErrorModel pagErrorModel) {
                TestLogger.logErrorInfo("onFullVideoLoadFail", pagErrorModel);
                // Clearing the flag means showAd will not show an ad kept from an earlier
                // successful load until a new load succeeds.
                loaded = false;
                if (InterstitialAdProvider.this.listener == null) {
                    return;
                }
                InterstitialAdProvider.this.listener.notifyLoad("onFullVideoLoadFail", pagErrorModel);
            }
        });
    }

    /**
     * The ViewGroup argument is unused because the ad is shown through the activity; the call does
     * nothing unless the latest load succeeded and an ad is stored.
     */
    @Override
    public void showAd(final Activity activity, ViewGroup viewGroup) {

        if (loaded && interstitialAd != null) {
            interstitialAd.setAdInteractionCallback(new PAGInterstitialAdInteractionCallback() {
                @Override
                public void onAdDismissed() {
                    // Dismiss, show and click events are each logged with the show eCPM before the
                    // listener check, so the log is written even when no listener is set.
                    TestLogger.logShowInfo("onFullVideoAdDismissed", codeId,getShowEcpm(),null,false);
                    if (InterstitialAdProvider.this.listener == null) {
                        return;
                    }
                    InterstitialAdProvider.this.listener.notifyEvent("onFullVideoAdDismissed", null);
                }

                @Override
                public void onAdShowed() {
                    TestLogger.logShowInfo("onFullVideoAdShow", codeId,getShowEcpm(),null,false);
                    if (InterstitialAdProvider.this.listener == null) {
                        return;
                    }
                    InterstitialAdProvider.this.listener.notifyEvent("onFullVideoAdShow", null);
                }

                @Override
                public void onAdClicked() {
                    TestLogger.logShowInfo("onFullVideoAdClick", codeId,getShowEcpm(),null,false);
                    if (InterstitialAdProvider.this.listener == null) {
                        return;
                    }
                    InterstitialAdProvider.this.listener.notifyEvent("onFullVideoAdClick", null);
                }

                @Override
                public void onAdShowFailed(@NonNull PAGErrorModel pagErrorModel) {
                    TestLogger.logErrorInfo("onFullVideoAdShowFail", pagErrorModel);
                    if (InterstitialAdProvider.this.listener == null) {
                        return;
                    }
                    InterstitialAdProvider.this.listener.notifyEvent("onFullVideoAdShowFail", pagErrorModel);
                }
            });

            // Called only after the interaction callback is attached, so the show and dismiss
            // events for this showing reach the callback.
            interstitialAd.show(activity);
        }
    }

    /**
     * Returns null until a load has stored an ad, even though loadAd has already recorded slotId.
     */
    @Override
    public String getSlotId() {
        if (interstitialAd != null) {
            return slotId;
        } else {
            return null;
        }
    }
}
