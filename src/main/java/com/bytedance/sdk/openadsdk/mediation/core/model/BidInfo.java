package com.bytedance.sdk.openadsdk.mediation.core.model;

/**
 * The bidding state of one load.
 */
public class BidInfo {
    public String bidToken;
    public String serverBidExtra;
    public int status;
    public boolean biddingStarted;
}
