/*
 * Checks a banner's whole path in a Robolectric test. Loading reports the placement id, and
 * attaching the banner to the screen reports displayed. The banner's children are the image and a
 * box holding an AdChoiceView whose icon loads. A tap starts an activity for the click URL and
 * reports clicked. Events go into one list in arrival order, so each assertEquals also catches a
 * callback that came early, late or twice.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import ads.BannerListener;
import o.s.ad.view.AdChoiceView;
import o.s.ad.view.CircleImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerViewTest {
    @Test
    public void showsTheBannerImageWithItsAdChoicesIconAndReportsShownAndClicked() {
        Activity host = VideoAdDevice.setUp();
        List<String> events = new ArrayList<>();
        BannerView banner = new BannerView(host);
        banner.setPlacementId("dxf-banner-demo");
        banner.setBannerAdListener(new BannerListener() {
            public void onAdLoaded(String message) { events.add("loaded " + message); }
            public void onAdLoadFailed(AdError error) { events.add("failed " + error.getCode()); }
            public void onAdDisplayed() { events.add("displayed"); }
            public void onAdClicked() { events.add("clicked"); }
        });
        banner.loadBanner();
        VideoAdDevice.await(() -> !events.isEmpty());
        // Only the load is reported here; displayed comes later, from attaching the banner to the
        // screen.
        assertEquals(List.of("loaded dxf-banner-demo"), events);

        host.setContentView(banner);
        assertEquals(List.of("loaded dxf-banner-demo", "displayed"), events);
        CircleImageView image = (CircleImageView) banner.getChildAt(0);
        VideoAdDevice.await(() -> image.getDrawable() instanceof BitmapDrawable);
        // 640 is the pixel width of the decoded bitmap, not of the view, so it depends on the
        // image served for this placement.
        assertEquals(640, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        ViewGroup choiceBox = (ViewGroup) banner.getChildAt(1);
        assertTrue(choiceBox.getChildAt(0) instanceof AdChoiceView);
        ImageView icon = (ImageView) ((ViewGroup) choiceBox.getChildAt(0)).getChildAt(0);
        VideoAdDevice.await(() -> icon.getDrawable() != null);

        banner.performClick();
        Intent click = shadowOf(host).getNextStartedActivity();
        // The click URL carries the app and channel as query parameters after the placement path.
        assertEquals("https://ads.example.com/dxf-banner-demo/click?app=demo-app&channel=demo-channel", click.getDataString());
        assertEquals(List.of("loaded dxf-banner-demo", "displayed", "clicked"), events);
    }
}
