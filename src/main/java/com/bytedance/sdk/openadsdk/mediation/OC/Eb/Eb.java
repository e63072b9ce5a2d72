package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial.InterstitialAdListener;

/**
 * Adds no members of its own; the interstitial loader in OC.OC.Vh tests callbacks against the
 * parent type, not this one.
 */
public interface Eb extends InterstitialAdListener {
}
