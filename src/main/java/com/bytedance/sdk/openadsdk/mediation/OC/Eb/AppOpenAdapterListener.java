package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdListener;

/**
 * Adds no members; the app-open loader OC.OC.AppOpenAdapter tests callbacks against the parent
 * FullscreenAdListener.
 */
public interface AppOpenAdapterListener extends FullscreenAdListener {
}
