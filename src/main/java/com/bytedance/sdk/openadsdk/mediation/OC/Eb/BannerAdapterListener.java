package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdInteractionListener;

/**
 * Adds no members; the banner loader OC.OC.BannerAdapter casts callbacks to the parent type instead.
 */
public interface BannerAdapterListener extends BannerAdInteractionListener {
}
