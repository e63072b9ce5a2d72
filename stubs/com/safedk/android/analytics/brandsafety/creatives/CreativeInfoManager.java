/* Stand-in for the SafeDK instrumentation calls that a build plugin injects: a pass-through, not the real SDK. */
package com.safedk.android.analytics.brandsafety.creatives;

import android.view.View;

public class CreativeInfoManager {
    public static void onViewClicked(String sdkPackage, View view) {
    }
}
