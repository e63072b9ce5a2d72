package com.bytedance.sdk.openadsdk.api.model;

/**
 * Revenue of a loaded ad: the winning bid and the ad that was shown.
 */
public interface PAGRevenueInfo {
    PAGAdEcpmInfo getWinEcpm();

    PAGAdEcpmInfo getShowEcpm();
}
