/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward;

public interface BannerAdMarker {
}
