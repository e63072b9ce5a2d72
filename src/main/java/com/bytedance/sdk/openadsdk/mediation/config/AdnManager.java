package com.bytedance.sdk.openadsdk.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告网络管理接口
 */
public interface AdnManager {
    /**
     * 判断广告网络配置是否为空
     * @return 是否为空
     */
    boolean isAdnEmpty();

    /**
     * 获取指定名称的广告网络信息
     * @param adnName 广告网络名称
     * @return 广告网络信息
     */
    AdnInfo getAdn(String adnName);

    /**
     * 获取所有广告网络信息列表
     * @return 广告网络信息列表
     */
    List<AdnInfo> getAdns();

    /**
     * 设置广告网络列表
     * @param data 广告网络JSON数据
     */
    void setAdns(JSONObject data);

    /**
     * 清理广告网络列表
     */
    void clear();
}
