package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

import com.bytedance.sdk.openadsdk.mediation.slot.NativeSlot;

/**
 * Declares nothing beyond the NativeSlot members it inherits.
 */
public interface FeedAdSlotListener extends NativeSlot {

}
