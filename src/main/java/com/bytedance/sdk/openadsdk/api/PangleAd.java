package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

import java.util.Map;

/**
 * What every loaded ad answers, whatever its format.
 */
public interface PangleAd {
    boolean isReady();

    Map<String, Object> getMediaExtraInfo();

    PAGRevenueInfo getPAGRevenueInfo();
}
