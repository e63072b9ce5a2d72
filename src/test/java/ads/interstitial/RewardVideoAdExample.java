/*
 * The listener prints the price read from the ad at the moment it loads. The tap is made on the
 * player, whose click listener starts the click intent from the player activity. So the started
 * intent is read from that activity's shadow, not from the host app's. After the tap, the main
 * looper's clock is advanced by VideoAdDevice.VIDEO_MS without real waiting, and the work due in
 * that span runs before Close is tapped.
 */
package ads.interstitial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import sdk.ad.activity.DXFVideoActivity;

/**
 * Plays an app's part: loads a rewarded video, shows it, taps it, watches it to the end and closes
 * it, printing each callback. Run: mvn -q test -Dtest=RewardVideoAdExample
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdExample {
    @Test
    public void run() {
        Activity app = VideoAdDevice.setUp();
        RewardVideoAd ad = new RewardVideoAd(app, "dxf-reward-demo");
        ad.setListener(new RewardVideoListener() {
            public void onRewardedVideoAdLoaded() { System.out.println("loaded, price " + ad.getPrice()); }
            public void onRewardedVideoAdFailed(AdError error) { System.out.println("load failed: " + error); }
            public void onRewardedVideoAdPlayStart() { System.out.println("play start"); }
            public void onRewardedVideoAdPlayFailed(AdError error) { System.out.println("play failed: " + error); }
            public void onRewardedVideoAdPlayEnd() { System.out.println("play end"); }
            public void onRewardedVideoAdClosed() { System.out.println("closed"); }
            public void onRewardedVideoAdPlayClicked() { System.out.println("clicked"); }
            public void onReward() { System.out.println("reward"); }
        });
        ad.load();
        VideoAdDevice.await(ad::isReady);
        System.out.println("ready: " + ad.isReady());
        ad.show(app);
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(app);
        // Waits on the player's own state rather than a fixed time before tapping it.
        VideoAdDevice.await(() -> screen.get().player.targetState >= 0);
        screen.get().player.performClick();
        System.out.println("opened " + shadowOf(screen.get()).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoAdDevice.VIDEO_MS));
        VideoAdDevice.tapClose(screen.get());
        // Destroying the screen runs onDestroy, which stops the player and reports the ad closed,
        // so release comes after the screen is gone.
        screen.pause().stop().destroy();
        ad.release();
    }
}
