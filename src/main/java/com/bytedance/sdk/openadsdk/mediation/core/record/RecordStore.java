package com.bytedance.sdk.openadsdk.mediation.core.record;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Frequency records (shows, clicks) kept in memory. A record of a rit is keyed by the rit id, one
 * of a slot by "ritId_slotId"; a record key given by the settings may be any text.
 */
public class RecordStore {
    protected final Map<String, Object> records = new ConcurrentHashMap<>();

    /**
     * Counts one show under the key.
     */
    public void recordShow(String key) {
        Object count = records.get(key);
        records.put(key, count instanceof Integer ? (Integer) count + 1 : 1);
    }

    public void recordShow(String ritId, String slotId) {
        recordShow(ritId + "_" + slotId);
    }

    public boolean contains(String key) {
        return key != null && records.containsKey(key);
    }

    public void remove(String key) {
        if (key != null) {
            records.remove(key);
        }
    }

    public void removeAllForRit(String ritId) {
        removeKeys(records, ritId);
    }

    public void removeAllForRit(String ritId, String slotId) {
        removeKeys(records, ritId + "_" + slotId);
    }

    /**
     * Removes the key itself and every key below it ("key_...").
     */
    protected static void removeKeys(Map<String, Object> map, String key) {
        for (String each : map.keySet()) {
            if (each.equals(key) || each.startsWith(key + "_")) {
                map.remove(each);
            }
        }
    }
}
