package com.bytedance.sdk.openadsdk.mediation.core.model;

/**
 * One bid of a server-bidding answer: the slot and its price.
 */
public class BidAdInfo {
    public final String slotId;
    public final double price;

    public BidAdInfo(String slotId, double price) {
        this.slotId = slotId;
        this.price = price;
    }
}
