package com.bytedance.sdk.openadsdk.mediation.config.rit;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.MediationSdk;

import org.json.JSONArray;

/**
 * Hands each new set of rit configs to the process-wide rits of MediationSdk.
 */
public class RitConfigObserver {
    private static final RitConfigObserver instance = new RitConfigObserver();

    public static RitConfigObserver getInstance() {
        return instance;
    }

    public void onRitConfigUpdate(JSONArray rits) {
        MediationSdk.setRits(rits);
    }
}
