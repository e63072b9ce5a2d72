package com.bytedance.sdk.openadsdk.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdnConfig;

import org.json.JSONObject;

/**
 * ADN配置加载接口，管理和加载广告网络的配置
 */
public interface AdnConfigLoader {

    /**
     * 更新ADN配置信息
     * @param json 配置信息的JSON对象
     */
    void updateAdnConfig(JSONObject json);

    /**
     * 获取指定ADN ID的配置信息
     * @param adnId 广告网络ID
     * @return ADN配置信息
     */
    AdnConfig getAdnConfig(String adnId);
}
