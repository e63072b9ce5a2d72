package com.bytedance.sdk.openadsdk.api.init;

/**
 * The app's SDK config: its app id and icon. The privacy flags and the debug log switch are
 * process-wide; a privacy flag is -1 until the app sets it.
 */
public class PAGConfig {
    private static int childDirected = -1;
    private static int doNotSell = -1;
    private static int gdprConsent = -1;
    static boolean debugLog;

    private final String appId;
    private final int appIconId;

    private PAGConfig(Builder builder) {
        this.appId = builder.appId;
        this.appIconId = builder.appIconId;
    }

    public String getAppId() {
        return appId;
    }

    public int getAppIconId() {
        return appIconId;
    }

    public static int getChildDirected() {
        return childDirected;
    }

    public static void setChildDirected(int childDirected) {
        PAGConfig.childDirected = childDirected;
    }

    public static int getDoNotSell() {
        return doNotSell;
    }

    public static void setDoNotSell(int doNotSell) {
        PAGConfig.doNotSell = doNotSell;
    }

    public static int getGDPRConsent() {
        return gdprConsent;
    }

    public static void setGDPRConsent(int gdprConsent) {
        PAGConfig.gdprConsent = gdprConsent;
    }

    /**
     * Turns the SDK's debug log on for the next init.
     */
    public static void debugLog(boolean debugLog) {
        PAGConfig.debugLog = debugLog;
    }

    public static class Builder {
        private String appId;
        private int appIconId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIconId) {
            this.appIconId = appIconId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
