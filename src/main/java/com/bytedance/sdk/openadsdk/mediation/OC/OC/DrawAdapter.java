package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.DrawOptions;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;

import java.util.Map;

public class DrawAdapter extends AdAdapterBase {
    private Context context;
    public DrawOptions formatOptions;

    /**
     * Keeps the context and narrows the slot to DrawOptions. Any other slot type leaves formatOptions null
     * and fails the load with the message below.
     */
    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras) {
        this.context = context;
        AdOptions adSlot = this.options;
        if (adSlot instanceof DrawOptions) {
            formatOptions = (DrawOptions) adSlot;
        } else {
            notifyLoadFail(new AdError("ClassCastException：load ad fail mGMAdSlotDraw is not GMAdSlotDraw"));
        }
    }

    @Override
    public void release() {

    }

    @Override
    public String getAdapterVersion() {
        return null;
    }
}
