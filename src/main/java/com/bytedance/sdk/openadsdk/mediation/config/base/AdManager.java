package com.bytedance.sdk.openadsdk.mediation.config.base;

import com.bytedance.sdk.openadsdk.mediation.config.AdnConfigLoader;
import com.bytedance.sdk.openadsdk.mediation.config.AdnManager;
import com.bytedance.sdk.openadsdk.mediation.config.MediationSettings;
import com.bytedance.sdk.openadsdk.mediation.config.RitManager;

/**
 * The whole config store: rit configs, the ADN list, the ADN configs and the settings.
 */
public interface AdManager extends RitManager, AdnManager, AdnConfigLoader, MediationSettings {
}
