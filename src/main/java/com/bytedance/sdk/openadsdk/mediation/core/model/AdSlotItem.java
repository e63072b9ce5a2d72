package com.bytedance.sdk.openadsdk.mediation.core.model;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One waterfall slot of a rit: the network (adn_name) and its slot id, the waterfall level and
 * the priority inside it, the bidding type (0 waterfall, 1 client bidding, 100 server bidding)
 * and the price (eCPM).
 */
public class AdSlotItem {
    private final String adNetworkName;
    private final String slotId;
    private final int level;
    private final int priority;
    private final int biddingType;
    private final double price;
    private final String primaryRecordKey;
    private final String secondaryRecordKey;

    AdSlotItem(JSONObject json) {
        this.adNetworkName = json.optString("adn_name");
        this.slotId = json.optString("slot_id");
        this.level = json.optInt("level");
        this.priority = json.optInt("priority");
        this.biddingType = json.optInt("bidding_type");
        this.price = json.optDouble("price", 0);
        this.primaryRecordKey = json.optString("primary_record_key");
        this.secondaryRecordKey = json.optString("secondary_record_key");
    }

    public String getAdNetworkName() {
        return adNetworkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getLevel() {
        return level;
    }

    public int getPriority() {
        return priority;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public double getPrice() {
        return price;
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
}
