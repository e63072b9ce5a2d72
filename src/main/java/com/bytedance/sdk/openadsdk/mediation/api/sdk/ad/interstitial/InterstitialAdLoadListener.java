/*
 * Load outcome of InterstitialAdImpl.loadAd; a load the loader refuses calls neither method.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

public interface InterstitialAdLoadListener {
    void onAdLoaded();

    void onAdLoadFailed(@NonNull AdError adError);
}
