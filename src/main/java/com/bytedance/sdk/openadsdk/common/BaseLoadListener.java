package com.bytedance.sdk.openadsdk.common;

/**
 * Marker of every load listener that the ad loaders accept.
 */
public interface BaseLoadListener {
}
