package com.bytedance.sdk.openadsdk.mediation.config;

import org.json.JSONObject;

/**
 * The app settings: retry_count, max_cache_size and timeout (ms). A key missing from the
 * settings keeps its current value.
 */
public class MediationSettingsImpl implements MediationSettings {
    private volatile int retryCount = 1;
    private volatile int maxCacheSize = 1;
    private volatile long timeoutMillis = 5000;

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public void applySettings(JSONObject json) {
        if (json == null) {
            return;
        }
        retryCount = json.optInt("retry_count", retryCount);
        maxCacheSize = json.optInt("max_cache_size", maxCacheSize);
        timeoutMillis = json.optLong("timeout", timeoutMillis);
    }
}
