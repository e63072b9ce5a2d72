/*
 * Load settings for an app-open ad. It adds nothing to PAGMAdConfiguration and passes each
 * constructor argument straight to it, so an adapter reads the context, bid response, server
 * parameters, extras, flags and extra info from the base.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.appopenad;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;

import java.util.Map;

public class PAGMAppOpenAdConfiguration extends PAGMAdConfiguration {
    public PAGMAppOpenAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            int childDirected, int gdprConsent, int doNotSell, Map<String, Object> extraInfo) {
        super(context, bidResponse, serverParameters, mediationExtras, childDirected, gdprConsent, doNotSell, extraInfo);
    }
}
