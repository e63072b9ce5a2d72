package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.banner;

import com.bytedance.sdk.openadsdk.mediation.slot.NativeSlot;

/**
 * Adds no callbacks beyond the NativeSlot members it inherits.
 */
public interface BannerAdListener extends NativeSlot {


}
