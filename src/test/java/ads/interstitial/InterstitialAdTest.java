/*
 * Checks in a Robolectric test that an interstitial reports loaded, displayed, clicked and closed
 * in that order. It waits for isReady, shows the ad, opens the player screen, taps the player,
 * taps Close and destroys the screen. It ends by checking that the ad is no longer ready.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import sdk.ad.activity.DXFVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    @Test
    public void loadsShowsInThePlayerScreenAndClosesOnTheCloseButton() {
        Activity host = VideoAdDevice.setUp();
        List<String> events = new ArrayList<>();
        InterstitialAd ad = new InterstitialAd(host, "dxf-interstitial-demo");
        ad.setController(new InterstitialAdListener() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdLoadFailed(AdError error) { events.add("failed"); }
            public void onAdDisplayed() { events.add("displayed"); }
            public void onAdDisplayFailed(AdError error) { events.add("displayFailed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClosed() { events.add("closed"); }
        });
        ad.load();
        VideoAdDevice.await(ad::isReady);
        ad.show(host);
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(host);
        VideoAdDevice.await(() -> events.contains("displayed"));
        // The tap reaches the click listener set in DXFVideoActivity.onCreate, which opens the
        // click URL and reports the click.
        screen.get().player.performClick();

        DXFVideoActivity activity = screen.get();
        VideoAdDevice.tapClose(activity);
        // Finishing alone reports nothing; closed comes from onDestroy, which is why the event
        // list is checked only after destroy.
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        assertEquals(List.of("loaded", "displayed", "clicked", "closed"), events);
        assertFalse(ad.isReady());
        ad.release();
    }
}
