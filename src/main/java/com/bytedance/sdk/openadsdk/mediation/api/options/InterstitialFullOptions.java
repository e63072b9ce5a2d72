/*
 * Holds settings for a combined interstitial and full-video request, convertible into
 * InterstitialOptions or FullVideoOptions. The builder adds size (default 640x320), title, count,
 * user id and ad count to the shared fields. build() runs the private constructor. Each conversion
 * builds a new options object from this instance's getters, then copies this instance's extras
 * into the result's own map.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import androidx.annotation.NonNull;

import java.util.Map;

public class InterstitialFullOptions extends AdOptions {

    private String title;

    /**
     * Set by setCount and independent of adCount; toFullVideoOptions passes it to setRewardAmount.
     */
    private int count;
    private String userId;
    /**
     * This class's own ad count; getAdCount below returns it instead of the shared value, so it
     * reads 0 unless setAdCount is called, even though the base field defaults to 1.
     */
    private int adCount;

    private int width;
    private int height;

    /**
     * Carries over size, mute, volume, autoplay, slot id, retry limit and landscape. Headers,
     * title, count, user id and ad count are not passed to the interstitial.
     */
    public InterstitialOptions toInterstitialOptions() {
        InterstitialOptions options = new InterstitialOptions.Builder()
            .setSize(this.getWidth(), this.getHeight())
            .setMuted(this.isMuted())
            .setVolume(this.getVolume())
            .setAutoPlay(this.isAutoPlay())
            .setSlotId(this.getSlotId())
            .setRetryCount(this.getRetryLimit())
            .setLandscape(this.isLandscape())
            .build();
        // Entries are copied into the new object's own extras map, so later changes to either
        // map's entries do not reach the other; nothing is copied if either map is null.
        if (options.getExtras() != null && this.getExtras() != null) {
            options.getExtras().putAll(this.getExtras());
        }
        return options;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Passes count to setRewardAmount, the user id to setRewardName, the ad count (0 unless set)
     * to setUserCount, plus title and headers; width and height are not passed.
     */
    public FullVideoOptions toFullVideoOptions() {
        FullVideoOptions options = new FullVideoOptions.Builder()
            .setTitle(this.title)
            .setRewardAmount(this.count)
            .setMuted(this.isMuted())
            .setVolume(this.getVolume())
            .setAutoPlay(this.isAutoPlay())
            .setSlotId(this.getSlotId())
            .setRetryCount(this.getRetryLimit())
            .setLandscape(this.isLandscape())
            .setRewardName(this.getUserId())
            .setUserCount(this.getAdCount())
            .setHeaders(this.getHeaders())
            .build();
        // Same copy as in toInterstitialOptions: extras entries go into the new object's own map,
        // skipped when either map is null.
        if (options.getExtras() != null && this.getExtras() != null) {
            options.getExtras().putAll(this.getExtras());
        }
        return options;
    }
    public int getWidth() {
        return width;
    }

    public int getCount() {
        return count;
    }

    public int getHeight() {
        return height;
    }
    

    /**
     * Reads width, height and the other fields from this builder's own fields, including its
     * adCount, after super has copied the shared ones.
     */
    private InterstitialFullOptions(Builder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
        this.title = builder.title;
        this.count = builder.count;
        this.userId = builder.userId;
        this.adCount = builder.adCount;
    }

    public static class Builder extends AdOptions.Builder {

        private int width = 640;
        private int height = 320;

        private String title;
        private int count;
        private String userId;

        /**
         * Declared here, this field hides AdOptions.Builder.adCount, so its default is 0 rather
         * than 1 and setAdCount never changes the shared value.
         */
        private int adCount;

        public Builder setUserId(@NonNull String userId) {
            this.userId = userId;
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Deprecated
        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }


        /**
         * Writes this builder's own adCount, read by getAdCount and passed to setUserCount on
         * conversion.
         */
        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }
        /**
         * Fills the inherited retry limit, which both conversions pass on through setRetryCount.
         */
        @Deprecated
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Kept by reference; toFullVideoOptions passes the same map on.
         */
        public Builder setHeaders(@NonNull Map<String, String> headers) {
            this.headers = headers;
            return this;
        }
        
        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        /**
         * Stored as given, with no check for zero or negative sizes; only toInterstitialOptions
         * uses them.
         */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
        public Builder setMuted(boolean muted) {
            this.muted = muted;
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
        public InterstitialFullOptions build() {
            return new InterstitialFullOptions(this);
        }
    }
}
