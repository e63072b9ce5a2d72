/*
 * Load settings for a banner: all the PAGMAdConfiguration fields handed to the base constructor
 * unchanged, plus the size the network is asked to serve.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;

import java.util.Map;

/**
 * A banner load also carries the size to serve.
 */
public class PAGMBannerAdConfiguration extends PAGMAdConfiguration {
    /**
     * Stored as given with no check, so a caller that passes null gets null back from getSize and
     * the adapter must handle that.
     */
    private final PAGMBannerSize size;

    public PAGMBannerAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                                     int childDirected, int gdprConsent, int doNotSell, PAGMBannerSize size,
                                     Map<String, Object> extraInfo) {
        super(context, bidResponse, serverParameters, mediationExtras, childDirected, gdprConsent, doNotSell, extraInfo);
        this.size = size;
    }

    public PAGMBannerSize getSize() {
        return size;
    }
}
