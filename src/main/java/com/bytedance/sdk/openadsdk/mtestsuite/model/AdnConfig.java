/*
 * Holds one ad network's setup: app id and key, the adapter class to load, and an SDK name fixed
 * at construction, with display fields filled in later through setters. AdapterRegistry reads the
 * adapter class name from the matching AdapterConfigs.configs entry to create the adapter.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.model;

import java.io.Serializable;

/**
 * Adapter配置模型
 */
public class AdnConfig implements Serializable {
    private String appId;
    private String appKey;
    private String adnName;
    private String displayName;
    private int iconId;
    //Adapter的适配类名
    private String adapterClassName;
    /**
     * sdkName is fixed at construction. adnName, displayName and iconId come later through setters
     * and default to null, null and 0.
     */
    private final String sdkName;

    /**
     * className becomes adapterClassName, which AdapterRegistry passes to Class.forName and
     * newInstance, so it must name a PAGMAdapter with a public no-argument constructor.
     */
    public AdnConfig(String appId, String appKey, String className, String sdkName) {
        this.appId = appId;
        this.appKey = appKey;
        this.adapterClassName = className;
        this.sdkName = sdkName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIconId() {
        return iconId;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getSdkName() {
        return sdkName;
    }

    @Override
    public String toString() {
        // Only the app id and key are printed, under the label TTAdnConfig.
        return "TTAdnConfig{" +
                "mAppId='" + appId + '\'' +
                ", mAppKey='" + appKey + '\'' +
                '}';
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
