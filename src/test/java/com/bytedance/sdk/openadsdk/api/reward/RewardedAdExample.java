/*
 * Prints each callback instead of asserting, so a developer can follow the public flow in the
 * console. The SDK is initialised with a callback that prints its outcome, and the looper is idled
 * after init, after the load and after the show so that every posted callback runs. The ad
 * delivered to onAdLoaded is the one that gets shown, and the run stops early if no ad arrived.
 */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Loads and shows a rewarded ad through the public API as an app does (rit 980000101: a no-fill
 * network at level 1, a filled one at level 2) and prints each callback.
 * Run: mvn -q test -Dtest=RewardedAdExample
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdExample {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                System.out.println("init: success");
            }

            @Override
            public void fail(int code, String message) {
                System.out.println("init: fail " + code + " " + message);
            }
        });
        // Init reports success or failure only when the looper runs.
        ShadowLooper.idleMainLooper();

        // An anonymous class cannot assign a local variable, so the loaded ad is passed out
        // through a one-element array.
        final PAGRewardedAd[] loaded = new PAGRewardedAd[1];
        PAGRewardedAd.loadAd("980000101", new PAGRewardedRequest(activity), new PAGRewardedAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("onError " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                // isReady is printed at load time so it can be compared with the value printed
                // after the show.
                System.out.println("onAdLoaded, isReady = " + ad.isReady());
                loaded[0] = ad;
            }
        });
        ShadowLooper.idleMainLooper();
        PAGRewardedAd ad = loaded[0];
        // On a failed load only onError has printed anything, and there is nothing to show.
        if (ad == null) {
            return;
        }
        System.out.println("media extra info: " + ad.getMediaExtraInfo());

        ad.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
            @Override
            public void onAdShowed() {
                System.out.println("onAdShowed");
            }

            @Override
            public void onAdClicked() {
                System.out.println("onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                System.out.println("onAdDismissed");
            }

            @Override
            public void onUserEarnedReward(PAGRewardItem item) {
                System.out.println("onUserEarnedReward " + item.getRewardAmount() + " " + item.getRewardName());
            }

            @Override
            public void onUserEarnedRewardFail(int code, String message) {
                System.out.println("onUserEarnedRewardFail " + code + " " + message);
            }
        });
        ad.show(activity);
        ShadowLooper.idleMainLooper();

        // Read after the show, the eCPM names the network, placement and price of the ad that
        // played, and isReady is printed again for comparison.
        PAGAdEcpmInfo shown = ad.getPAGRevenueInfo().getShowEcpm();
        System.out.println("after show: isReady = " + ad.isReady() + ", shown " + shown.getAdnName() + " "
                + shown.getPlacement() + " at eCPM " + shown.getCpm() + " for rit " + shown.getAdUnit());
    }
}
