package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads;

/**
 * A native ad as the mediation layer hands it out; its members are FeedAd's.
 */
public interface NativeAd {
}
