/*
 * Holds privacy choices for personalised ads, tracking and downloads plus a policy URL, and is
 * created only through its builder. The builder starts with every flag false and no URL, and
 * AdConfig uses exactly those values when it is given no privacy config.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

public class PrivacyConfig {
    private boolean allowPersonal;
    private String policyUrl;
    private boolean allowAdTracking;
    private boolean allowDownload;

    public boolean getAllowPersonal() {
        return this.allowPersonal;
    }

    public String getPolicyUrl() {
        return this.policyUrl;
    }

    public boolean getAllowAdTracking() {
        return this.allowAdTracking;
    }

    public boolean getAllowDownload() {
        return allowDownload;
    }

    /**
     * Copies the builder's values once, so later builder changes do not affect a config already
     * built.
     */
    private PrivacyConfig(PrivacyConfigBuilder privacyConfigBuilder) {
        this.allowPersonal = privacyConfigBuilder.allowPersonal;
        this.policyUrl = privacyConfigBuilder.policyUrl;
        this.allowAdTracking = privacyConfigBuilder.allowAdTracking;
        this.allowDownload = privacyConfigBuilder.allowDownload;
    }

    public static class PrivacyConfigBuilder {
        private boolean allowPersonal = false;
        private String policyUrl = null;
        private boolean allowAdTracking = false;
        private boolean allowDownload = false;

        public PrivacyConfig build() {
            return new PrivacyConfig(this);
        }
    }
}
