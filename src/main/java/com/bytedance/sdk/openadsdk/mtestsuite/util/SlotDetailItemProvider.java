package com.bytedance.sdk.openadsdk.mtestsuite.util;

import com.bytedance.sdk.openadsdk.mtestsuite.model.EventResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The event-log rows of the slot detail screen: one per callback name that the ad provider of
 * that ad type reports (1 banner, 3 app-open, 5 native, 7 rewarded, 8 interstitial).
 */
public class SlotDetailItemProvider {

    /**
     * The rows start unmarked. count (the slot's count) adds no rows. An unknown type gives none.
     */
    public static List<EventResult> createItems(int flag, int count) {
        String[] names;
        switch (flag) {
            case 1:
                names = new String[]{"onAdLoaded", "onAdFailedToLoad", "onAdShow", "onAdShowFail", "onAdClicked", "onAdDismissed"};
                break;
            case 3:
                names = new String[]{"onSplashAdLoadSuccess", "onSplashAdLoadFail", "onAdShow", "onAdShowFail", "onAdClicked", "onAdDismissed"};
                break;
            case 5:
                names = new String[]{"onAdLoaded", "onAdLoadedFail", "onAdShow", "onAdShowFailed", "onAdClick", "onAdDismissed"};
                break;
            case 7:
                names = new String[]{"onRewardVideoAdLoad", "onRewardVideoLoadFail", "onRewardedAdShow", "onRewardClick",
                        "onRewardedAdDismissed", "onRewardedAdShowFail", "onUserEarnedReward", "onRewardVerifyFail"};
                break;
            case 8:
                names = new String[]{"onFullVideoAdLoad", "onFullVideoLoadFail", "onFullVideoAdShow", "onFullVideoAdClick",
                        "onFullVideoAdDismissed", "onFullVideoAdShowFail"};
                break;
            default:
                names = new String[0];
        }
        List<EventResult> items = new ArrayList<>();
        for (String name : names) {
            EventResult item = new EventResult();
            item.setEventName(name);
            items.add(item);
        }
        return items;
    }
}
