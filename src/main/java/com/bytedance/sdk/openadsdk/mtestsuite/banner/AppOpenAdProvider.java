/*
 * Loads one app-open ad from a TestItem and shows it over an activity, passing SDK load and
 * interaction callbacks to an AdEventListener as named event strings. loadAd records the listener,
 * code id and slot id, then requests an ad; the load callback keeps the returned ad in appOpenAd,
 * which showAd, the revenue getters and getSlotId all read. A load must succeed before show does
 * anything; until then the revenue and slot getters return null. Callbacks read the listener field
 * when they fire, so each new loadAd redirects events from any earlier ad to the newest listener.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;

public class AppOpenAdProvider extends BaseAdProvider {

    /**
     * Set only by a successful load callback while a listener is present, null before that, and
     * never cleared, so it still holds the last loaded ad after that ad has been shown.
     */
    private PAGAppOpenAd appOpenAd;
    /**
     * Callbacks read this field when they fire rather than capturing the parameter, so load and
     * interaction events go to whichever listener the most recent loadAd call supplied.
     */
    private AdEventListener listener;

    private String codeId;
    private String slotId;

    /**
     * Returns null when no ad is stored yet or the SDK gives no revenue info for it; getAdnName in
     * the base class turns that null into an empty network name.
     */
    @Override
    public PAGAdEcpmInfo getShowEcpm() {
        if (appOpenAd != null) {
            PAGRevenueInfo revenueInfo = appOpenAd.getPAGRevenueInfo();
            if (revenueInfo != null) {
                return revenueInfo.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Checks both the revenue info and its win eCPM, so a CPM string is returned only when the SDK
     * reported a winning eCPM for the stored ad, and null otherwise.
     */
    @Override
    public String getWinCpm() {
        if (appOpenAd != null) {
            PAGRevenueInfo revenueInfo = appOpenAd.getPAGRevenueInfo();
            if (revenueInfo != null && revenueInfo.getWinEcpm() != null) {
                return revenueInfo.getWinEcpm().getCpm();
            }
        }
        return null;
    }

    @Override
    public String getCodeId() {
        return codeId;
    }

    // Loads right away without waiting for SDK initialization
    @Override
    public void loadAd(Activity activity, TestItem testItem, int width, int height, final AdEventListener listener, PAGBannerSize bannerSize) {
        // The two overloads differ only in where bannerSize and listener go, so this call reaches
        // the six-argument loadAd below and not this method again; it skips the base class's wait
        // for SDK initialization.
        loadAd(activity, testItem, width, height, bannerSize, listener);
    }

    @Override
    public void loadAd(Activity activity, TestItem testItem, int width, int height, PAGBannerSize bannerSize, final AdEventListener listener) {
        // The listener is stored before the request is made, because the load callbacks may fire
        // later and read this field, not the parameter.
        this.listener = listener;
        codeId = testItem.getMessage();
        slotId = testItem.getSummary();
        PAGAppOpenRequest request = new PAGAppOpenRequest(activity);
        // The SDK key joins the code id and the summary: for example a message of "123" and a
        // summary of "abc" give "123&pagm_test_slot_abc".
        PAGAppOpenAd.loadAd(codeId +"&pagm_test_slot_"+testItem.getSummary(), request, new PAGAppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                onAppOpenAdLoaded(ad);
            }

            void onAppOpenAdLoaded(PAGAppOpenAd ad) {

                // With no listener the loaded ad is not stored, so showAd does nothing and
                // getSlotId returns null, as if the load had not succeeded.
                if (AppOpenAdProvider.this.listener == null) {
                    return;
                }
                appOpenAd = ad;
                AppOpenAdProvider.this.listener.notifyLoad("onSplashAdLoadSuccess", null);
            }

            @Override
            public void onError(@NonNull PAGErrorModel pagErrorModel) {
                // The failure is logged whether or not a listener is set; only the notification
                // depends on it.
                TestLogger.logErrorInfo("onSplashAdLoadFail", pagErrorModel);
                if (AppOpenAdProvider.this.listener != null) {
                    AppOpenAdProvider.this.listener.notifyLoad("onSplashAdLoadFail", pagErrorModel);
                }
            }
        });
    }

    /**
     * The ViewGroup argument is ignored because the ad is shown through the activity. Without a
     * stored ad the call returns without doing anything.
     */
    @Override
    public void showAd(final Activity activity, ViewGroup viewGroup) {
        if (appOpenAd != null) {
            // The interaction callback is attached just before show, so each show reports to the
            // listener field as it stands when each event fires.
            appOpenAd.setAdInteractionCallback(new PAGAppOpenAdInteractionCallback() {
                @Override
                public void onAdClicked() {
                    if (listener == null) {
                        return;
                    }
                    listener.notifyEvent("onAdClicked", null);
                }

                @Override
                public void onAdShowed() {
                    if (listener == null) {
                        return;
                    }
                    listener.notifyEvent("onAdShow", null);
                }

                @Override
                public void onAdShowFailed(@NonNull PAGErrorModel pagErrorModel) {
                    TestLogger.logErrorInfo("onAdShowFail", pagErrorModel);
                    if (listener == null) {
                        return;
                    }
                    listener.notifyEvent("onAdShowFail", pagErrorModel);
                }

                @Override
                public void onAdDismissed() {
                    // Dismissal is logged with the current show eCPM before the listener check, so
                    // the log entry is written even when no listener is set.
                    TestLogger.logShowInfo("onAdDismissed", codeId,getShowEcpm(),null,false);
                    if (listener == null) {
                        return;
                    }
                    listener.notifyEvent("onAdDismissed", null);
                }
            });
            appOpenAd.show(activity);
        }

    }

    /**
     * Returns the slot id only once an ad is stored, so a pending or failed load reports null even
     * though loadAd has already set slotId.
     */
    @Override
    public String getSlotId() {
        if (appOpenAd != null) {
            return slotId;
        } else {
            return null;
        }
    }
}
