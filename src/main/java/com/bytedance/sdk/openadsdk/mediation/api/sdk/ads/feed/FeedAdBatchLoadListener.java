package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

/**
 * Same callbacks as FeedAdLoadListener. onAdLoaded still receives the whole list at once.
 */
public interface FeedAdBatchLoadListener extends FeedAdLoadListener {
}
