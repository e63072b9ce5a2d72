/*
 * Declares a single no-argument run callback that returns nothing.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

public interface SdkCallback {
    void run();
}
