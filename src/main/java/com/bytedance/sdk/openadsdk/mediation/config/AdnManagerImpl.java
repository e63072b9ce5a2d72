/*
 * Holds the ADN list under one lock. setAdns rebuilds it from a JSON object, and the getters read
 * it. getAdns returns a snapshot copy, so callers can iterate it while setAdns replaces the
 * contents.
 */
package com.bytedance.sdk.openadsdk.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ADN list: network name to its adapter class ({"admob": {"class_name": "..."}}), in the
 * order the settings give.
 */
public class AdnManagerImpl implements AdnManager {
    /**
     * A LinkedHashMap keeps the order in which setAdns meets the keys.
     */
    private final Map<String, AdnInfo> adns = new LinkedHashMap<>();

    @Override
    public synchronized boolean isAdnEmpty() {
        return adns.isEmpty();
    }

    @Override
    public synchronized AdnInfo getAdn(String adnName) {
        return adns.get(adnName);
    }

    @Override
    public synchronized List<AdnInfo> getAdns() {
        return new ArrayList<>(adns.values());
    }

    /**
     * Replaces the list; an entry without a class name is skipped.
     */
    @Override
    public synchronized void setAdns(JSONObject data) {
        // The list is cleared before the null check, so null data leaves it empty.
        adns.clear();
        if (data == null) {
            return;
        }
        Iterator<String> names = data.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONObject entry = data.optJSONObject(name);
            // optString gives "" for a missing key, and a value that is not an object also gives
            // "". For example, {"a":{"class_name":"X"},"b":{}} keeps only a.
            String className = entry == null ? "" : entry.optString("class_name");
            if (!className.isEmpty()) {
                adns.put(name, new AdnInfo(name, className));
            }
        }
    }

    @Override
    public synchronized void clear() {
        adns.clear();
    }
}
