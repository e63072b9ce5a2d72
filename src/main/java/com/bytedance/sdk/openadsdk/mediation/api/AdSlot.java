/*
 * Immutable playback settings, built through Builder with chained setters.
 */
package com.bytedance.sdk.openadsdk.mediation.api;

/**
 * The playback settings of an ad slot: muted, volume, auto-play.
 */
public class AdSlot {
    private final boolean muted;
    private final float volume;
    private final boolean autoPlay;

    /**
     * Copies the builder's values once, so changing the builder after build() does not alter this
     * slot.
     */
    private AdSlot(Builder builder) {
        this.muted = builder.muted;
        this.volume = builder.volume;
        this.autoPlay = builder.autoPlay;
    }

    public static class Builder {
        /**
         * An unset field keeps its Java default: not muted, volume 0.0f, no auto-play. Volume is
         * stored without any range check.
         */
        private boolean muted;
        private float volume;
        private boolean autoPlay;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
