package com.bytedance.sdk.openadsdk.mediation.config;

import org.json.JSONObject;

/**
 * 广告设置管理接口
 */
public interface MediationSettings {
    /**
     * 获取重试次数
     * @return 重试次数
     */
    int getRetryCount();

    /**
     * 获取最大缓存大小
     * @return 最大缓存大小
     */
    int getMaxCacheSize();

    /**
     * 获取超时时间（毫秒）
     * @return 超时时间
     */
    long getTimeoutMillis();

    /**
     * 应用广告设置
     * @param json 设置的JSON对象
     */
    void applySettings(JSONObject json);
}
