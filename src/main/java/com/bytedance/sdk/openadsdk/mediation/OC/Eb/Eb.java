package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

/**
 * Adds no members of its own; the interstitial loader in OC.OC.Vh tests callbacks against the
 * parent type, not this one.
 */
public interface Eb extends com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb {
}
