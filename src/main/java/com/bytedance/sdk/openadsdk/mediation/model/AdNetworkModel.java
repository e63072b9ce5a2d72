package com.bytedance.sdk.openadsdk.mediation.model;

/**
 * One ad loaded from one network slot, as the load engine keeps it; the engine gives it its
 * members.
 */
public class AdNetworkModel {
}
