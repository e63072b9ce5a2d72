/*
 * Holds mediation settings such as timeout, caching, retry count, keywords and logging flags, and
 * is created only through the nested builder. AdConfig builds one from a fresh builder when it is
 * given none, so the builder's field initialisers are exactly what such a default config carries.
 * The private constructor copies references, so the arrays and the extras map are shared with the
 * builder rather than duplicated.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MediationConfig {
    private boolean allowLocation;
    private int timeoutSeconds;
    private boolean useCache;
    private boolean debugMode;
    private int[] priorities;
    private boolean sendLog;
    private String[] keywords;
    private String userAgent;
    private Map<String, String> extras;
    private String channel;
    private int retryTimes;

    /**
     * Never null for a builder-made config, since the builder's extras map is final and
     * initialised at declaration.
     */
    @NonNull
    public Map<String, String> getExtras() {
        return this.extras;
    }

    public int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public int[] getPriorities() {
        return this.priorities;
    }

    public String getChannel() {
        return this.channel;
    }

    public boolean getAllowLocation() {
        return this.allowLocation;
    }

    public boolean getUseCache() {
        return this.useCache;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String[] getKeywords() {
        return this.keywords;
    }

    public boolean getDebugMode() {
        return this.debugMode;
    }

    public boolean getSendLog() {
        return this.sendLog;
    }

    /**
     * Building twice from one builder yields two configs that hold the same extras map and arrays,
     * so a put through one config's getExtras is seen by the other.
     */
    private MediationConfig(MediationConfigBuilder mediationConfigBuilder) {
        this.allowLocation = mediationConfigBuilder.allowLocation;
        this.timeoutSeconds = mediationConfigBuilder.timeoutSeconds;
        this.useCache = mediationConfigBuilder.useCache;
        this.debugMode = mediationConfigBuilder.debugMode;
        this.priorities = mediationConfigBuilder.priorities;
        this.sendLog = mediationConfigBuilder.sendLog;
        this.keywords = mediationConfigBuilder.keywords;
        this.userAgent = mediationConfigBuilder.userAgent;
        this.extras = mediationConfigBuilder.extras;
        this.channel = mediationConfigBuilder.channel;
        this.retryTimes = mediationConfigBuilder.retryTimes;
    }

    public static class MediationConfigBuilder {
        private String[] keywords = new String[0];
        private boolean useCache = true;
        private String userAgent = "";
        private boolean debugMode = false;
        private boolean allowLocation = false;
        private int timeoutSeconds = 0;
        /**
         * Every config built from this builder holds this one array instance, so writing into
         * getPriorities alters it for all of them.
         */
        private int[] priorities = new int[]{4, 3, 5};
        private boolean sendLog = false;
        private final Map<String, String> extras = new HashMap();
        private String channel = "";
        /**
         * With no changes, a built config has a retry count of 2, a timeout of 0, caching on, and
         * location, debug and log sending off.
         */
        private int retryTimes = 2;

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
