package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

/**
 * Adds no members; the banner loader in OC.OC.OC casts callbacks to the parent type instead.
 */
public interface OC extends com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb {
}
