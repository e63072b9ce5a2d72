package com.bytedance.sdk.openadsdk.mediation.core.model;

import org.json.JSONObject;

/**
 * One network's account in the settings: app_id and app_key.
 */
public class AdnConfig {
    private final String appId;
    private final String appKey;

    private AdnConfig(JSONObject json) {
        this.appId = json.optString("app_id");
        this.appKey = json.optString("app_key");
    }

    /**
     * Returns null for a missing object.
     */
    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public static AdnConfig fromJson(JSONObject json) {
        return json == null ? null : new AdnConfig(json);
    }
}
