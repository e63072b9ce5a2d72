/*
 * Declares the load request for rewarded ads, built from a Context and passed to the PAGRequest
 * constructor.
 */
package com.bytedance.sdk.openadsdk.api.reward;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGRewardedRequest extends PAGRequest {
    public PAGRewardedRequest(Context context) {
        super(context);
    }
}
