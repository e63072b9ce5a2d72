package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

import com.bytedance.sdk.openadsdk.mediation.slot.MediationAdListener;

/**
 * Declares nothing beyond the MediationAdListener members it inherits.
 */
public interface FeedAdSlotListener extends MediationAdListener {

}
