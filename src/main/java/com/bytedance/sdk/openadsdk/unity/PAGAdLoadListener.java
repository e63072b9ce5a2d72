package com.bytedance.sdk.openadsdk.unity;

/**
 * A wrapper's load result for Unity; C# implements it. No ad is passed: C# asks the wrapper.
 */
public interface PAGAdLoadListener {

    void onAdLoaded();

    void onError(int code, String message);
}
