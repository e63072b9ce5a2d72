package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.OC_2;

import java.util.Map;

public class Eb extends com.bytedance.sdk.openadsdk.mediation.OC.Gx {
    private Context Ms;
    public com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Vh AG;

    /**
     * Keeps the context and narrows the slot to Eb.Vh. Any other slot type leaves AG null and
     * hands OC an OC_2 built from the message below.
     */
    @Override
    public void OC(Context context, Map<String, Object> serverExtras) {
        this.Ms = context;
        com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Eb ddOptions = this.xc_3;
        if (ddOptions instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Vh) {
            AG = (com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Vh) ddOptions;
        } else {
            OC(new OC_2("ClassCastException：load ad fail mGMAdSlotDraw is not GMAdSlotDraw"));
        }
    }

    @Override
    public void AG() {

    }

    @Override
    public String aXS() {
        return null;
    }
}
