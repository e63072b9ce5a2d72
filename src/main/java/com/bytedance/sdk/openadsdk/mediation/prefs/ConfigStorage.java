/*
 * Reads and writes string values in one named, app-private SharedPreferences file. The file is
 * resolved from AdnRegistry's context at each call and not cached, so a storage created before the
 * context exists starts working once it is set.
 */
package com.bytedance.sdk.openadsdk.mediation.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;

/**
 * One private preferences file of the SDK's context. Before init (no context) nothing is read or
 * written.
 */
public class ConfigStorage {
    private final String fileName;

    public ConfigStorage(String fileName) {
        this.fileName = fileName;
    }

    private SharedPreferences prefs() {
        Context context = AdnRegistry.getContext();
        return context == null ? null : context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        SharedPreferences prefs = prefs();
        // A missing key also gives null, so a caller cannot tell an absent key from a missing
        // context.
        return prefs == null ? null : prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply updates memory at once and writes to disk in the background, so the caller
            // gets no success or failure result.
            prefs.edit().putString(key, value).apply();
        }
    }
}
