package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

/**
 * Adds no members; everything it offers is inherited from api.sdk.OC.xc.Eb.
 */
public interface Vh extends com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.xc.Eb {
}
