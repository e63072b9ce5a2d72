package com.bytedance.sdk.openadsdk.mediation.core.model;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one rit (ad unit): its ad type (1 banner, 3 app-open, 5 native, 7 rewarded,
 * 8 interstitial), its waterfall slots and, for banners, the rotation time in milliseconds.
 * Keys in the settings file: rit_id, ad_type, banner_rotation_time, primary_record_key,
 * secondary_record_key, slots; optional: strategy_code (the settings' waterfall version, reported
 * with bidding), level_bidding (levels are built for client bidding) and no_aggregation (the rit
 * serves no other networks).
 */
public class AdResponse {
    private final JSONObject rawJson;
    private final String ritId;
    private final int adType;
    private final int bannerRotationTime;
    private final String primaryRecordKey;
    private final String secondaryRecordKey;
    private final List<AdSlotItem> slotItems = new ArrayList<>();
    private final String strategyCode;
    private final boolean levelBidding;
    private final boolean noAggregation;

    private AdResponse(JSONObject json) {
        this.rawJson = json;
        this.ritId = json.optString("rit_id");
        this.adType = json.optInt("ad_type");
        this.bannerRotationTime = json.optInt("banner_rotation_time");
        this.primaryRecordKey = json.optString("primary_record_key");
        this.secondaryRecordKey = json.optString("secondary_record_key");
        this.strategyCode = json.optString("strategy_code", null);
        this.levelBidding = json.optBoolean("level_bidding");
        this.noAggregation = json.optBoolean("no_aggregation");
        JSONArray slots = json.optJSONArray("slots");
        for (int i = 0; slots != null && i < slots.length(); i++) {
            JSONObject slot = slots.optJSONObject(i);
            if (slot != null) {
                slotItems.add(new AdSlotItem(slot));
            }
        }
    }

    /**
     * Returns null for a missing object or one without a rit id.
     */
    public static AdResponse fromJson(JSONObject json) {
        if (json == null || TextUtils.isEmpty(json.optString("rit_id"))) {
            return null;
        }
        return new AdResponse(json);
    }

    public String getRitId() {
        return ritId;
    }

    public int getAdType() {
        return adType;
    }

    public int getBannerRotationTime() {
        return bannerRotationTime;
    }

    public boolean hasRecordKeys() {
        return !TextUtils.isEmpty(primaryRecordKey) || !TextUtils.isEmpty(secondaryRecordKey);
    }

    public String getPrimaryRecordKey() {
        return primaryRecordKey;
    }

    public String getSecondaryRecordKey() {
        return secondaryRecordKey;
    }

    public List<AdSlotItem> getSlotItems() {
        return slotItems;
    }

    /**
     * A copy read afresh from the same settings, with its own slot list.
     */
    public AdResponse copy() {
        return new AdResponse(rawJson);
    }

    public void setSlotItems(List<AdSlotItem> items) {
        slotItems.clear();
        slotItems.addAll(items);
    }

    public JSONObject getRawJson() {
        return rawJson;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public boolean isLevelBidding() {
        return levelBidding;
    }

    public boolean isNoAggregation() {
        return noAggregation;
    }
}
