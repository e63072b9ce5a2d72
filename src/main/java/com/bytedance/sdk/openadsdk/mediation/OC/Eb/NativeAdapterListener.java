package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdListener;

/**
 * Adds no members; everything it offers is inherited from FeedAdListener.
 */
public interface NativeAdapterListener extends FeedAdListener {
}
