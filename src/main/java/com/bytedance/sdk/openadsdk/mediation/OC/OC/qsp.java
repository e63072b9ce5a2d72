package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.OC_2;

import java.util.Map;

public class qsp extends com.bytedance.sdk.openadsdk.mediation.OC.Gx {
    public com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Gx AG;

    /**
     * No SDK version is reported; always null.
     */
    @Override
    public String aXS() {
       return null;
    }

    /**
     * Only resolves the slot. Eb.xc is preferred, via its Eb(), over a plain Eb.Gx; any other type
     * leaves AG null and hands OC an error.
     */
    @Override
    public void OC(Context context, Map<String, Object> serverExtras) {
        com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Eb adSlot = this.xc_3;
        if (adSlot instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.xc) {
            AG = ((com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.xc) adSlot).Eb();
        } else if (adSlot instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Gx) {
            AG = (com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Gx) adSlot;
        } else {
            OC(new OC_2("ClassCastException：load ad fail mGMAdSlotFullVideo is not GMAdSlotInterstitialFull or GMAdSlotInterstitial"));
        }
    }


    @Override
    public void AG() {

    }
}
