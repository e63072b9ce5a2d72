/*
 * Resolves the interstitial slot into formatOptions and fails the load when the slot is neither
 * interstitial type. It sends no load request itself. getAdapterVersion always returns null and
 * release() does nothing.
 */
package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.InterstitialOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.InterstitialFullOptions;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;

import java.util.Map;

public class OldInterstitialAdapter extends AdAdapterBase {
    /**
     * Stays null until loadAd resolves a slot; a full-screen slot is stored as the
     * InterstitialOptions that toInterstitialOptions() produces.
     */
    public InterstitialOptions formatOptions;

    @Override
    public String getAdapterVersion() {
       // Returns null without querying adLoader, unlike the banner and native loaders.
       return null;
    }

    /**
     * Only resolves the slot. InterstitialFullOptions is preferred, via toInterstitialOptions(), over plain
     * InterstitialOptions; any other type leaves formatOptions null and fails the load.
     */
    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras) {
        AdOptions adSlot = this.options;
        if (adSlot instanceof InterstitialFullOptions) {
            formatOptions = ((InterstitialFullOptions) adSlot).toInterstitialOptions();
        } else if (adSlot instanceof InterstitialOptions) {
            formatOptions = (InterstitialOptions) adSlot;
        } else {
            // Only the failure is reported here; nothing else in this class changes.
            notifyLoadFail(new AdError("ClassCastException：load ad fail mGMAdSlotFullVideo is not GMAdSlotInterstitialFull or GMAdSlotInterstitial"));
        }
    }


    /**
     * This loader holds no ad, so there is nothing to free.
     */
    @Override
    public void release() {

    }
}
