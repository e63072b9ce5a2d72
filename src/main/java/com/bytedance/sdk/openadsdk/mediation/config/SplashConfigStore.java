/*
 * Caches splash configs by rit id in memory, and in encoded form under "splash_config" in storage.
 * saveSplashConfigs replaces the memory cache and writes storage. getSplashConfig answers from
 * memory, and on a miss it rebuilds the whole cache from the stored array.
 */
package com.bytedance.sdk.openadsdk.mediation.config;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.prefs.StorageFactory;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigCodec;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigStorage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 开屏广告配置存储管理
 */
public class SplashConfigStore implements SplashManager {

    private Map<String, AdResponse> splashConfigs;
    private ConfigStorage storage;

    SplashConfigStore() {
        splashConfigs = new HashMap<>();
        storage = StorageFactory.splashConfigStorage();
    }

    @Override
    public AdResponse getSplashConfig(String ritId) {
        if (TextUtils.isEmpty(ritId)) {
            return null;
        }

        // A hit needs a non-null value for the rit. Anything else falls through to storage.
        if (splashConfigs != null && splashConfigs.get(ritId) != null) {
            return splashConfigs.get(ritId);
        }

        if (storage == null) {
            return null;
        }

        String encoded = storage.getString("splash_config");
        String json = ConfigCodec.decode(encoded);
        if (json == null || TextUtils.isEmpty(json)) {
            return null;
        }

        // Any miss rebuilds the cache, so a rit that is absent from storage makes each call reread
        // and reparse it. If parsing fails partway, the call returns null and the cache holds only
        // the entries read before the failure.
        splashConfigs.clear();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                AdResponse config = AdResponse.fromJson(jsonArray.getJSONObject(i));
                if (config != null) {
                    splashConfigs.put(config.getRitId(), config);
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return splashConfigs.get(ritId);
    }

    @Override
    public void saveSplashConfigs(Map<String, AdResponse> configMap) {
        JSONArray jsonArray = new JSONArray();
        splashConfigs.clear();
        // The map keys are ignored, and entries are rekeyed by getRitId(). Only non-null configs
        // with ad type 3 and raw JSON are kept.
        for (Map.Entry<String, AdResponse> entry : configMap.entrySet()) {
            AdResponse config = entry.getValue();
            if (config != null && config.getAdType() == 3 && config.getRawJson() != null) {
                splashConfigs.put(config.getRitId(), config);
                jsonArray.put(config.getRawJson());
            }
        }

        // When nothing is kept, storage keeps its previous array, so a later miss reloads those
        // older entries into the emptied cache.
        if (jsonArray.length() > 0) {
            String encoded = ConfigCodec.encode(jsonArray.toString());
            if (encoded != null && !TextUtils.isEmpty(encoded)) {
                storage.putString("splash_config", encoded);
            }
        }
    }
}
