/*
 * Draws image views into real bitmaps and reads single pixels. Corner pixels must be transparent
 * and centre pixels must keep the image's red. This checks the banner's CircleImageView, whose XML
 * attributes come from BannerView's layout, at two sizes, and XCRoundRectImageView with both a
 * bitmap and a plain drawable.
 */
package o.s.ad.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ads.interstitial.BannerView;
import o.s.ad.widget.XCRoundRectImageView;

/**
 * Native graphics mode makes Robolectric render real pixels, which getPixel needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedImageViewTest {
    /**
     * An exact measure and layout at size x size is needed before draw, or the view would draw at
     * zero size.
     */
    private static Bitmap draw(ImageView view, int size) {
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    private static Bitmap red(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    @Test
    public void theBannersImageTakesItsAttributesFromXmlAndHasRoundedCornersAtEachSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleImageView image = (CircleImageView) new BannerView(activity).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Color.parseColor("#f2f2f2"), image.backgroundColor);
        // A 4 dp border is stored in px, rounded, at whatever density the test runs with.
        assertEquals(Math.round(4 * density), image.borderWidth);

        image.setImageBitmap(red(200));
        Bitmap drawn = draw(image, 200);
        assertEquals(Color.TRANSPARENT, drawn.getPixel(2, 2));
        assertEquals(Color.RED, drawn.getPixel(100, 100));
        // At 400 px the corner is still cut, so rounding is applied at each drawn size and not
        // only at 200.
        assertEquals(Color.TRANSPARENT, draw(image, 400).getPixel(397, 397));
    }

    @Test
    public void roundRectViewMasksBitmapsAndDrawsOtherDrawablesPlainly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XCRoundRectImageView view = new XCRoundRectImageView(activity, null);
        view.setImageBitmap(red(400));
        Bitmap drawn = draw(view, 400);
        assertEquals(Color.TRANSPARENT, drawn.getPixel(5, 5));
        assertEquals(Color.RED, drawn.getPixel(200, 200));

        // A ColorDrawable is not a bitmap, so it is drawn without the mask and even the corner
        // pixel is blue.
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        assertEquals(Color.BLUE, draw(view, 400).getPixel(5, 5));
    }
}
