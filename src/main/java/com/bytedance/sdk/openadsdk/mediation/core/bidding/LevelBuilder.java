package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Groups a rit's slots into waterfall levels, keyed by level, each level in priority order. With
 * client (level) bidding every slot bids against the others, so all slots form one level.
 */
public class LevelBuilder {
    public static Map<Integer, List<AdSlotItem>> buildLevels(List<AdSlotItem> slots) {
        Map<Integer, List<AdSlotItem>> levels = new TreeMap<>();
        for (AdSlotItem slot : slots) {
            List<AdSlotItem> level = levels.get(slot.getLevel());
            if (level == null) {
                level = new ArrayList<>();
                levels.put(slot.getLevel(), level);
            }
            level.add(slot);
        }
        for (List<AdSlotItem> level : levels.values()) {
            Collections.sort(level);
        }
        return levels;
    }

    public static Map<Integer, List<AdSlotItem>> buildBiddingLevels(List<AdSlotItem> slots) {
        Map<Integer, List<AdSlotItem>> levels = new TreeMap<>();
        List<AdSlotItem> all = new ArrayList<>(slots);
        Collections.sort(all);
        if (!all.isEmpty()) {
            levels.put(all.get(0).getLevel(), all);
        }
        return levels;
    }
}
