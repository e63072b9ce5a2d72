package com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo;

/**
 * The events of a shown full-screen ad as the app side hears them; onRewardVerify tells a reward
 * granted (isValid) or refused (code and message in the extras).
 */
public interface AdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(@NonNull AdError adError);

    void onRewardVerify(@NonNull AdInfo adInfo);
}
