/*
 * Runs one DXFVideoAdapter session from start to end and prints every listener call instead of
 * asserting, so the output shows the order the game side would see. The adapter takes its activity
 * from UnityPlayer.currentActivity, which is set before the adapter is built. VideoAdDevice opens
 * the screen that show starts. The screen plays for the video's full length, is closed with its
 * Close button, and is destroyed.
 */
package com.ZENRAVIK.rex.DXF;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.interstitial.VideoAdDevice;
import sdk.ad.activity.DXFVideoActivity;

/**
 * Plays Unity's part: the game's activity is UnityPlayer.currentActivity, C# makes the adapter
 * with a unit id and an AndroidJavaProxy listener (here a printing one), loads, shows, and shows
 * again with no ad. Run: mvn -q test -Dtest=DXFVideoAdapterExample
 */
@RunWith(RobolectricTestRunner.class)
public class DXFVideoAdapterExample {
    @Test
    public void run() {
        UnityPlayer.currentActivity = VideoAdDevice.setUp();
        DXFVideoAdapter adapter = new DXFVideoAdapter("dxf-reward-demo");
        adapter.setListener(new DXFAdListener() {
            public void onAdLoaded(double price) { System.out.println("onAdLoaded " + price); }
            public void onAdLoadFailed(int code, String message) { System.out.println("onAdLoadFailed " + code + " " + message); }
            public void onAdShow() { System.out.println("onAdShow"); }
            public void onAdShowFailed(int code, String message) { System.out.println("onAdShowFailed " + code + " " + message); }
            public void onAdClosed() { System.out.println("onAdClosed"); }
            public void onAdClicked() { System.out.println("onAdClicked"); }
            public void onReward() { System.out.println("onReward"); }
        });
        System.out.println("isReady before load: " + adapter.isReady());
        adapter.load();
        VideoAdDevice.await(adapter::isReady);
        System.out.println("isReady: " + adapter.isReady());
        adapter.show();
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(UnityPlayer.currentActivity);
        // The click waits until the player's targetState is no longer negative.
        VideoAdDevice.await(() -> screen.get().player.targetState >= 0);
        screen.get().player.performClick();
        // Exactly VIDEO_MS, the 10 s that every video lasts under VideoAdDevice, so playback can
        // finish before Close is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoAdDevice.VIDEO_MS));
        VideoAdDevice.tapClose(screen.get());
        screen.pause().stop().destroy();
        System.out.println("isReady after show: " + adapter.isReady());
        // The first show used up the ad, so this call has none; DXFVideoAdapterTest expects such a
        // call to report onAdShowFailed with code -1.
        adapter.show();
    }
}
