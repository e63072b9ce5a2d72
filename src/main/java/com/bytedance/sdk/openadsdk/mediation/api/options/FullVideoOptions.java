/*
 * Options for a full-screen video load: the shared AdOptions fields plus a title, reward name,
 * reward amount and user count. Builder setters write either its own fields or fields inherited
 * from AdOptions.Builder. The private constructor hands the builder to super and then copies the
 * subclass fields. InterstitialFullOptions.toFullVideoOptions also builds instances through this
 * Builder.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * title and rewardAmount have no defaults here, so they are null and 0 unless set. rewardName
 * defaults to "" and userCount to 0.
 */
public class FullVideoOptions extends AdOptions {

    /**
     * These fields are not final, but no setters exist, so they stay as built.
     */
    private String title;
    private String rewardName;
    private int userCount;


    private int rewardAmount;

    public int getRewardAmount() {
        return rewardAmount;
    }
    public String getTitle() {
        return title;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getUserCount() {
        return userCount;
    }
    /**
     * Private, so Builder.build() is the only way to make an instance. super(builder) runs first,
     * so the base fields are set before the four below.
     */
    private FullVideoOptions(Builder builder) {
        super(builder);
        this.title = builder.title;
        this.rewardAmount = builder.rewardAmount;
        this.rewardName = builder.rewardName;
        this.userCount = builder.userCount;
    }

    public static class Builder extends AdOptions.Builder {
        private String title;
        private String rewardName = "";
        private int userCount = 0;

        private int rewardAmount;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRewardName(@NonNull String rewardName) {
            this.rewardName = rewardName;
            return this;
        }
        /**
         * 媒体静音状态，存入自定义参数
         */
        public Builder setMuteStatus(int muteStatus) {
            // Uses the same "key_mute_status" extras key as setExtra(), so whichever call comes
            // later wins.
            if (this.extras != null) {
                // If the inherited extras map is null, the status is dropped with no error.
                this.extras.put("key_mute_status", muteStatus);
            }
            return this;
        }

        @Deprecated
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserCount(int count) {
            // The count is stored as given; zero or a negative number is not rejected.
            this.userCount = count;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setHeaders(@NonNull Map<String, String> headers) {
            // The builder keeps the caller's map itself, so later changes by the caller to that
            // map show through the builder.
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
            // Copies into a new HashMap, so the caller's later changes to their map do not reach
            // the builder. Each call replaces any earlier custom data instead of merging with it,
            // and a null map throws NullPointerException.
            this.customData = new HashMap<String, Object>(extraInfo);
            return this;
        }

        public FullVideoOptions build() {
            // Each call builds a new FullVideoOptions from the builder's current state, so one
            // builder can produce several options objects.
            return new FullVideoOptions(this);
        }
    }
}
