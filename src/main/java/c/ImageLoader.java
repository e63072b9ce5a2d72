/*
 * Fetches image bytes on a new thread, decodes them into a Bitmap and posts setImageBitmap to the
 * main looper. with ignores its context and returns a fresh loader, load stores the URL, and into
 * captures that URL and starts the work. Fetch and decode failures are logged, and an undecodable
 * image leaves the view unchanged.
 */
package c;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image off the main thread and sets it on an ImageView: with(context).load(url).into(view).
 * Takes any URL Java opens, and data: URLs.
 */
public final class ImageLoader {
    private String url;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        // url is copied before the thread starts, so a later load call on the same loader does not
        // change this request.
        String source = url;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                byte[] bytes = fetch(source);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                Log.w("ImageLoader", "cannot load " + source + ": " + e);
            }
        }, "ImageLoader").start();
    }

    private static byte[] fetch(String source) throws Exception {
        if (source.startsWith("data:")) {
            // Everything after the first comma is treated as Base64, so
            // "data:image/png;base64,AAAA" decodes "AAAA". With no comma, indexOf gives -1, and
            // the whole string is decoded from index 0.
            return Base64.decode(source.substring(source.indexOf(',') + 1), Base64.DEFAULT);
        }
        try (InputStream in = new URL(source).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
