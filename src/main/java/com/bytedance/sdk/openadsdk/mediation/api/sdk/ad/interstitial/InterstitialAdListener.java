package com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.slot.MediationAdListener;

/**
 * The events of a shown interstitial ad; the interstitial network adapter reports to it too.
 */
public interface InterstitialAdListener extends MediationAdListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(@NonNull AdError adError);
}
