/*
 * Builds a narrowed copy of an ad response for a test tool, keeping only the slot items that match
 * one chosen source. loadSingleSource decodes its key with ConfigCodec into a network name and an
 * ad-type string joined by '&', while loadBySlotId matches on a slot id. Both collect the matches
 * and hand them to buildAdResult. buildAdResult returns null when nothing matched; otherwise it
 * may add one pangle bidding slot, puts the list on a copy of the response and sets the first
 * slot's priority to 0. extractSlotId strips a fixed prefix from display text to get a slot id.
 */
package com.bytedance.sdk.openadsdk.mediation.core.debug;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据Single Source进行广告加载工具类
 */
public class SingleSourceLoader {

    public static AdResponse loadSingleSource(AdResponse ad, String adSlot) {

        if (ad == null || TextUtils.isEmpty(adSlot)) return null;

        // decode slot source
        String single_source = ConfigCodec.decode(adSlot);
        MediationLogger.error("PAGMediationSDK", "test tool loaded advertisements ......... single_source:" + single_source);

        // The key must hold exactly one '&': "admob&1" gives ["admob", "1"], while "a&b&c",
        // "admob&" (trailing empty part dropped) or text with no '&' all return null.
        String[] splits = single_source.split("&");
        if (splits.length != 2) {
            return null;
        }
        if (ad.getSlotItems() == null || ad.getSlotItems().size() == 0) {
            return null;
        }

        String targetAdNetworkId = splits[0];
        String targetSlotId = splits[1];
        List<AdSlotItem> mSlots = new ArrayList<>();

        // Every slot that matches both parts is kept, in the response's order, so several can
        // match; the first one becomes the root in buildAdResult.
        for (AdSlotItem ccfSlot : ad.getSlotItems()) {
            // The second part is the dialog's mode code (0 waterfall, 1 client, 2 server bidding),
            // which getAdType gives for the slot's bidding type.
            if (targetAdNetworkId.equals(ccfSlot.getAdNetworkName()) && targetSlotId.equals(String.valueOf(ccfSlot.getAdType()))) {
                mSlots.add(ccfSlot.copy());
            }
        }

        return buildAdResult(ad, mSlots);

    }

    public static AdResponse loadBySlotId(AdResponse ad, String slot) {

        if (ad == null || TextUtils.isEmpty(slot)) return null;

        if (ad.getSlotItems() == null || ad.getSlotItems().size() == 0) return null;

        List<AdSlotItem> mSlots = new ArrayList<>();

        for (AdSlotItem ccfSlot : ad.getSlotItems()) {
            if (slot.equals(ccfSlot.getSlotId())) {
                mSlots.add(ccfSlot.copy());
                // Stops at the first match, so at most one slot is kept here.
                break;
            }
        }

        return buildAdResult(ad, mSlots);

    }

    @Nullable
    private static AdResponse buildAdResult(AdResponse ad, List<AdSlotItem> mSlots) {
        // Null here makes both public loaders return null when no slot matched.
        if (mSlots.size() == 0) return null;

        AdSlotItem rootSlot = mSlots.get(0);
        // pangle special handling
        if (rootSlot != null && rootSlot.isBiddingSlot() && !"pangle".equals(rootSlot.getAdNetworkName())) {
            for (AdSlotItem adSlotItem : ad.getSlotItems()) {
                if (adSlotItem.isBiddingSlot() && "pangle".equals(adSlotItem.getAdNetworkName())) {
                    mSlots.add(adSlotItem.copy());
                    break;
                }
            }
        }

        // The slots go onto the copy, not onto the passed-in ad object. The copy keeps the rit's
        // ad type and each slot its reward; the settings hold no frequency cap.
        AdResponse resultAd = ad.copy();
        resultAd.setSlotItems(mSlots);

        // Index 0 is still the first matched slot, because the pangle slot is only appended at the
        // end; only the root gets priority 0.
        rootSlot = mSlots.get(0);
        rootSlot.setPriority(0);

        return resultAd;
    }

    public static String extractSlotId(String richDisplayText) {
        try {

            if (TextUtils.isEmpty(richDisplayText)) return null;

            String compareKey = "pagm_test_slot_";

            if (!richDisplayText.startsWith(compareKey)) {
                return null;
            }

            int rms = compareKey.length();
            // Returns the rest after the prefix, e.g. "pagm_test_slot_123" gives "123"; text equal
            // to the prefix gives an empty string, and other text gives null.
            return richDisplayText.substring(rms);

        } catch (Exception ignored) {
        }

        return null;
    }

}
