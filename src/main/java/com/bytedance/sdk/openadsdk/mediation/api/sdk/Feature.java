/*
 * Declares an interface with no methods.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

public interface Feature {
}
