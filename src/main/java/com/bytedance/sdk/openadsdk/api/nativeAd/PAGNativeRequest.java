/*
 * A native request with no fields of its own, built with or without a context.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGNativeRequest extends PAGRequest {
    public PAGNativeRequest() {
    }

    public PAGNativeRequest(Context context) {
        super(context);
    }
}
