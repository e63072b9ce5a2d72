/*
 * Checks what DXFVideoAdapter passes on to a game's DXFAdListener. Each SDK callback becomes one
 * Recorder entry with its price, code and message, and the tests compare the full list. The first
 * test takes its activity from UnityPlayer.currentActivity and plays a video to the end. The
 * second passes the activity to the constructor and reuses one adapter for a failing unit and a
 * working one by rewriting adUnitId. It also swaps in a media source that errors during playback.
 */
package com.ZENRAVIK.rex.DXF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.interstitial.VideoAdDevice;
import sdk.ad.activity.DXFVideoActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DXFVideoAdapterTest {
    /** Plays the game's C# listener: records each call. */
    static class Recorder implements DXFAdListener {
        final List<String> calls = new ArrayList<>();

        public void onAdLoaded(double price) { calls.add("loaded " + price); }
        public void onAdLoadFailed(int code, String message) { calls.add("loadFailed " + code + " " + message); }
        public void onAdShow() { calls.add("show"); }
        public void onAdShowFailed(int code, String message) { calls.add("showFailed " + code + " " + message); }
        public void onAdClosed() { calls.add("closed"); }
        public void onAdClicked() { calls.add("clicked"); }
        public void onReward() { calls.add("reward"); }
    }

    @Test
    public void unityLoadsAndShowsARewardedVideoInTheCurrentActivity() {
        UnityPlayer.currentActivity = VideoAdDevice.setUp();
        DXFVideoAdapter adapter = new DXFVideoAdapter("dxf-reward-demo");
        Recorder listener = new Recorder();
        adapter.setListener(listener);
        adapter.load();
        VideoAdDevice.await(adapter::isReady);
        adapter.show();
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(UnityPlayer.currentActivity);
        VideoAdDevice.await(() -> listener.calls.contains("show"));
        screen.get().player.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoAdDevice.VIDEO_MS + 100));
        screen.pause().stop().destroy();
        // The listener has no play-end call, so the list goes straight from "clicked" to "reward"
        // once the 10,100 ms idle has passed the 10 s video.
        assertEquals(List.of("loaded 12.5", "show", "clicked", "reward", "closed"), listener.calls);
        assertFalse(adapter.isReady());
    }

    @Test
    public void failuresReachUnityWithTheirCodesAndAShowWithNoAdFails() {
        Activity activity = VideoAdDevice.setUp();
        Recorder listener = new Recorder();
        DXFVideoAdapter adapter = new DXFVideoAdapter("no-such-unit", activity);
        adapter.setListener(listener);
        // A show before any load fails at once with -1 "no available ad"; the failed load of the
        // unknown unit adds the second entry, which is what the await counts.
        adapter.show();
        adapter.load();
        VideoAdDevice.await(() -> listener.calls.size() == 2);
        adapter.show();

        // A video the device cannot play fails once playing.
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(VideoAdDevice.VIDEO_MS, 0);
        // The player reports error what 1 and extra -1004 at 1,000 ms into playback; the adapter
        // forwards it as code 1006 with both numbers in the message.
        broken.scheduleErrorAtOffset(1000, 1, -1004);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> broken);
        // The same adapter and listener are reused, so the earlier entries stay in the list and
        // the final assertion covers both halves.
        adapter.adUnitId = "dxf-reward-demo";
        adapter.load();
        VideoAdDevice.await(adapter::isReady);
        adapter.show();
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(activity);
        VideoAdDevice.await(() -> listener.calls.contains("show"));
        // 1,500 ms passes the 1,000 ms error offset but not the 10 s end, so no "reward" is
        // expected, only "closed" once the screen is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        screen.pause().stop().destroy();

        assertEquals(List.of(
                "showFailed -1 no available ad",
                "loadFailed 1002 no fill for unit no-such-unit",
                "showFailed -1 no available ad",
                "loaded 12.5",
                "show",
                "showFailed 1006 media error 1/-1004",
                "closed"), listener.calls);
    }
}
