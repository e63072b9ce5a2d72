/*
 * Loads one rewarded ad from a TestItem, shows it over an activity, and records whether the user
 * earned a reward and which reward it was, passing every SDK event to an AdEventListener as a
 * named string. loadAd stores the listener and ids and requests the ad. The load callback sets
 * loaded and keeps the ad, and showAd attaches the interaction callback, clears loaded and calls
 * show. The reward callbacks update rewardItem and rewardEarned, which getRewardItem and
 * isRewardEarned return to the caller.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;

/**
 * Holds at most one rewarded ad plus the outcome of the last reward callback. Load and show state
 * follow the same rules as the interstitial provider, and a shown ad is not shown again.
 */
public class RewardVideoAdProvider extends BaseAdProvider {
    /**
     * Stored only when a load succeeds with a listener present; a failed load leaves the previous
     * ad in this field.
     */
    private PAGRewardedAd rewardedAd;
    private AdEventListener listener;

    /**
     * For example load, showAd, showAd calls show() once, because showAd clears the flag; a failed
     * load also clears it.
     */
    private boolean loaded;
    private String slotId;
    private String codeId;
    /**
     * loadAd does not reset this flag, so after a new load it still reports the previous ad's
     * outcome until the next reward callback runs.
     */
    private boolean rewardEarned;
    /**
     * Set only by onUserEarnedReward; a failed reward verification leaves the previously stored
     * item in place.
     */
    private PAGRewardItem rewardItem;

    @Override
    public PAGRewardItem getRewardItem() {
        return rewardItem;
    }

    @Override
    public boolean isRewardEarned() {
        return rewardEarned;
    }

    /**
     * Returns null unless an ad is stored and its revenue info carries a show eCPM.
     */
    @Override
    public PAGAdEcpmInfo getShowEcpm() {
        return rewardedAd != null && rewardedAd.getPAGRevenueInfo() != null && rewardedAd.getPAGRevenueInfo().getShowEcpm() != null ? rewardedAd.getPAGRevenueInfo().getShowEcpm() : null;
    }

    /**
     * Returns the winning CPM string only when the ad, its revenue info and the win eCPM all
     * exist.
     */
    @Override
    public String getWinCpm() {
        return rewardedAd != null && rewardedAd.getPAGRevenueInfo() != null && rewardedAd.getPAGRevenueInfo().getWinEcpm() != null ? rewardedAd.getPAGRevenueInfo().getWinEcpm().getCpm() : null;
    }

    @Override
    public String getCodeId() {
        return codeId;
    }

