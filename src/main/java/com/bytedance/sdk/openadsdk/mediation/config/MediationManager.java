/*
 * Gives the mediation config one shared entry point. Splash, rit, network list, network config and
 * settings calls are each forwarded unchanged to a dedicated helper. The private constructor
 * creates the helpers once, and the network config helper is the shared AdnConfigManager singleton
 * rather than a private copy. Rit parsing calls back into this singleton to save splash configs,
 * so rit data and splash data meet here.
 */
package com.bytedance.sdk.openadsdk.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.config.base.AdManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 聚合配置管理器，将各项操作委托给对应的子管理器
 */
public class MediationManager implements SplashManager, AdManager {
    // 单例实例
    private static volatile MediationManager instance;

    /**
     * This is the same object as AdnConfigManager.getInstance(), so an update made through either
     * path is seen by both.
     */
    private final AdnConfigManager adnConfigManager;
    private RitManager ritManager;
    private SplashManager splashManager;
    private AdnManager adnManager;
    private MediationSettings settings;

    /**
     * RitConfigManager's constructor only creates its map and storage. Its call back into
     * getInstance() comes later, when rit configs are parsed.
     */
    private MediationManager() {
        splashManager = new SplashConfigStore();
        settings = new MediationSettingsImpl();
        adnManager = new AdnManagerImpl();
        adnConfigManager = AdnConfigManager.getInstance();
        ritManager = new RitConfigManager();
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static MediationManager getInstance() {
        if (instance == null) {
            synchronized (MediationManager.class) {
                if (instance == null) {
                    instance = new MediationManager();
                }
            }
        }
        return instance;
    }

    @Override
    public AdResponse getSplashConfig(String placementId) {
        return splashManager.getSplashConfig(placementId);
    }

    @Override
    public int getRetryCount() {
        return settings.getRetryCount();
    }

    @Override
    public void saveSplashConfigs(Map<String, AdResponse> configMap) {
        splashManager.saveSplashConfigs(configMap);
    }

    /**
     * Only the network list is cleared. The rit, splash and network config caches keep their
     * entries.
     */
    @Override
    public void clear() {
        adnManager.clear();
    }

    /**
     * When no rit configs are loaded, this may read them from storage, with all the side effects
     * of parsing.
     */
    @Override
    public boolean isRitEmpty() {
        return ritManager.isRitEmpty();
    }

    @Override
    public void updateAdnConfig(JSONObject json) {
        adnConfigManager.updateAdnConfig(json);
    }

    @Override
    public AdnConfig getAdnConfig(String adnId) {
        return adnConfigManager.getAdnConfig(adnId);
    }

    @Override
    public int getMaxCacheSize() {
        return settings.getMaxCacheSize();
    }

    @Override
    public long getTimeoutMillis() {
        return settings.getTimeoutMillis();
    }

    @Override
    public void applySettings(JSONObject json) {
        settings.applySettings(json);
    }

    @Override
    public void setAdns(JSONObject json) {
        adnManager.setAdns(json);
    }

    @Override
    public AdResponse getRitConfig(String ritId) {
        return ritManager.getRitConfig(ritId);
    }

    @Override
    public boolean isAdnEmpty() {
        return adnManager.isAdnEmpty();
    }

    @Override
    public AdnInfo getAdn(String adnName) {
        return adnManager.getAdn(adnName);
    }

    @Override
    public List<AdnInfo> getAdns() {
        return adnManager.getAdns();
    }

    /**
     * Parsing these configs also replaces the splash configs through this same singleton's
     * splashManager.
     */
    @Override
    public void saveRitConfigs(JSONArray jsonArray) {
        ritManager.saveRitConfigs(jsonArray);
    }

    @Override
    public void loadAd(AdNetworkModel networkModel, AdRequest request) {
    }
}
