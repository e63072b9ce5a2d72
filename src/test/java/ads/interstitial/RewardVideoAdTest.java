/*
 * Drives RewardVideoAd along the listener path a rewarded video takes. The load answers on a
 * background thread, and show starts the player screen, which the test opens itself with
 * VideoAdDevice. The test then advances the main looper to play the video. Recorder keeps each
 * callback as a string, so one assertion can compare a whole sequence, order included. The second
 * test uses an unknown unit, where show and load both fail with the server's code and no screen is
 * started.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdk.ad.activity.DXFVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {
    /**
     * Failure entries carry the AdError code, so "failed 1002" and "playFailed 1002" keep the load
     * path and the play path apart; SdkManagerTest subclasses it to record other strings.
     */
    static class Recorder implements RewardVideoListener {
        final List<String> events = new ArrayList<>();

        public void onRewardedVideoAdLoaded() { events.add("loaded"); }
        public void onRewardedVideoAdFailed(AdError e) { events.add("failed " + e.getCode()); }
        public void onRewardedVideoAdPlayStart() { events.add("start"); }
        public void onRewardedVideoAdPlayFailed(AdError e) { events.add("playFailed " + e.getCode()); }
        public void onRewardedVideoAdPlayEnd() { events.add("end"); }
        public void onRewardedVideoAdClosed() { events.add("closed"); }
        public void onRewardedVideoAdPlayClicked() { events.add("clicked"); }
        public void onReward() { events.add("reward"); }
    }

    @Test
    public void loadsPlaysToTheEndRewardsAndCloses() {
        Activity host = VideoAdDevice.setUp();
        RewardVideoAd ad = new RewardVideoAd(host, "dxf-reward-demo");
        Recorder recorder = new Recorder();
        ad.setListener(recorder);
        ad.load();
        // The load answers off the main thread, so await keeps idling the main looper until
        // isReady turns true, or throws after about 500 rounds of 10 ms.
        VideoAdDevice.await(ad::isReady);
        assertEquals(12.5, ad.getPrice(), 0);

        ad.show(host);
        // Showing uses up the loaded ad, so a second show needs a new load.
        assertFalse(ad.isReady());
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(host);
        DXFVideoActivity activity = screen.get();
        // The player state must already read 2 once openScreen has made the surface available.
        assertEquals(2, activity.player.state);
        VideoAdDevice.await(() -> recorder.events.contains("start"));
        assertEquals(List.of("loaded", "start"), recorder.events);

        activity.player.performClick();
        Intent click = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, click.getAction());
        assertTrue(click.getDataString().startsWith("https://ads.example.com/dxf-reward-demo/click"));

        // 10,000 ms of media plus 100 ms carries the 10 s video past its end; "end", "reward" and
        // state 5 all depend on this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoAdDevice.VIDEO_MS + 100));
        assertEquals(5, activity.player.state);
        // Tearing the screen down is what produces "closed", after "reward".
        screen.pause().stop().destroy();
        assertEquals(List.of("loaded", "start", "clicked", "end", "reward", "closed"), recorder.events);
        ad.release();
    }

    @Test
    public void unitWithoutAdFailsWithTheServersCodeAndShowWithoutAdFails() {
        Activity host = VideoAdDevice.setUp();
        RewardVideoAd ad = new RewardVideoAd(host, "no-such-unit");
        Recorder recorder = new Recorder();
        ad.setListener(recorder);
        // Show is called before load; the expected list has the play failure first, then the load
        // failure, both with code 1002.
        ad.show(host);
        ad.load();
        VideoAdDevice.await(() -> recorder.events.size() == 2);
        assertEquals(List.of("playFailed 1002", "failed 1002"), recorder.events);
        assertFalse(ad.isReady());
        // When there is nothing to show, no player screen may be started.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
