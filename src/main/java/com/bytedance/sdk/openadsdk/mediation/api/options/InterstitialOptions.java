/*
 * Builds interstitial ad settings: the builder adds a size, 640x320 unless setSize is called, to
 * the shared fields. build() copies both into a new instance through the private constructor.
 * Values are not checked here; volume is clamped by AdOptions.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import java.util.Map;

public class InterstitialOptions extends AdOptions {

    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }


    /**
     * The shared AdOptions copy runs before width and height are taken.
     */
    private InterstitialOptions(Builder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
    }

    public static class Builder extends AdOptions.Builder {
        private int width = 640;
        private int height = 320;
        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Stored as given, with no check for zero or negative values.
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

        /**
         * Fills the inherited slotId read by getSlotId;
         * InterstitialFullOptions.toInterstitialOptions relies on this setter.
         */
        @Deprecated
        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        /**
         * Writes the inherited retryCount, which getRetryLimit returns.
         */
        @Deprecated
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }
        public InterstitialOptions build() {
            return new InterstitialOptions(this);
        }
    }
}
