package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/**
 * What a network gets for one load, whatever the format: the bid response (empty outside
 * bidding), the server parameters (adn_slot_id, the network's app_id/app_key, the slot's own
 * settings), the publisher's extras for this network, the privacy flags (-1 unset) and the
 * request's extra info.
 */
public class PAGMAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final int childDirected;
    private final int gdprConsent;
    private final int doNotSell;
    private final Map<String, Object> extraInfo;

    public PAGMAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                               int childDirected, int gdprConsent, int doNotSell, Map<String, Object> extraInfo) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.childDirected = childDirected;
        this.gdprConsent = gdprConsent;
        this.doNotSell = doNotSell;
        this.extraInfo = extraInfo;
    }

    public Context getContext() {
        return context;
    }

    public String getBidResponse() {
        return bidResponse;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }

    public Bundle getMediationExtras() {
        return mediationExtras;
    }

    public int getChildDirected() {
        return childDirected;
    }

    public int getGdprConsent() {
        return gdprConsent;
    }

    public int getDoNotSell() {
        return doNotSell;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
