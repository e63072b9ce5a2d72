package ads.interstitial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import c.VideoTextureView;
import sdk.ad.activity.DXFVideoActivity;

/**
 * Plays the device's part for the video-ad SDK under Robolectric: every video URL is a 10 s video,
 * the player's surface appears when asked, and the main thread runs until an answer arrives.
 */
public final class VideoAdDevice {
    public static final int VIDEO_MS = 10_000;

    /** Sets the SDK up as an app would and makes every video playable. */
    public static Activity setUp() {
        SdkManager.getInstance().init("demo-app", "demo-channel");
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 0));
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (answers come from background threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Opens the player screen that show() started from the host, with its video surface ready. */
    public static ActivityController<DXFVideoActivity> openScreen(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<DXFVideoActivity> screen = Robolectric.buildActivity(DXFVideoActivity.class, intent).setup();
        VideoTextureView surface = screen.get().player.textureView;
        surface.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps the screen's Close button. */
    public static void tapClose(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
