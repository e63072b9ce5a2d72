/*
 * Static helpers that read the context's DisplayMetrics: raw screen size in pixels, width in dp,
 * and dp to pixel conversion.
 */
package com.bytedance.sdk.openadsdk.mediation.api;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels and dp, and dp to pixels.
 */
public class ScreenUtils {
    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        // Pixels divided by density; 1080 pixels at density 2.625 gives about 411.4 dp.
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f before the cast rounds a positive result half up: 7 dp at density 1.5 is
        // 10.5, which becomes 11.
        return (int) (dp * metrics(context).density + 0.5f);
    }
}
