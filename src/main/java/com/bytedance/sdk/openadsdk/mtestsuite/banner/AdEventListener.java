/*
 * Receives load results and later ad events from providers, each tagged with a callback name and a
 * nullable error.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface AdEventListener {

    void notifyLoad(String methodName, PAGErrorModel pagErrorInfo);

    void notifyEvent(String methodName, PAGErrorModel pagErrorInfo);
}
