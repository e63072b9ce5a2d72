/*
 * Runs the Unity bridge once as a printed walkthrough rather than as a check. One listener object
 * stands in for every C# callback and prints each one with the current thread's name. After each
 * bridge call, settle idles the main looper and then waits for the Unity-bound queue, so the
 * printed lines follow call order. Init, preload, a rewarded load and show, a banner and a native
 * ad run in turn on the same game activity. The overlay root fetched for the banner is reused
 * later to find the native ad's views.
 */
package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.unity.utils.PAGAdLayoutController;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Plays Unity C#'s part (game activity, C# proxies as Java listeners): init, preload, a rewarded
 * ad loaded and shown, then a banner and a native ad shown in the overlay and destroyed, each
 * callback printed with its thread.
 * Run: mvn -q test -Dtest=UnityBridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeExample {

    /** The C# proxies. */
    static class CSharp implements PAGInitListener, PAGAdLoadListener, RewardedAdInteractionListenerWrapper {
        /**
         * Appending the thread name shows which thread delivered each callback.
         */
        private static void print(String event) {
            System.out.println(event + "  [" + Thread.currentThread().getName() + "]");
        }

        public void success() { print("init: success"); }

        public void fail(int code, String msg) { print("init: fail " + code + " " + msg); }

        public void onAdLoaded() { print("onAdLoaded"); }

        public void onError(int code, String message) { print("onError " + code + " " + message); }

        public void onAdShowFailed(int code, String message) { print("onAdShowFailed " + code + " " + message); }

        public void onAdShowed() { print("onAdShowed"); }

        public void onAdClicked() { print("onAdClicked"); }

        public void onAdDismissed() { print("onAdDismissed"); }

        public void onUserEarnedReward(PAGRewardItem item) { print("onUserEarnedReward " + item.getRewardAmount() + " " + item.getRewardName()); }

        public void onUserEarnedRewardFail(int code, String message) { print("onUserEarnedRewardFail " + code + " " + message); }
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        CountDownLatch done = new CountDownLatch(1);
        // The latch task goes through the same call as the bridge's callbacks, so it runs after
        // those queued before it. A timeout after 5 seconds is ignored here, and the run
        // continues.
        UnityTools.callUnity(done::countDown);
        done.await(5, TimeUnit.SECONDS);
    }

    @Test
    public void start() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge finds the game's activity through this static field, so it must be set before
        // any bridge call.
        UnityPlayer.currentActivity = game;
        CSharp csharp = new CSharp();

        PAGSDKManager.init(game, new PAGConfig.Builder().appId("8000001").build(), csharp);
        settle();
        System.out.println("isInitSuccess = " + PAGSDKManager.isInitSuccess());
        // Preloads slot 980000101 as request type 7 with an empty request. The last two arguments
        // are the maximum count and the cache time, 1 and 600 here.
        PAGSDKManager.preLoad(game, "{\"info\":[{\"requestType\":7,\"pagRequest\":{},\"slotIds\":[\"980000101\"]}]}", 1, 600);

        PAGRewardedAdWrapper rewarded = new PAGRewardedAdWrapper();
        rewarded.loadAd("980000101", "{\"mute\":1}", csharp);
        settle();
        System.out.println("isReady = " + rewarded.isReady() + ", media extra info: " + rewarded.getMediaExtraInfo());
        rewarded.showAd(game, csharp);
        settle();
        System.out.println("isReady = " + rewarded.isReady() + ", revenue info: " + rewarded.getPAGRevenueInfo());

        PAGBannerAdWrapper banner = new PAGBannerAdWrapper();
        // Position type 0 places the banner at the top centre of the overlay, and the JSON gives
        // its size of 320 by 50.
        banner.loadAd("980000104", 0, "{\"size\":{\"width\":320,\"height\":50}}", csharp);
        settle();
        banner.showAd(game, csharp);
        settle();
        ViewGroup overlay = PAGAdLayoutController.getRootView(game);
        // The banner's container is the overlay's first child, and that container's first child is
        // a TextView whose text is printed.
        System.out.println("overlay (top): " + ((TextView) ((ViewGroup) overlay.getChildAt(0)).getChildAt(0)).getText());
        banner.destroy(game);
        settle();

        PAGNativeAdWrapper nativeAd = new PAGNativeAdWrapper();
        nativeAd.loadAd("980000105", "", csharp);
        settle();
        // A null second argument leaves the default native template, whose title and
        // call-to-action views are then looked up in the overlay.
        nativeAd.showAd(game, null, csharp);
        settle();
        TextView title = overlay.findViewById(R.id.pag_native_title);
        TextView cta = overlay.findViewById(R.id.pag_native_cta);
        System.out.println("overlay (centre): native template \"" + title.getText() + "\" [" + cta.getText() + "]");
        // The click is reported through the listener as onAdClicked.
        cta.performClick();
        nativeAd.destroy(game);
        settle();
        System.out.println("after both destroys the overlay holds " + overlay.getChildCount() + " views");
    }
}
