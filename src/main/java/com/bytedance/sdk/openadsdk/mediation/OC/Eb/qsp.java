package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

/**
 * Adds no members; the app-open loader in OC.OC.ij tests callbacks against the parent
 * api.sdk.OC.ij.Eb.
 */
public interface qsp extends com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb {
}
