/*
 * Chooses and creates the ad provider that runs a test item, based only on the item's flag. Each
 * call returns a new provider instance; nothing is cached, unlike the adapters in AdapterRegistry.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.util;

import com.bytedance.sdk.openadsdk.mtestsuite.banner.AppOpenAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.BaseAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.InterstitialAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.NativeAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.BannerAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.RewardVideoAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;

public class CheckerFactory {
    /**
     * Maps the item's flag (the ad type) to a new provider: 1 banner, 3 app open, 5 native, 7
     * rewarded video, 8 interstitial. Any other flag returns null.
     */
    public static BaseAdProvider create(TestItem item) {
        // item must be non-null, since getFlag is called on it without a check; callers must
        // handle a null provider.
        BaseAdProvider adapter = null;
        switch (item.getFlag()) {
            case 1:
                adapter = new BannerAdProvider();
                break;
            case 3:
                adapter = new AppOpenAdProvider();
                break;
            case 5:
                adapter = new NativeAdProvider();
                break;
            case 7:
                adapter = new RewardVideoAdProvider();
                break;
            case 8:
                adapter = new InterstitialAdProvider();
                break;
        }
        return adapter;
    }
}
