/*
 * Shows a short toast at once, with the given context and text.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the test-suite screens.
 */
public class ToastHelper {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
