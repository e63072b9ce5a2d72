package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;

import java.util.List;

/**
 * One server-bidding request: the load's request, the slots to bid for and the rit's settings.
 */
public class BiddingRequest {
    public AdRequest slotConfig;
    public List<AdSlotItem> adItems;
    public AdResponse waterfallConfig;
    public boolean clientBidding;
    public int adStyle;
}
