package com.bytedance.sdk.openadsdk.mediation.core.record;

/**
 * Click records per rit and slot.
 */
public class ClickRecord extends RecordStore {
    private static final ClickRecord instance = new ClickRecord();

    public static ClickRecord getInstance() {
        return instance;
    }
}
