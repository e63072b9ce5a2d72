package com.bytedance.sdk.openadsdk.mediation.core.slot.binding;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.SlotBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the rits to load ahead of use, each with the options to load it with, and how many ads
 * to keep (maxNum) for how long (cacheTime). The load engine loads them.
 */
public class SlotBindingLoader {
    private static final SlotBindingLoader instance = new SlotBindingLoader();

    private final Map<String, AdOptions> slots = new LinkedHashMap<>();
    private int maxNum;
    private int cacheTime;

    public static SlotBindingLoader getInstance() {
        return instance;
    }

    public synchronized void load(Context context, List<SlotBinding> bindings, int maxNum, int cacheTime) {
        this.maxNum = maxNum;
        this.cacheTime = cacheTime;
        for (SlotBinding binding : bindings) {
            if (binding.getNames() == null) {
                continue;
            }
            for (String ritId : binding.getNames()) {
                if (!TextUtils.isEmpty(ritId)) {
                    slots.put(ritId, binding.getSlot());
                }
            }
        }
    }

    public synchronized Map<String, AdOptions> getSlots() {
        return new LinkedHashMap<>(slots);
    }

    public synchronized int getMaxNum() {
        return maxNum;
    }

    public synchronized int getCacheTime() {
        return cacheTime;
    }
}
