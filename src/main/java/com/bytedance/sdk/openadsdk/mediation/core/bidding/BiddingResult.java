package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidAdInfo;

import java.util.List;

/**
 * The bidding server's answer: code 0 with the winning slots (the waterfall to run), or an error.
 */
public class BiddingResult {
    public int code;
    public String message;
    public String serverBidExtra;
    public List<BidAdInfo> bidAds;
    public List<AdSlotItem> winners;
    public long costTime;
    public Object extra;
    public boolean needRefresh;
}
