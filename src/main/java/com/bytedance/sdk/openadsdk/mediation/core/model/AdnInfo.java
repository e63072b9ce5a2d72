package com.bytedance.sdk.openadsdk.mediation.core.model;

/**
 * A network of the settings' ADN list: its name and the class of its adapter.
 */
public class AdnInfo {
    private final String adnName;
    private final String className;

    public AdnInfo(String adnName, String className) {
        this.adnName = adnName;
        this.className = className;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getClassName() {
        return className;
    }
}
