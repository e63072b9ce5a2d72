package com.bytedance.sdk.openadsdk.mediation.slot;

/**
 * What every ad listener of the mediation layer is; it adds no members.
 */
public interface MediationAdListener {
}
