package com.bytedance.sdk.openadsdk.mediation.api;

import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;

import java.util.Map;

/**
 * The request of one ad load as the load engine carries it: the rit id (ad unit), the options the
 * ad class built, and the ad type and mode the format's loader sets.
 */
public class AdRequest {
    private final String adUnitId;
    private final AdOptions options;
    private int type;
    private int mode;

    public AdRequest(String adUnitId, AdOptions options) {
        this.adUnitId = adUnitId;
        this.options = options;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdOptions getOptions() {
        return options;
    }

    /**
     * The caller's extra info as the options carry it.
     */
    public Map<String, Object> getCustomData() {
        return options == null ? null : options.getCustomData();
    }

    public String getBidResponse() {
        return options == null ? null : options.getBidResponse();
    }

    public int getAdCount() {
        return options == null ? 1 : options.getAdCount();
    }

    public int getAdStyle() {
        return options == null ? 1 : options.getAdStyle();
    }

    public boolean isBidNotifyEnabled() {
        return options != null && options.isBidNotify();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
