/*
 * Builds splash ad settings. The builder starts from 1080x1920, start muted off, a timeout of 3000
 * and a legacy retry count of 1. build() hands it to the private constructor, which runs the
 * shared AdOptions copy first. Some values look alike but are separate fields. setRetryCount fills
 * the inherited retry limit, while setLegacyRetryCount feeds getRetryCount. setAdUnitId and
 * setSlotId write different ids, and setLandscapeOnly and setLandscape write different flags.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 开屏配置参数
 */
public class SplashOptions extends AdOptions {
    /**
     * Independent of the inherited slotId; setAdUnitId and setSlotId write different fields.
     */
    private String adUnitId;
    private boolean startMuted;
    private boolean repeatable;
    private int timeoutMillis;
    private int width;
    private int height;
    @Deprecated
    private int retryCount;
    /**
     * Separate from the inherited landscape flag read by isLandscape.
     */
    private boolean landscapeOnly;

    public int getHeight() {
        return height;
    }

    public boolean isLandscapeOnly() {
        return landscapeOnly;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getWidth() {
        return width;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Deprecated
    public int getRetryCount() {
        return retryCount;
    }

    public boolean isStartMuted() {
        return startMuted;
    }

    /**
     * Copies the splash fields after super has clamped volume and stored the shared fields.
     */
    private SplashOptions(Builder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
        this.adUnitId = builder.adUnitId;
        this.startMuted = builder.startMuted;
        this.timeoutMillis = builder.timeoutMillis;
        this.retryCount = builder.legacyRetryCount;
        this.repeatable = builder.repeatable;
        this.landscapeOnly = builder.landscapeOnly;
    }

    public static class Builder extends AdOptions.Builder {
        private int width = 1080;
        private int height = 1920;
        private boolean startMuted = false;
        /**
         * Default 3000; setTimeoutMillis stores any int, zero or negative included, unchanged.
         */
        private int timeoutMillis = 3000;
        @Deprecated
        private int legacyRetryCount = 1;

        private String adUnitId;
        private boolean landscapeOnly;
        private boolean repeatable;

        /**
         * Writes the inherited retryCount read by getRetryLimit, not legacyRetryCount: after
         * setRetryCount(5) alone, getRetryCount still returns 1.
         */
        @Deprecated
        public Builder setRetryCount(int count) {
            this.retryCount = count;
            return this;
        }

        public Builder setRepeatable(boolean repeatable) {
            this.repeatable = repeatable;
            return this;
        }

        public Builder setLandscapeOnly(boolean landscapeOnly) {
            this.landscapeOnly = landscapeOnly;
            return this;
        }

        public Builder setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        /**
         * 媒体静音状态，存入自定义参数
         */
        public Builder setMuteStatus(int muteStatus) {
            if (this.extras != null) {
                this.extras.put("key_mute_status", muteStatus);
            }
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        /**
         * The only setter that changes what getRetryCount returns.
         */
        @Deprecated
        public Builder setLegacyRetryCount(int retryCount) {
            this.legacyRetryCount = retryCount;
            return this;
        }


        /**
         * 平台的广告位Id
         */
        @Deprecated
        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder setAdUnitId(String unit) {
            this.adUnitId = unit;
            return this;
        }

        /**
         * Stored as given, replacing the 1080x1920 default with no range check.
         */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setExtra(String key, Object value) {
            if (this.extras != null) {
                this.extras.put(key, value);
            }
            return this;
        }

        public Builder setHeaders(@NonNull Map<String, String> headers) {
            this.headers = headers;
            return this;
        }
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            this.bidResponse = bidResponse;
            return this;
        }

        /**
         * Copies into a new HashMap, so later caller changes are not seen; a null map throws
         * NullPointerException.
         */
        public Builder setExtraInfo(Map<String, ?> extraInfo) {
            this.customData = new HashMap<String, Object>(extraInfo);
            return this;
        }

        /**
         * Writes the shared fullScreen flag read by isFullScreen; this builder is the only one
         * shown that sets it.
         */
        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        /**
         * Each call makes a new instance sharing this builder's extras and headers maps.
         */
        public SplashOptions build() {
            return new SplashOptions(this);
        }
    }
}
