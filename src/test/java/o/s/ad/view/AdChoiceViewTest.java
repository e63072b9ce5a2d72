/*
 * Checks AdChoiceView on an xhdpi screen. The view adds itself to the parent, spanning the width
 * and sitting at the bottom start. Its icon is sized from the data's dp values, it asks the image
 * loader for a secure form of the image URL, and a click opens the click URL. Null data adds
 * nothing.
 */
package o.s.ad.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import a.b.ae.AdChoiceData;
import ads.interstitial.VideoAdDevice;

/**
 * xhdpi has density 2, so a 20 x 12 dp icon becomes 40 x 24 px in the asserts below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdChoiceViewTest {
    @Test
    public void showsTheIconAtItsDpSizeFromTheSecureUrlAndOpensTheClickUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        AdChoiceData data = new AdChoiceData();
        data.width = 20;
        data.height = 12;
        // localhost refuses at once: the loader's log names the URL it asked for.
        data.imageUrl = "http://localhost:1/ad choices.png";
        data.clickUrl = "https://ads.example.com/adchoices";
        AdChoiceView view = new AdChoiceView(activity);
        view.attachTo(parent, data);

        assertEquals(view, parent.getChildAt(0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(android.view.Gravity.START | android.view.Gravity.BOTTOM, params.gravity);
        ImageView icon = (ImageView) view.getChildAt(0);
        assertEquals(40, icon.getLayoutParams().width);
        assertEquals(24, icon.getLayoutParams().height);
        // The image loads off the main thread, so the test waits until the loader has logged its
        // failure.
        VideoAdDevice.await(() -> !ShadowLog.getLogsForTag("ImageLoader").isEmpty());
        // The logged URL shows the http scheme changed to https and the space in the path removed.
        assertEquals(true, ShadowLog.getLogsForTag("ImageLoader").get(0).msg
                .startsWith("cannot load https://localhost:1/adchoices.png"));

        view.performClick();
        assertEquals(data.clickUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        // With null data the view is not added to the parent and gets no icon child.
        AdChoiceView none = new AdChoiceView(activity);
        none.attachTo(parent, null);
        assertEquals(1, parent.getChildCount());
        assertEquals(0, none.getChildCount());
    }
}
