package com.bytedance.sdk.openadsdk.mediation.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.AdConfig;

/**
 * Whether the SDK has been initialised; every ad load checks it.
 */
public class SdkStatus {
    public static volatile boolean initialized;

    /**
     * Marks the SDK initialised, loads the mediation settings into the config store, then starts
     * the ad networks (now, or once the settings are there).
     */
    public static void init(AdConfig adConfig, Context context) {
        initialized = true;
        SettingsLoader.load(context);
        SdkInitTrigger.tryInit();
    }
}
