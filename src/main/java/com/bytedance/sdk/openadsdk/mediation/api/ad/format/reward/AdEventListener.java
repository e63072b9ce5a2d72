package com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

/**
 * The result of loading a full-screen ad.
 */
public interface AdEventListener {
    void onLoaded();

    void onLoadFailed(@NonNull AdError adError);
}
