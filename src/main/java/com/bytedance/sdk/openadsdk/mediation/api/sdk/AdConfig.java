/*
 * Carries app-wide settings for the mediation SDK, which MediationSdk.init reads. The nested
 * builder collects values, and build passes the builder to the private constructor. The
 * constructor copies those values and builds fresh default mediation, privacy and
 * request-parameter objects where none was given. That substitution is what lets the three
 * @NonNull getters hold; the other reference fields are copied as they are and may be null.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONObject;

public class AdConfig {
    private String appId;
    private String appName;
    private boolean testMode;
    private JSONObject extraJson;
    private boolean debugMode;
    private PrivacyConfig privacyConfig;
    private MediationConfig mediationConfig;
    private boolean forceRefresh;
    private DefaultPolicy policy;
    private String description;
    private RequestParams requestParams;
    private Map<String, Object> extraValues;
    private Map<String, Object> extraMap;


    public DefaultPolicy getPolicy() {
        return this.policy;
    }

    public String getAppName() {
        return this.appName;
    }

    public boolean isForceRefresh() {
        return this.forceRefresh;
    }

    public Map<String, Object> getExtraMap() {
        return this.extraMap;
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    @NonNull
    public RequestParams getRequestParams() {
        return this.requestParams;
    }

    public Map<String, Object> getExtraValues() {
        return this.extraValues;
    }

    @NonNull
    public PrivacyConfig getPrivacyConfig() {
        return this.privacyConfig;
    }

    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    public String getDescription() {
        return this.description;
    }

    @NonNull
    public MediationConfig getMediationConfig() {
        return this.mediationConfig;
    }

    /**
     * Runs once per build call, so two configs built from one builder get separate default objects
     * but share any object the builder was handed.
     */
    private AdConfig(AdConfigBuilder adConfigBuilder) {
        this.appId = adConfigBuilder.appId;
        this.appName = adConfigBuilder.appName;
        this.debugMode = adConfigBuilder.debugMode;
        this.description = adConfigBuilder.description;
        this.forceRefresh = adConfigBuilder.forceRefresh;
        if (adConfigBuilder.mediationConfig != null) {
            this.mediationConfig = adConfigBuilder.mediationConfig;
        } else {
            this.mediationConfig = new MediationConfig.MediationConfigBuilder().build();
        }
        if (adConfigBuilder.privacyConfig != null) {
            this.privacyConfig = adConfigBuilder.privacyConfig;
        } else {
            this.privacyConfig = new PrivacyConfig.PrivacyConfigBuilder().build();
        }
        // A supplied RequestParams is stored by reference, not copied, so later setter calls on
        // that object show through getRequestParams.
        if (adConfigBuilder.requestParams != null) {
            this.requestParams = adConfigBuilder.requestParams;
        } else {
            this.requestParams = new RequestParams();
        }
        // Copied without a default, so getPolicy, getExtraMap, getExtraValues and getExtraJson
        // return null unless the builder holds a value.
        this.policy = adConfigBuilder.policy;
        this.extraMap = adConfigBuilder.extraMap;
        this.testMode = adConfigBuilder.testMode;
        this.extraJson = adConfigBuilder.extraJson;
        this.extraValues = adConfigBuilder.extraValues;
    }

    /**
     * Starts with debug, test and force-refresh modes off and a null app id and name; each setter
     * returns the builder so calls can be chained.
     */
    public static class AdConfigBuilder {
        private String appId;
        private String appName;
        private boolean testMode = false;
        private boolean debugMode = false;
        private JSONObject extraJson;
        private String description = "";
        private boolean forceRefresh = false;
        private PrivacyConfig privacyConfig;
        private MediationConfig mediationConfig;
        private RequestParams requestParams;
        private Map<String, Object> extraValues;
        private DefaultPolicy policy;
        private Map<String, Object> extraMap;

        public AdConfigBuilder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public AdConfigBuilder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfigBuilder debugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public AdConfigBuilder requestParams(@NonNull RequestParams requestParams) {
            this.requestParams = requestParams;
            return this;
        }

        public AdConfigBuilder extraJson(JSONObject jSONObject) {
            this.extraJson = jSONObject;
            return this;
        }

        /**
         * Returns a new config on each call, so changing the builder afterwards does not alter
         * configs already built, except through objects they share.
         */
        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
