/*
 * An interstitial request with no fields of its own, built from a context.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGInterstitialRequest extends PAGRequest {
    public PAGInterstitialRequest(Context context) {
        super(context);
    }
}
