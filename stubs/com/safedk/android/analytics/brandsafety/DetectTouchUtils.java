/* Stand-in for the SafeDK instrumentation calls that a build plugin injects: a pass-through, not the real SDK. */
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public class DetectTouchUtils {
    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }
}
