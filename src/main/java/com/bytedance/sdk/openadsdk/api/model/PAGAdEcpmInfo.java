/*
 * An immutable record of eight strings, each set once by the constructor. Every value stays a
 * string, the price included, so a caller must parse cpm itself and handle null or non-numeric
 * text.
 */
package com.bytedance.sdk.openadsdk.api.model;

/**
 * eCPM of one ad: the network, its placement and the price, with where it was served.
 */
public class PAGAdEcpmInfo {
    private final String adnName;
    private final String placement;
    private final String cpm;
    private final String adFormat;
    private final String adUnit;
    private final String biddingType;
    private final String currency;
    private final String country;

    /**
     * Argument order matters: all eight parameters are strings, so swapping two of them, such as
     * currency and country, compiles without any error and silently stores wrong values.
     */
    public PAGAdEcpmInfo(String adnName, String placement, String cpm, String adFormat, String adUnit,
                         String biddingType, String currency, String country) {
        this.adnName = adnName;
        this.placement = placement;
        this.cpm = cpm;
        this.adFormat = adFormat;
        this.adUnit = adUnit;
        this.biddingType = biddingType;
        this.currency = currency;
        this.country = country;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getPlacement() {
        return placement;
    }

    public String getCpm() {
        return cpm;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getBiddingType() {
        return biddingType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCountry() {
        return country;
    }
}
