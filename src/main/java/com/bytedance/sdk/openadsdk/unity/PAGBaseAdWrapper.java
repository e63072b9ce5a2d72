/*
 * Shared readiness, extra-info and revenue queries for ad wrappers, each reading the current ad
 * through the subclass's getAd.
 */
package com.bytedance.sdk.openadsdk.unity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.unity.utils.JsonTool;

public abstract class PAGBaseAdWrapper implements IPangleAdWrapper {
    /**
     * Returns the latest loaded ad, or null before any load.
     */
    protected abstract PangleAd getAd();

    @Override
    public boolean isReady() {
        final PangleAd pangleAd = getAd();
        return pangleAd != null && pangleAd.isReady();
    }

    @Override
    public String getMediaExtraInfo() {
        final PangleAd pangleAd = getAd();
        // Null when nothing is loaded; otherwise JsonTool converts the map.
        return pangleAd == null ? null : JsonTool.mapToJson(pangleAd.getMediaExtraInfo());
    }

    @Override
    public String getPAGRevenueInfo() {
        final PangleAd pangleAd = getAd();
        return pangleAd == null ? null :
                JsonTool.PAGRevenueInfoToString(pangleAd.getPAGRevenueInfo());
    }
}
