package com.bytedance.sdk.openadsdk.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;

import java.util.Map;

/**
 * 开屏广告配置管理接口
 */
public interface SplashManager {
    /**
     * 获取指定Rit ID的开屏广告配置
     * @param ritId Rit ID
     * @return 开屏广告配置
     */
    AdResponse getSplashConfig(String ritId);

    /**
     * 保存开屏广告配置
     * @param configMap 开屏广告配置映射
     */
    void saveSplashConfigs(Map<String, AdResponse> configMap);
}
