/*
 * Callbacks relayed to the Unity side while an ad is shown.
 */
package com.bytedance.sdk.openadsdk.unity;

public interface AdInteractionListenerWrapper {

    void onAdShowFailed(int code, String message);

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

}
