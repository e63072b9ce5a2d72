/*
 * Plain immutable holder behind the AdInfo interface. Each value is set once in the constructor
 * and returned unchanged by its getter.
 */
package com.bytedance.sdk.openadsdk.mediation.api;

/**
 * The AdInfo of one network ad, taken when it is asked for.
 */
public class MediationAdInfo implements AdInfo {
    private final String adnName;
    private final String slotId;
    private final String ritId;
    private final double ecpm;
    private final int biddingType;

    /**
     * Stores the values without checks, so null names or ids and a zero or negative eCPM pass
     * through to callers as given.
     */
    public MediationAdInfo(String adnName, String slotId, String ritId, double ecpm, int biddingType) {
        this.adnName = adnName;
        this.slotId = slotId;
        this.ritId = ritId;
        this.ecpm = ecpm;
        this.biddingType = biddingType;
    }

    @Override
    public String getAdnName() {
        return adnName;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getRitId() {
        return ritId;
    }

    @Override
    public double getEcpm() {
        return ecpm;
    }

    @Override
    public int getBiddingType() {
        return biddingType;
    }
}
