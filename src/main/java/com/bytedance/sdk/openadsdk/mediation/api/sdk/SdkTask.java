/*
 * Defines a unit of work that MediationSdk.submitTask passes to the registry's execute method.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

public interface SdkTask {
    void run();
}
