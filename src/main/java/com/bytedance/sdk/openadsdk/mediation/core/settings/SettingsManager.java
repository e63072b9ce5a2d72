package com.bytedance.sdk.openadsdk.mediation.core.settings;

import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.init.SettingsLoader;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

/**
 * The mediation settings of the SDK; a refresh reads the settings file into the config store
 * again.
 */
public class SettingsManager {
    private final Config config = new Config();

    public static SettingsManager from(AdnRegistry registry) {
        return new SettingsManager();
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        /**
         * Reason 1: the bidding server asked for it.
         */
        public void refresh(int reason) {
            MediationLogger.debug("PAGMediationSDK_Settings", "refresh, reason " + reason);
            SettingsLoader.load(AdnRegistry.getContext());
        }
    }
}
