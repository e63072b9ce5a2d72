package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.common.BaseLoadListener;

/**
 * Result of one ad load: the loaded ad, or an error code and message.
 */
public interface PAGLoadListener<T> extends BaseLoadListener {
    void onError(int code, String message);

    void onAdLoaded(T ad);
}
