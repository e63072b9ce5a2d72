package com.bytedance.sdk.openadsdk.mediation.api;

/**
 * The request of one ad load as the load engine carries it; the engine gives it its members.
 */
public class AdCallback {
}
