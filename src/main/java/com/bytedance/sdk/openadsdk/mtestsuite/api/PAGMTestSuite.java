package com.bytedance.sdk.openadsdk.mtestsuite.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.mtestsuite.banner.TestLogger;

import java.io.InputStream;
import java.net.URL;

/**
 * The test suite's helpers for the ad views it shows.
 */
public class PAGMTestSuite {

    /**
     * Downloads the image off the main thread and sets it on the view on the main thread. A
     * failed download leaves the view as it was.
     */
    public static void showImage(final ImageView view, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TestLogger.TAG, "image not loaded: " + url + " " + e);
                }
            }
        }).start();
    }
}
