/* Stand-in for the SafeDK instrumentation calls that a build plugin injects: a pass-through, not the real SDK. */
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
