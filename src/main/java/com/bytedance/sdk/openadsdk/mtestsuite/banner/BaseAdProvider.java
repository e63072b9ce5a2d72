/*
 * Defines the contract the test suite uses to drive one ad format: load, show, and read the slot,
 * code id and revenue figures. Subclasses implement the six-argument load, which takes bannerSize
 * before listener. The concrete overload, which takes listener before bannerSize, defers that load
 * until the SDK reports that initialization succeeded. Reward getters default to no reward, and
 * getAdnName derives the ad network name from the show eCPM.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;

public abstract class BaseAdProvider {


    /**
     * Does the actual request; each subclass shown stores the listener, code id and slot id here
     * before calling into the SDK.
     */
    public abstract void loadAd(Activity activity, TestItem testItem, int width, int height, PAGBannerSize bannerSize, AdEventListener listener);

    // Waits for the SDK to finish initializing before loading
    public void loadAd(final Activity activity, TestItem testItem, int width, int height, AdEventListener listener, PAGBannerSize bannerSize) {
        // If the SDK is already initialized the load runs at once on the calling thread; otherwise
        // it runs later from the init callback's success method.
        if (PAGSdk.isInitSuccess()) {
            loadAd(activity, testItem, width, height, bannerSize, listener);
        } else {
            PAGSdk.addPAGInitCallback(new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    loadAd(activity, testItem, width, height, bannerSize, listener);
                }

                @Override
                public void fail(int code, String message) {

                }
            });
        }
    }

    public abstract void showAd(Activity activity, ViewGroup viewGroup);

    public abstract String getSlotId();
    public abstract PAGAdEcpmInfo getShowEcpm();
    public abstract String getWinCpm();
    public abstract String getCodeId();

    /**
     * Of the providers shown, only RewardVideoAdProvider overrides this and isRewardEarned; the
     * others report a null item and no reward.
     */
    public PAGRewardItem getRewardItem() {
        return null;
    }

    public boolean isRewardEarned() {
        return false;
    }

    /**
     * Final, so every provider names its ad network the same way: before any ad is stored
     * getShowEcpm returns null and this returns an empty string.
     */
    public final String getAdnName() {
        PAGAdEcpmInfo ecpmInfo = getShowEcpm();
        return ecpmInfo == null ? "" : ecpmInfo.getAdnName();
    }
}
