package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.banner;

import com.bytedance.sdk.openadsdk.mediation.slot.MediationAdListener;

/**
 * Adds no callbacks beyond the MediationAdListener members it inherits.
 */
public interface BannerAdListener extends MediationAdListener {


}
