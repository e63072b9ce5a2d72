package com.bytedance.sdk.openadsdk.mediation.core.model;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One waterfall slot of a rit: the network (adn_name) and its slot id, the waterfall level and
 * the priority inside it, the bidding type (1 waterfall, 2 client bidding, 3 multi bidding,
 * 100 server bidding), the price (eCPM), whether it is excluded from the waterfall, and for
 * rewarded slots the reward the network grants (reward_name, reward_amount), for native slots
 * the ad the network serves (creative: title, description, button_text, icon_url, image_mode).
 * Inside a level the lower priority number goes first.
 */
public class AdSlotItem implements Comparable<AdSlotItem>, Cloneable {
    private final String adNetworkName;
    private final String slotId;
    private final int level;
    private int priority;
    private final int biddingType;
    private final double price;
    private final String primaryRecordKey;
    private final String secondaryRecordKey;
    private final boolean excluded;
    private final String rewardName;
    private final int rewardAmount;
    private final JSONObject creative;

    AdSlotItem(JSONObject json) {
        this.adNetworkName = json.optString("adn_name");
        this.slotId = json.optString("slot_id");
        this.level = json.optInt("level");
        this.priority = json.optInt("priority");
        this.biddingType = json.optInt("bidding_type");
        this.price = json.optDouble("price", 0);
        this.primaryRecordKey = json.optString("primary_record_key");
        this.secondaryRecordKey = json.optString("secondary_record_key");
        this.excluded = json.optBoolean("excluded");
        this.rewardName = json.optString("reward_name", null);
        this.rewardAmount = json.optInt("reward_amount");
        this.creative = json.optJSONObject("creative");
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

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getBiddingType() {
        return biddingType;
    }

    /**
     * The bidding type as the test suite's mode code: 2 server bidding (100), 0 waterfall (1),
     * 1 client bidding (any other).
     */
    public int getAdType() {
        return biddingType == 100 ? 2 : biddingType == 1 ? 0 : 1;
    }

    /**
     * Any bidding type but a plain waterfall slot (1).
     */
    public boolean isBiddingSlot() {
        return biddingType != 1;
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

    public boolean isExcluded() {
        return excluded;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    /**
     * The slot's creative settings, null when it has none.
     */
    public JSONObject getCreative() {
        return creative;
    }

    public AdSlotItem copy() {
        try {
            return (AdSlotItem) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int compareTo(AdSlotItem other) {
        return Integer.compare(priority, other.priority);
    }
}
