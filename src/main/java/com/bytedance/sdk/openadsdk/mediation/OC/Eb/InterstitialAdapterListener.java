package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial.InterstitialAdListener;

/**
 * Adds no members of its own; the interstitial loader OC.OC.InterstitialAdapter tests callbacks against the
 * parent type, not this one.
 */
public interface InterstitialAdapterListener extends InterstitialAdListener {
}
