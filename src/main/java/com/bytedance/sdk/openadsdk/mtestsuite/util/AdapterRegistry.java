/*
 * Creates ad network adapters by reflection and caches them in a static map keyed by network flag.
 * loadAdapter looks the flag up in AdapterConfigs.configs for a class name, instantiates that
 * class once and stores it, and later calls reuse the cached instance. getAdapterVersion fills the
 * cache on demand, while getSdkVersion only reads it.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.util;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mtestsuite.model.AdnConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Adapter适配器工具类
 */
public class AdapterRegistry {

    /**
     * Shared across all callers and never cleared here; an entry exists only for flags whose
     * adapter was created successfully.
     */
    public static final Map<String, PAGMAdapter> adapters = new HashMap<>();

    public static boolean loadAll(Map<String, AdnConfig> configs) {
        // A null or empty map returns false. Loading stops at the first key that fails, and
        // adapters already created stay cached.
        boolean result = !(configs == null || configs.size() == 0);
        if (result) {
            Set<String> keys = configs.keySet();
            for (String key : keys) {
                if (!loadAdapter(key)) {
                    return false;
                }
            }
        }
        return result;
    }

    public static boolean allLoaded(Map<String, AdnConfig> configs) {
        boolean result = !(configs == null || configs.size() == 0);
        if (result) {
            Set<String> keys = configs.keySet();
            for (String key : keys) {
                if (!isLoaded(key)) {
                    return false;
                }
            }
        }
        return result;
    }

    public static boolean isLoaded(String flag) {
        // Checking is not read-only: it goes through loadAdapter, so an adapter that is not yet
        // loaded is created and cached by this call.
        return loadAdapter(flag);
    }

    //获取SDK的版本号
    public static String getSdkVersion(String flag) {
        // Reads the cache only, so this returns null until the flag's adapter has been loaded.
        PAGMAdapter adapter = adapters.get(flag);
        return adapter != null ? adapter.getSDKVersionInfo() : null;
    }

    //获取Adapter的版本号
    public static String getAdapterVersion(String flag) {
        String className = getAdapterClassName(flag);
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            PAGMAdapter adapter = adapters.get(flag);
            if (adapter == null) {
                adapter = (PAGMAdapter) Class.forName(className).newInstance();
                adapters.put(flag, adapter);
                return adapter.getAdapterVersion();
            } else {
                return adapter.getAdapterVersion();
            }
        } catch (Throwable e) {
            return null;
        }
    }

    //Adapter类名
    private static String getAdapterClassName(String flag) {
        AdnConfig config = AdapterConfigs.configs.get(flag);
        return config != null ? config.getAdapterClassName() : "";
    }

    public static boolean isEnabled(String flag) {
        // Only the exact string "1" counts as enabled; null or any other value gives false.
        return TextUtils.equals(flag, "1");
    }

    public static boolean loadAdapter(String flag) {
        if (TextUtils.isEmpty(flag)) {
            return false;
        }
        // Any Throwable, such as a missing class, a class that is not a PAGMAdapter, or one
        // without an accessible no-argument constructor, yields false and leaves nothing cached.
        try {
            PAGMAdapter adapter = adapters.get(flag);
            if (adapter == null) {
                String className = getAdapterClassName(flag);
                if (TextUtils.isEmpty(className)) {
                    return false;
                }
                adapter = (PAGMAdapter) Class.forName(className).newInstance();
                adapters.put(flag, adapter);
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    //Adapter Size
    public static int adapterCount() {
        // Counts configured networks, not adapters that have loaded.
        return AdapterConfigs.configs.size();
    }
}
