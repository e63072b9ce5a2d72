/*
 * Options for a rewarded video load, made only through the nested Builder. Each setter stores one
 * value and returns the builder for chaining. build() passes the builder to the private
 * constructor: super(builder) takes the shared values, and the constructor copies the four
 * reward-only ones. setMuteStatus and setExtra write into the inherited extras map, and only when
 * that map exists.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The placement and slot name here are fields of their own, separate from the base getPlacement()
 * and getSlotId().
 */
public class RewardVideoOptions extends AdOptions {

    /**
     * These are set only in the constructor, and the class has no setters, so they keep the values
     * they had at build time.
     */
    private String placementId;
    private int retryCount;
    private String slotName;
    private int extraFlag;

    /**
     * Returns the count from setRetries() (default 0). setRetryCount() instead feeds the base
     * getRetryLimit().
     */
    public int getRetries() {
        return retryCount;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSlotName() {
        return slotName;
    }

    public int getFlag() {
        return extraFlag;
    }
    /**
     * The constructor is private, so build() is the only way to create an instance. It reads the
     * builder's current values once, so later builder calls do not change options that were
     * already built.
     */
    private RewardVideoOptions(Builder builder) {
        super(builder);
        this.placementId = builder.placementId;
        this.retryCount = builder.retries;
        this.slotName = builder.slotName;
        this.extraFlag = builder.extraFlag;
    }

    public static class Builder extends AdOptions.Builder {
        /**
         * The strings default to empty, so getPlacementId() and getSlotName() return "" rather
         * than null when unset. getFlag() defaults to 0.
         */
        private String placementId = "";
        private int retries = 0;
        private String slotName = "";
        private int extraFlag;

        public Builder setSlotName(String slotName) {
            this.slotName = slotName;
            return this;
        }

        public Builder setPlacementId(@NonNull String placementId ) {
            this.placementId = placementId;
            return this;
        }
        /**
         * 媒体静音状态，存入自定义参数
         */
        public Builder setMuteStatus(int muteStatus) {
            // Uses the same "key_mute_status" extras key as setExtra(), so whichever call comes
            // later wins.
            if (this.extras != null) {
                // The value is stored only when the inherited extras map exists. Otherwise the
                // call changes nothing but still returns the builder.
                this.extras.put("key_mute_status", muteStatus);
            }
            return this;
        }

        @Deprecated
        public Builder setRetryCount(int retries) {
            this.retryCount = retries;
            return this;
        }

        public Builder setExtraFlag(int flag) {
            this.extraFlag = flag;
            return this;
        }

        public Builder setRetries(int retries) {
            this.retries = retries;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setHeaders(@NonNull Map<String, String> headers) {
            this.headers = headers;
            return this;
        }
        @Deprecated
        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setExtra(String key, Object value) {
            // Same guard as setMuteStatus: with no extras map the key and value are dropped, and
            // the chain goes on.
            if (this.extras != null) {
                this.extras.put(key, value);
            }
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

        public Builder setExtraInfo(Map<String, ?> extraInfo) {
            // Copies the given map into a new HashMap, so later edits to the caller's map do not
            // reach the builder. Each call replaces all custom data instead of merging, and a null
            // map makes the HashMap constructor throw NullPointerException.
            this.customData = new HashMap<String, Object>(extraInfo);
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public RewardVideoOptions build() {
            // Each call makes a new options object from the builder's current state, so one
            // builder can produce several.
            return new RewardVideoOptions(this);
        }
    }
}
