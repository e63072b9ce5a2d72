package com.bytedance.sdk.openadsdk.api.factory;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.common.BaseLoadListener;

/**
 * Loads one ad of one format and reports to the listener.
 */
public interface IADLoader<R extends PAGRequest, L extends BaseLoadListener> {
    void loadAd(String adSlotId, R request, L listener);
}
