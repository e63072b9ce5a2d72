package com.bytedance.sdk.openadsdk.mediation.core;

/**
 * The app id given at init and the app settings that gate every load.
 */
public class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();

    private volatile String appId;
    private volatile boolean regionRestricted;
    private volatile boolean rewardVerify;
    private volatile boolean oneImageFeed = true;
    private volatile boolean twoImageFeed = true;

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

    /**
     * Native ads of one image, and of two, may load (app settings one_image_feed,
     * two_image_feed; on unless set).
     */
    public boolean isOneImageFeedEnabled() {
        return oneImageFeed;
    }

    public boolean isTwoImageFeedEnabled() {
        return twoImageFeed;
    }

    public void setImageFeedsEnabled(boolean oneImage, boolean twoImage) {
        this.oneImageFeed = oneImage;
        this.twoImageFeed = twoImage;
    }
}
