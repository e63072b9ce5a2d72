/*
 * Keeps per-network configs in memory, keyed by the top-level keys of a JSON object, and keeps
 * that whole object in encoded form under the "adn_config" storage key. updateAdnConfig parses the
 * new object into the map and then stores it. A lookup that finds the map empty first tries to
 * rebuild it from storage. A single lazily created instance is shared through getInstance.
 */
package com.bytedance.sdk.openadsdk.mediation.config;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.core.prefs.StorageFactory;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigCodec;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigStorage;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告ADN配置管理器
 */
public class AdnConfigManager implements AdnConfigLoader {

    // 配置存储
    private ConfigStorage configStore;
    /**
     * A concurrent map, so a lookup on another thread does not fail while parseAdns clears and
     * refills it, though it may see the map part-filled.
     */
    private Map<String, AdnConfig> adnConfigs;

    // 单例实例
    private static volatile AdnConfigManager instance;

    private AdnConfigManager() {
        adnConfigs = new ConcurrentHashMap<>();
        configStore = StorageFactory.adnConfigStorage();
    }

    /**
     * 从存储中加载ADN配置
     */
    private void loadFromStorage() {
        String encoded = configStore.getString("adn_config");
        String json = ConfigCodec.decode(encoded);
        // When nothing is stored, the map stays empty and the next lookup reads storage again.
        if (json == null || TextUtils.isEmpty(json)) {
            return;
        }

        try {
            // Malformed stored text is ignored and leaves the map empty.
            parseAdns(PangleVideoBridge.jsonObjectInit(json));
        } catch (JSONException e) {
            // 忽略解析异常
        }
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static AdnConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdnConfigManager.class) {
                if (instance == null) {
                    instance = new AdnConfigManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void updateAdnConfig(JSONObject json) {
        if (json != null) {
            parseAdns(json);
            // The whole object is stored, including entries that failed to parse. Storage stays
            // unchanged when encoding gives null or empty text.
            String encoded = ConfigCodec.encode(json.toString());
            if (encoded != null && !TextUtils.isEmpty(encoded)) {
                configStore.putString("adn_config", encoded);
            }
        }
    }

    /**
     * Every network's config, keyed by network name.
     */
    public Map<String, AdnConfig> getAdnConfigMap() {
        if (adnConfigs.size() == 0) {
            loadFromStorage();
        }
        return adnConfigs;
    }

    @Override
    public AdnConfig getAdnConfig(String adnId) {
        if (TextUtils.isEmpty(adnId)) {
            return null;
        }

        if (adnConfigs.size() == 0) {
            loadFromStorage();
        }

        return adnConfigs.get(adnId);
    }

    /**
     * 解析ADN配置
     * @param json ADN配置信息的JSON对象
     */
    private void parseAdns(JSONObject json) {
        // The map is rebuilt from scratch, and entries for which AdnConfig.fromJson returns null
        // are dropped. For example, keys a and b where only a parses leave a map holding a alone.
        adnConfigs.clear();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String adnId = keys.next();
            AdnConfig config = AdnConfig.fromJson(json.optJSONObject(adnId));
            if (config != null) {
                adnConfigs.put(adnId, config);
            }
        }
    }
}
