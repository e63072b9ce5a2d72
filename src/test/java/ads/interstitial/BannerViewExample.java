/*
 * Moves through stages, each gated by VideoAdDevice.await. It first waits until onAdLoaded sets
 * the flag, then until the banner's first child holds a BitmapDrawable, meaning the image has been
 * decoded. Only after both does it tap the banner and draw it. Nothing is asserted, so the run
 * shows its result only through printed lines and the saved file.
 */
package ads.interstitial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ads.BannerListener;

/**
 * Plays an app's part: puts a 320x50 dp banner at the bottom of its screen, loads it, taps it and
 * saves the banner as target/banner.png, printing each callback. Run: mvn -q test -Dtest=BannerViewExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerViewExample {
    @Test
    public void run() throws Exception {
        Activity app = VideoAdDevice.setUp();
        BannerView banner = new BannerView(app);
        banner.setPlacementId("dxf-banner-demo");
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals yet must set the flag.
        boolean[] loaded = {false};
        banner.setBannerAdListener(new BannerListener() {
            public void onAdLoaded(String message) {
                System.out.println("loaded: " + message);
                loaded[0] = true;
            }
            public void onAdLoadFailed(AdError error) { System.out.println("load failed: " + error); }
            public void onAdDisplayed() { System.out.println("displayed"); }
            public void onAdClicked() { System.out.println("clicked"); }
        });
        // Converts dp to pixels: at a density of 2.0, 320x50 dp becomes 640x100 pixels.
        float density = app.getResources().getDisplayMetrics().density;
        FrameLayout screen = new FrameLayout(app);
        screen.addView(banner, new FrameLayout.LayoutParams(Math.round(320 * density), Math.round(50 * density),
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        app.setContentView(screen);
        banner.loadBanner();
        VideoAdDevice.await(() -> loaded[0]);
        ImageView image = (ImageView) banner.getChildAt(0);
        VideoAdDevice.await(() -> image.getDrawable() instanceof BitmapDrawable);
        banner.performClick();
        // Robolectric records the intent the tap started instead of launching it, so its data
        // string is the click URL.
        System.out.println("opened " + shadowOf(app).getNextStartedActivity().getDataString());

        int width = Math.round(320 * density);
        int height = Math.round(50 * density);
        // Measuring and laying out by hand at exactly the bitmap's size makes the drawing
        // independent of whether the host screen has had a layout pass.
        banner.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        banner.draw(new Canvas(picture));
        // Try-with-resources closes the stream even if compress throws; PNG is lossless, so the
        // quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/banner.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("banner: target/banner.png");
    }
}
