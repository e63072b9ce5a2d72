/*
 * Checks the reward video player through its screen and its progress reporting. playingScreen
 * loads a reward ad, shows it, and opens DXFVideoActivity with the player in state 2. Screen pause
 * and resume, and audio focus changes, move the shared PlayerHolder's MediaPlayer between playing
 * and paused. Destroy and a full focus loss clear the holder and set the state to -1.
 * notifyProgress fills in each skipped percent exactly once.
 */
package o.s.ad.widget.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import ads.interstitial.RewardVideoAd;
import ads.interstitial.VideoAdDevice;
import c.PlaybackController;
import c.PlayerHolder;
import c.ProgressCallback;
import sdk.ad.activity.DXFVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class DXFVideoPlayerTest {
    private static ActivityController<DXFVideoActivity> playingScreen() {
        Activity host = VideoAdDevice.setUp();
        RewardVideoAd ad = new RewardVideoAd(host, "dxf-reward-demo");
        ad.load();
        VideoAdDevice.await(ad::isReady);
        ad.show(host);
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(host);
        // Each test starts from this state; pause and a transient focus loss move it to 4.
        assertEquals(2, screen.get().player.state);
        return screen;
    }

    @Test
    public void pausesAndResumesWithTheScreenAndStopsWhenItCloses() {
        ActivityController<DXFVideoActivity> screen = playingScreen();
        DXFVideoActivity activity = screen.get();
        PlayerHolder holder = PlayerHolder.getInstance();

        screen.pause();
        assertEquals(4, activity.player.state);
        assertTrue(activity.videoPaused);
        assertFalse(holder.mediaPlayer.isPlaying());
        // The pause is tracked with the ad's placement id in the URL that ItemReporter logs.
        assertTrue(ShadowLog.getLogsForTag("ItemReporter").get(0).msg
                .endsWith("/dxf-reward-demo/track?event=pause"));

        screen.resume();
        assertEquals(2, activity.player.state);
        assertFalse(activity.videoPaused);
        assertTrue(holder.mediaPlayer.isPlaying());

        screen.pause().stop().destroy();
        assertNull(holder.mediaPlayer);
        assertNull(holder.player);
        assertEquals(-1, activity.player.state);
        // Stopping and destroying the screen releases the holder's players and clears the player's
        // view container.
        assertEquals(0, activity.player.container.getChildCount());
    }

    @Test
    public void aTransientFocusLossPausesAndALossReleases() {
        ActivityController<DXFVideoActivity> screen = playingScreen();
        DXFVideoPlayer player = screen.get().player;
        // The listener is taken from the last audio focus request on Robolectric's AudioManager
        // shadow, which the player made when it started playing.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) screen.get()
                .getSystemService(Activity.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(4, player.state);
        assertFalse(PlayerHolder.getInstance().mediaPlayer.isPlaying());

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNull(PlayerHolder.getInstance().mediaPlayer);
        assertNull(PlayerHolder.getInstance().player);
        assertEquals(-1, player.state);
    }

    /**
     * Records only the percent of each progress call, so the test can check that none are skipped
     * or repeated.
     */
    static class Steps implements PlaybackController, ProgressCallback {
        final List<Integer> percents = new ArrayList<>();

        public void onProgress(int percent, int position, int duration) {
            percents.add(percent);
        }

        public void onPlayError(String message) {
        }
    }

    @Test
    public void reportsEachPercentOnceAndCompletionFillsTo100() {
        DXFVideoPlayer player = new DXFVideoPlayer(VideoAdDevice.setUp(), null);
        Steps steps = new Steps();
        player.controller2 = steps;

        // Jumping from nothing to 3 reports 0 through 3. Repeating 3 reports nothing, and 5 adds
        // only 4 and 5.
        player.notifyProgress(3, 300, 10_000);
        player.notifyProgress(3, 330, 10_000);
        player.notifyProgress(5, 500, 10_000);
        assertEquals(List.of(0, 1, 2, 3, 4, 5), steps.percents);

        steps.percents.clear();
        // Together these two calls report 6 through 100, each once.
        player.notifyProgress(97, 10_000, 10_000);
        player.notifyProgress(100, 10_000, 10_000);
        assertEquals(IntStream.rangeClosed(6, 100).boxed().collect(Collectors.toList()), steps.percents);

        // After the UI state is set to 1, progress starts again from the beginning, so percent 0
        // is reported again.
        player.setUIState(1);
        steps.percents.clear();
        player.notifyProgress(0, 0, 10_000);
        assertEquals(List.of(0), steps.percents);
    }
}
