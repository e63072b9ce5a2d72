package com.bytedance.sdk.openadsdk.mediation.core.record;

/**
 * Show statistics per rit and slot.
 */
public class AdStatsReporter extends RecordStore {
    private static final AdStatsReporter instance = new AdStatsReporter();

    public static AdStatsReporter getInstance() {
        return instance;
    }
}
