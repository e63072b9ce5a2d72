/*
 * A load request for a banner ad that carries, beside what the base request holds, the banner size
 * fixed at construction.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGBannerRequest extends PAGRequest {
    private final PAGBannerSize adSize;

    public PAGBannerRequest(Context context, PAGBannerSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public PAGBannerSize getAdSize() {
        return adSize;
    }
}
