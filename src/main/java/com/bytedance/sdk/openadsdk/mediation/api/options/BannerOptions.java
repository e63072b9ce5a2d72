/*
 * Builds banner ad settings. A builder starts from 640x320, three retries and default mute off,
 * and build() passes it to a private constructor. That constructor fills the shared fields through
 * AdOptions and then copies the banner fields. Two similar-looking pairs are separate: setMuted
 * and setMutedByDefault feed different getters, and so do setRetryCount and setRetries.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import com.bytedance.sdk.openadsdk.mediation.api.RequestFlags;

import java.util.HashMap;
import java.util.Map;

/**
 * 横幅配置参数
 */
public class BannerOptions extends AdOptions {

    /**
     * Second slot id, an empty string unless setSlotId2 is called; independent of the inherited
     * slotId.
     */
    private String slotId2;
    private int width;
    private int height;

    //默认为false
    private boolean muted;

    /**
     * Comes from setRetries (default 3) and is read by getRetryCount; the inherited getRetryLimit
     * is fed by setRetryCount instead.
     */
    private int retryCount;
    private RequestFlags extraData;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Reflects setMutedByDefault only; isMuted reflects setMuted.
     */
    public boolean isMutedByDefault() {
        return muted;
    }
    /**
     * Super runs first so volume clamping and shared fields are done before the banner fields are
     * copied.
     */
    private BannerOptions(Builder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
        this.retryCount = builder.retries;
        this.muted = builder.mutedByDefault;
        this.slotId2 = builder.slotId2;
        // extraData is never left null: a new RequestFlags is created when the builder holds none.
        if (null != builder.extraData) {
            this.extraData = builder.extraData;
        } else {
            this.extraData = new RequestFlags();
        }
    }

    public static class Builder extends AdOptions.Builder {
        private int width = 640;
        private int height = 320;
        private int retries = 3;
        //默认为false
        private boolean mutedByDefault = false;
        private String slotId2 = "";
        private RequestFlags extraData;


        /**
         * Writes the shared muted flag read by isMuted, not mutedByDefault.
         */
        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setSlotId2(String slotId2) {
            this.slotId2 = slotId2;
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

        @Deprecated
        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Fills the inherited retryCount read by getRetryLimit; getRetryCount stays at the value
         * from setRetries, 3 by default.
         */
        @Deprecated
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }


        /**
         * Stores the status as an Integer under key_mute_status in extras, replacing an earlier
         * call's value; it does not touch the muted flags.
         */
        public Builder setMuteStatus(int muteStatus) {
            if (this.extras != null) {
                this.extras.put("key_mute_status", muteStatus);
            }
            return this;
        }

        public Builder setRetries(int retryCount) {
            this.retries = retryCount;
            return this;
        }

        public Builder setMutedByDefault(boolean mutedByDefault) {
            this.mutedByDefault = mutedByDefault;
            return this;
        }

        /**
         * Any float is accepted here; AdOptions clamps it into 0..1 when built.
         */
        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        /**
         * A repeated key overwrites the earlier value; the put is skipped only if extras was set
         * to null.
         */
        public Builder setExtra(String key, Object value) {
            if (this.extras != null) {
                this.extras.put(key, value);
            }
            return this;
        }

        /**
         * The map is kept by reference, so later changes by the caller show through getHeaders.
         */
        public Builder setHeaders(Map<String, String> headers) {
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
         * Copies the caller's map into a new HashMap, so later caller changes are not seen; a null
         * map throws NullPointerException from the HashMap constructor.
         */
        public Builder setExtraInfo(Map<String, ?> extraInfo) {
            this.customData = new HashMap<String, Object>(extraInfo);
            return this;
        }

        public Builder setAdStyle(int adStyle) {
            this.adStyle = adStyle;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        /**
         * Each call makes a new instance, but instances from the same builder share its extras and
         * headers maps.
         */
        public BannerOptions build() {
            return new BannerOptions(this);
        }
    }
}
