/*
 * Adds no callbacks, so any FeedAdBridge works wherever a FeedAdListener is expected.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

public interface FeedAdBridge extends FeedAdListener {

}
