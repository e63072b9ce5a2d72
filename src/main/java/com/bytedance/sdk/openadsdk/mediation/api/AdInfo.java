package com.bytedance.sdk.openadsdk.mediation.api;

/**
 * What the mediation layer tells about one loaded ad: the network, its slot, the rit and the
 * price (eCPM) with the slot's bidding type.
 */
public interface AdInfo {
    String getAdnName();

    String getSlotId();

    String getRitId();

    double getEcpm();

    int getBiddingType();
}
