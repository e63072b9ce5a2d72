/*
 * A single eagerly built instance hands out one PrivacyConfig whose getters read PAGConfig's
 * static getters at every call, so a value the app changes on PAGConfig shows up at the next read
 * without any copy to refresh.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;

/**
 * The privacy flags a network load carries, as the app set them on PAGConfig (-1 unset).
 */
public class MediationManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final MediationManager instance = new MediationManager();
    private final PrivacyConfig privacyConfig = new PrivacyConfig();

    public static MediationManager getInstance() {
        return instance;
    }

    public PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public static class PrivacyConfig {
        public int getChildDirected() {
            return PAGConfig.getChildDirected();
        }

        public int getGdprConsent() {
            return PAGConfig.getGDPRConsent();
        }

        public int getDoNotSell() {
            return PAGConfig.getDoNotSell();
        }
    }
}
