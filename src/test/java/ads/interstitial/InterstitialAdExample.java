/*
 * Each step waits on a condition rather than a fixed time: isReady before show, a player
 * targetState of zero or more before leaving the screen, and the failure flag at the end. Pause
 * and resume go through the ActivityController, so the player screen's own onPause and onResume
 * run, and videoPaused is printed after each. One printer listener serves both ads, so the last
 * load's failure reaches it and sets the flag the final wait polls.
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
 * Plays an app's part: loads an interstitial, shows it, leaves and comes back to the screen, closes
 * it after 3 s, then asks for a unit the server does not serve. Prints each callback.
 * Run: mvn -q test -Dtest=InterstitialAdExample
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdExample {
    @Test
    public void run() {
        Activity app = VideoAdDevice.setUp();
        boolean[] failed = {false};
        InterstitialAdListener printer = new InterstitialAdListener() {
            public void onAdLoaded() { System.out.println("loaded"); }
            public void onAdLoadFailed(AdError error) {
                System.out.println("load failed: " + error);
                failed[0] = true;
            }
            public void onAdDisplayed() { System.out.println("displayed"); }
            public void onAdDisplayFailed(AdError error) { System.out.println("display failed: " + error); }
            public void onAdClicked() { System.out.println("clicked"); }
            public void onAdClosed() { System.out.println("closed"); }
        };
        InterstitialAd ad = new InterstitialAd(app, "dxf-interstitial-demo");
        ad.setController(printer);
        ad.load();
        VideoAdDevice.await(ad::isReady);
        ad.show(app);
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(app);
        VideoAdDevice.await(() -> screen.get().player.targetState >= 0);
        screen.pause();
        System.out.println("screen left: video paused " + screen.get().videoPaused);
        screen.resume();
        System.out.println("screen back: video paused " + screen.get().videoPaused);
        // Advances the main looper's clock by 3 s and runs the work due in that span, without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        VideoAdDevice.tapClose(screen.get());
        // Runs the rest of the lifecycle so that onDestroy stops the player and reports the ad
        // closed before release.
        screen.pause().stop().destroy();
        ad.release();

        InterstitialAd none = new InterstitialAd(app, "unit-not-served");
        none.setController(printer);
        none.load();
        VideoAdDevice.await(() -> failed[0]);
    }
}