    @Override
    public void loadAd(Activity activity, TestItem testItem, int width, int height, PAGBannerSize bannerSize, final AdEventListener listener) {

        // Stored first, because the callbacks read this field rather than the parameter, and they
        // may fire after loadAd returns.
        this.listener = listener;
        codeId = testItem.getMessage();
        slotId = testItem.getSummary();
        PAGRewardedRequest request = new PAGRewardedRequest(activity);

        // Example key: a code id of "123" and a summary of "abc" give "123&pagm_test_slot_abc".
        PAGRewardedAd.loadAd(codeId +"&pagm_test_slot_"+testItem.getSummary(), request, new PAGRewardedAdLoadCallback() {
            // loaded becomes true before the listener check, so with no listener the flag is set
            // but no ad is stored, and showAd still does nothing.
            void onRewardedAdLoaded(PAGRewardedAd ad) {
                loaded = true;
                if (RewardVideoAdProvider.this.listener == null) {
                    return;
                }
                rewardedAd = ad;
                RewardVideoAdProvider.this.listener.notifyLoad("onRewardVideoAdLoad", null);
            }

            @Override
            public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                onRewardedAdLoaded(pagRewardedAd);
            }

            @Override
            public void onError(@NonNull PAGErrorModel pagErrorModel) {
                TestLogger.logErrorInfo("onRewardVideoLoadFail", pagErrorModel);
                // A failed load keeps any earlier rewardedAd, but showAd will not show it until a
                // later load succeeds.
                loaded = false;
                if (RewardVideoAdProvider.this.listener == null) {
                    return;
                }
                RewardVideoAdProvider.this.listener.notifyLoad("onRewardVideoLoadFail", pagErrorModel);
            }
        });
    }

    @Override
    public void showAd(final Activity activity, ViewGroup viewGroup) {

        // Showing needs both a successful latest load not yet shown and a stored ad, as in the
        // interstitial provider.
        if (loaded && rewardedAd != null) {
            rewardedAd.setAdInteractionCallback(new PAGRewardedAdInteractionCallback() {
                @Override
                public void onAdDismissed() {
                    // The reward item logged on dismiss, show and click is whatever the last
                    // reward callback stored; it is null if no reward has been earned yet.
                    TestLogger.logShowInfo("onRewardedAdDismissed", codeId,getShowEcpm(),rewardItem,false);
                    if (RewardVideoAdProvider.this.listener == null) {
                        return;
                    }
                    RewardVideoAdProvider.this.listener.notifyEvent("onRewardedAdDismissed", null);
                }

                @Override
                public void onAdShowed() {
                    TestLogger.logShowInfo("onRewardedAdShow", codeId,getShowEcpm(),rewardItem,false);
                    if (RewardVideoAdProvider.this.listener == null) {
                        return;
                    }
                    RewardVideoAdProvider.this.listener.notifyEvent("onRewardedAdShow", null);

                }

                @Override
                public void onAdClicked() {
                    TestLogger.logShowInfo("onRewardClick", codeId,getShowEcpm(),rewardItem,false);
                    if (RewardVideoAdProvider.this.listener == null) {
                        return;
                    }
                    RewardVideoAdProvider.this.listener.notifyEvent("onRewardClick", null);
                }

                @Override
                public void onAdShowFailed(@NonNull PAGErrorModel pagErrorModel) {
                    TestLogger.logErrorInfo("onRewardedAdShowFail", pagErrorModel);
                    if (RewardVideoAdProvider.this.listener == null) {
                        return;
                    }
                    RewardVideoAdProvider.this.listener.notifyEvent("onRewardedAdShowFail", pagErrorModel);
                }

                @Override
                public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                    // The item and flag are stored before logging, so both the log entry and later
                    // calls to getRewardItem and isRewardEarned see this reward.
                    rewardItem = pagRewardItem;
                    rewardEarned = true;
                    TestLogger.logShowInfo("onUserEarnedReward", codeId,getShowEcpm(),rewardItem,rewardEarned);
                    if (RewardVideoAdProvider.this.listener == null) {
                        return;
                    }
                    RewardVideoAdProvider.this.listener.notifyEvent("onUserEarnedReward", null);
                }

                @Override
                public void onUserEarnedRewardFail(@NonNull PAGErrorModel pagErrorModel) {
                    // Only the flag is cleared; the log gets a new placeholder item, while
                    // rewardItem keeps whatever an earlier reward stored.
                    rewardEarned = false;
                    PAGRewardItem failedItem = new PAGRewardItem(-1,"");
                    TestLogger.logShowInfo("onRewardVerifyFail", codeId,getShowEcpm(),failedItem,rewardEarned);
                    if (RewardVideoAdProvider.this.listener == null) {
                        return;
                    }
                    RewardVideoAdProvider.this.listener.notifyEvent("onRewardVerifyFail", null);
                }
            });

            // The flag is cleared after the callback is attached and just before show, so another
            // successful loadAd is needed before showAd will show anything again.
            loaded = false;
            rewardedAd.show(activity);
        }
    }

    /**
     * Returns null until a load has stored an ad, even though loadAd has already recorded slotId.
     */
    @Override
    public String getSlotId() {
        if (rewardedAd != null) {
            return slotId;
        } else {
            return null;
        }
    }
}
