package com.bytedance.sdk.openadsdk.mediation.marker;

/**
 * 标记接口
 */
public interface AdMarker {
}
