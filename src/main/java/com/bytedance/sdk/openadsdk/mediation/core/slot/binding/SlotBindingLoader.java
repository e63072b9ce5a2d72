/*
 * Keeps one process-wide record of rits bound to their load options, filled by load(). Each load()
 * call overwrites maxNum and cacheTime and adds or replaces the options of every named rit.
 * preload() starts one rewarded load per rit the first time that rit is seen. The getters take the
 * same lock as load(), so they never see a half-finished call.
 */
package com.bytedance.sdk.openadsdk.mediation.core.slot.binding;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.AdEventListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.SlotBinding;
import com.bytedance.sdk.openadsdk.mediation.core.banner.FullScreenAdWrapper;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the rits to load ahead of use, each with the options to load it with, and how many ads
 * to keep (maxNum) for how long (cacheTime), and loads each rit once through its format's loader
 * (so far the rewarded one, for RewardVideoOptions).
 */
public class SlotBindingLoader {
    private static final SlotBindingLoader instance = new SlotBindingLoader();

    /**
     * Insertion order is kept, so getSlots lists rits in the order they were first bound; binding
     * a rit again keeps its place but takes the later options.
     */
    private final Map<String, AdOptions> slots = new LinkedHashMap<>();
    /**
     * Marks the rits already preloaded, so a rit bound by several calls is loaded only once.
     */
    private final Map<String, Object> preloaded = new LinkedHashMap<>();
    private int maxNum;
    private int cacheTime;

    public static SlotBindingLoader getInstance() {
        return instance;
    }

    public synchronized void load(Context context, List<SlotBinding> bindings, int maxNum, int cacheTime) {
        // Only the latest call's limits are kept; earlier values are lost.
        this.maxNum = maxNum;
        this.cacheTime = cacheTime;
        for (SlotBinding binding : bindings) {
            // A binding without names is skipped, and empty rit ids are skipped below, so neither
            // is stored or preloaded.
            if (binding.getNames() == null) {
                continue;
            }
            for (String ritId : binding.getNames()) {
                if (!TextUtils.isEmpty(ritId)) {
                    slots.put(ritId, binding.getSlot());
                    preload(context, ritId, binding.getSlot());
                }
            }
        }
    }

    private void preload(Context context, final String ritId, AdOptions options) {
        // Only rewarded options are preloaded. A rit already preloaded is skipped even if its
        // options changed: binding the same rit twice with different RewardVideoOptions loads it
        // once, with the first options.
        if (!(options instanceof RewardVideoOptions) || preloaded.containsKey(ritId)) {
            return;
        }
        FullScreenAdWrapper ad = new FullScreenAdWrapper(context, ritId);
        // The entry is stored before the load starts and is never removed, so a rit whose load
        // fails is not tried again.
        preloaded.put(ritId, ad);
        ad.initAd(new AdRequest(ritId, options), (RewardVideoOptions) options, new AdEventListener() {
            @Override
            public void onLoaded() {
                MediationLogger.debug("PAGMediationSDK_Preload", ritId + " preloaded");
            }

            @Override
            public void onLoadFailed(AdError adError) {
                MediationLogger.debug("PAGMediationSDK_Preload", ritId + " not preloaded: " + adError.code + " " + adError.message);
            }
        });
    }

    public synchronized Map<String, AdOptions> getSlots() {
        // Returns a copy, so callers can iterate it without holding the lock.
        return new LinkedHashMap<>(slots);
    }

    public synchronized int getMaxNum() {
        return maxNum;
    }

    public synchronized int getCacheTime() {
        return cacheTime;
    }
}
