package com.bytedance.sdk.openadsdk.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;

import org.json.JSONArray;

/**
 * Rit配置管理接口
 */
public interface RitManager {
    /**
     * 保存Rit配置到存储
     * @param jsonArray Rit配置数组
     */
    void saveRitConfigs(JSONArray jsonArray);

    /**
     * 获取指定Rit ID的配置
     * @param ritId Rit ID
     * @return Rit配置
     */
    AdResponse getRitConfig(String ritId);

    /**
     * 判断Rit配置是否为空
     * @return 是否为空
     */
    boolean isRitEmpty();

    /**
     * @param model 广告模型
     * @param request 请求
     */
    void loadAd(AdNetworkModel model, AdRequest request);
}
