package com.bytedance.sdk.openadsdk.mediation.api;

/**
 * One of the two results a {@link com.bytedance.sdk.openadsdk.mediation.api.result.ResultSource}
 * exposes.
 */
public class AdResult {
}
