/*
 * Builds a set of final user segment fields. The Builder collects each value through chained
 * setters, and build passes the builder to the private constructor, which copies each field into a
 * new instance.
 */
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

/**
 * The user's segment data that an app hands to the SDK.
 */
public class PAGUserInfoForSegment {
    private final String userId;
    /**
     * An age never set on the builder stays 0, and unset strings and customInfos stay null.
     */
    private final int age;
    private final String channel;
    private final String gender;
    private final String subChannel;
    private final String userValueGroup;
    /**
     * The map is kept by reference from the builder, so later changes to the caller's map show
     * here.
     */
    private final Map<String, String> customInfos;

    private PAGUserInfoForSegment(Builder builder) {
        this.userId = builder.userId;
        this.age = builder.age;
        this.channel = builder.channel;
        this.gender = builder.gender;
        this.subChannel = builder.subChannel;
        this.userValueGroup = builder.userValueGroup;
        this.customInfos = builder.customInfos;
    }

    /**
     * Each setter returns the same builder. build may be called more than once, and each call
     * takes the current values into a new object.
     */
    public static class Builder {
        private String userId;
        private int age;
        private String channel;
        private String gender;
        private String subChannel;
        private String userValueGroup;
        private Map<String, String> customInfos;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            return this;
        }

        public Builder setUserValueGroup(String userValueGroup) {
            this.userValueGroup = userValueGroup;
            return this;
        }

        public Builder setCustomInfos(Map<String, String> customInfos) {
            this.customInfos = customInfos;
            return this;
        }

        public PAGUserInfoForSegment build() {
            return new PAGUserInfoForSegment(this);
        }
    }
}
