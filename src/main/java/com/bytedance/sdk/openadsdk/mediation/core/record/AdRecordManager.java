package com.bytedance.sdk.openadsdk.mediation.core.record;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Show records per rit, and the records of ads cached for a rit.
 */
public class AdRecordManager extends RecordStore {
    private static final AdRecordManager instance = new AdRecordManager();

    private final Map<String, Object> cached = new ConcurrentHashMap<>();

    public static AdRecordManager getInstance() {
        return instance;
    }

    /**
     * An ad of the rit was shown, so none is held for it any more.
     */
    public void onShow(String ritId) {
        cached.remove(ritId);
    }

    public void removeCachedForRit(String ritId) {
        removeKeys(cached, ritId);
    }
}
