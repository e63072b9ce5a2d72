package com.bytedance.sdk.openadsdk.mediation.core;

/**
 * The app id given at init and the app settings that gate every load.
 */
public class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();

    private volatile String appId;
    private volatile boolean regionRestricted;
    private volatile boolean rewardVerify;

    public static SdkSettings getInstance() {
        return instance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isRegionRestricted() {
        return regionRestricted;
    }

    public void setRegionRestricted(boolean regionRestricted) {
        this.regionRestricted = regionRestricted;
    }

    /**
     * Rewards are verified by a server instead of trusting the network's (app setting
     * reward_verify, off unless set).
     */
    public boolean isRewardVerify() {
        return rewardVerify;
    }

    public void setRewardVerify(boolean rewardVerify) {
        this.rewardVerify = rewardVerify;
    }
}
