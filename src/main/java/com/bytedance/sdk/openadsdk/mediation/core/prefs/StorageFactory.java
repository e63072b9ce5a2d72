/*
 * Hands out the config store for each of three preferences files: rit settings, splash settings
 * and network accounts. Each call builds a new ConfigStorage, so callers wanting one shared object
 * must keep it.
 */
package com.bytedance.sdk.openadsdk.mediation.core.prefs;

import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigStorage;

/**
 * The preferences files of the config store.
 */
public class StorageFactory {
    public static ConfigStorage ritConfigStorage() {
        return new ConfigStorage("tt_mediation_rit_config");
    }

    public static ConfigStorage splashConfigStorage() {
        return new ConfigStorage("tt_mediation_splash_config");
    }

    public static ConfigStorage adnConfigStorage() {
        return new ConfigStorage("tt_mediation_adn_config");
    }
}
