package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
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
 * Plays Unity C#'s part: the game activity in UnityPlayer.currentActivity, the C# proxies as Java
 * implementations of the bridge's listeners. Inits the SDK, preloads, then loads and shows a
 * rewarded ad (rit 980000101), printing each callback with the thread it came on.
 * Run: mvn -q test -Dtest=UnityBridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeExample {

    private static void print(String event) {
        System.out.println(event + "  [" + Thread.currentThread().getName() + "]");
    }

    /** Lets the SDK's main-thread work run, then waits for the callbacks queued to Unity. */
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        CountDownLatch done = new CountDownLatch(1);
        UnityTools.callUnity(done::countDown);
        done.await(5, TimeUnit.SECONDS);
    }

    @Test
    public void start() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;

        PAGSDKManager.init(game, new PAGConfig.Builder().appId("8000001").build(), new PAGInitListener() {
            public void success() { print("init: success"); }

            public void fail(int code, String msg) { print("init: fail " + code + " " + msg); }
        });
        settle();
        System.out.println("isInitSuccess = " + PAGSDKManager.isInitSuccess());

        PAGSDKManager.preLoad(game, "{\"info\":[{\"requestType\":7,\"pagRequest\":{},\"slotIds\":[\"980000101\"]}]}", 1, 600);
        System.out.println("preload asked for rewarded rit 980000101");

        final PAGRewardedAdWrapper rewarded = new PAGRewardedAdWrapper();
        rewarded.loadAd("980000101", "{\"mute\":1,\"extraInfo\":\"{\\\"scene\\\":\\\"shop\\\"}\"}", new PAGAdLoadListener() {
            public void onAdLoaded() { print("onAdLoaded, isReady = " + rewarded.isReady()); }

            public void onError(int code, String message) { print("onError " + code + " " + message); }
        });
        settle();
        System.out.println("media extra info: " + rewarded.getMediaExtraInfo());

        rewarded.showAd(game, new RewardedAdInteractionListenerWrapper() {
            public void onAdShowFailed(int code, String message) { print("onAdShowFailed " + code + " " + message); }

            public void onAdShowed() { print("onAdShowed"); }

            public void onAdClicked() { print("onAdClicked"); }

            public void onAdDismissed() { print("onAdDismissed"); }

            public void onUserEarnedReward(PAGRewardItem item) {
                print("onUserEarnedReward " + item.getRewardAmount() + " " + item.getRewardName());
            }

            public void onUserEarnedRewardFail(int code, String message) { print("onUserEarnedRewardFail " + code + " " + message); }
        });
        settle();
        System.out.println("revenue info: " + rewarded.getPAGRevenueInfo());
    }
}
