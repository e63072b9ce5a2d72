/*
 * Reuses MainScreenTest's launch and visibleRows to print the title and each visible row, turning
 * the two marks into words. It then lays out the window's decor view at a fixed 720×1280, draws it
 * into a bitmap of the same size and writes that bitmap as a PNG.
 */
package com.bytedance.sdk.openadsdk.mtestsuite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.example.adtesttool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the test-suite app as Android's launcher would, prints its main screen and saves it as
 * target/main-screen.png. Run: mvn -q test -Dtest=MainScreenStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenStart {

    @Test
    public void start() throws Exception {
        Activity activity = MainScreenTest.launch();
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.title_text)).getText());
        for (String[] row : MainScreenTest.visibleRows(activity)) {
            System.out.println("row: " + row[0] + "  SDK " + on(row[1]) + "  Adapter " + on(row[2]));
        }
        View screen = activity.getWindow().getDecorView();
        // Measuring and laying out the view explicitly gives it the bitmap's exact size before it
        // is drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/main-screen.png");
    }

    /**
     * Only a case-insensitive "true" counts as integrated; any other text, null included, reads as
     * not integrated.
     */
    private static String on(String enabled) {
        return Boolean.parseBoolean(enabled) ? "integrated" : "not integrated";
    }
}
