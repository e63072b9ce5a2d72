/*
 * Builds native ad settings. The builder adds size (640x320), orientation (1), image count (2),
 * user id (empty string) and request flags to the shared fields. build() passes it to the private
 * constructor. getOrientation clamps the stored orientation into 1..3 on each read. The
 * constructor creates a new RequestFlags when none was supplied, so getExtraData never returns
 * null.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import com.bytedance.sdk.openadsdk.mediation.api.RequestFlags;

import java.util.HashMap;
import java.util.Map;

public class NativeOptions extends AdOptions {

    private String userId;
    private int width;
    private int height;
    /**
     * Stored raw as set; only getOrientation applies the 1..3 limits.
     */
    private int orientation;

    private int imageCount;
    private RequestFlags extraData;

    public String getUserId() {
        return userId;
    }

    public int getImageCount() {
        return imageCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
    public RequestFlags getExtraData() {
        return extraData;
    }
    /**
     * 返回限制在1到3之间的取值
     */
    public int getOrientation() {
        // For example 0 or -2 read as 1, 5 reads as 3 and 2 stays 2.
        if (orientation <= 0) {
            return 1;
        }
        if (orientation > 3) {
            return 3;
        }
        return orientation;
    }

    private NativeOptions(Builder builder) {
        super(builder);
        this.width = builder.width;
        this.height = builder.height;
        this.orientation = builder.orientation;
        this.userId = builder.userId;
        this.imageCount = builder.imageCount;
        // Keeps the caller's RequestFlags object itself; with none, a new one is created.
        if (null != builder.extraData) {
            this.extraData = builder.extraData;
        } else {
            this.extraData = new RequestFlags();
        }

    }

    public static class Builder extends AdOptions.Builder {
        private int width = 640;
        private int height = 320;
        private int orientation = 1;

        private int imageCount = 2;
        private RequestFlags extraData;
        /**
         * Empty string by default, so getUserId is non-null unless setUserId is given null.
         */
        private String userId = "";

        /**
         * Any int is stored, including zero or negative counts.
         */
        public Builder setImageCount(int count) {
            this.imageCount = count;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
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

        @Deprecated
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        @Deprecated
        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Passing null has the same effect as not calling it, since the constructor then creates a
         * new RequestFlags.
         */
        public Builder setExtraData(RequestFlags extraData) {
            this.extraData = extraData;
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
         * The map is kept by reference, not copied.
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
         * Copies into a new HashMap, so later caller changes are not seen; a null map throws
         * NullPointerException.
         */
        public Builder setExtraInfo(Map<String, ?> extraInfo) {
            this.customData = new HashMap<String, Object>(extraInfo);
            return this;
        }

        /**
         * Writes the shared adCount (default 1), which getAdCount returns.
         */
        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public NativeOptions build() {
            return new NativeOptions(this);
        }
    }
}
