package com.bytedance.sdk.openadsdk.mediation.core.loader;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Where one waterfall load stands: the slot loads started and answered, and the last level that
 * answered. A start without a slot id is the server-bidding request; the next result ends it,
 * however many items it bid for.
 */
public class LoadState {
    private final List<Integer> levels = new ArrayList<>();
    private int started;
    private int answered;
    private boolean biddingPending;
    private Integer lastLevel;

    public synchronized void setLevels(List<Integer> levels) {
        this.levels.clear();
        this.levels.addAll(levels);
    }

    /**
     * A waterfall rebuilt by bidding keeps the counts: slots already loading still answer.
     */
    public synchronized void setSlots(List<AdSlotItem> slots, List<AdSlotItem> serverBidding, List<AdSlotItem> waterfall) {
    }

    public synchronized void onLoadStart(String slotId) {
        if (slotId == null) {
            biddingPending = true;
        } else {
            started++;
        }
    }

    public synchronized void onLoadResult(int level, boolean success) {
        if (biddingPending) {
            biddingPending = false;
            return;
        }
        answered++;
        lastLevel = level;
    }

    public synchronized int getRemainingCount() {
        return started - answered + (biddingPending ? 1 : 0);
    }

    public synchronized boolean isLoading() {
        return getRemainingCount() > 0;
    }

    /**
     * Every level has been tried: the last level has answered, or there is none.
     */
    public synchronized boolean isFinished() {
        return levels.isEmpty() || levels.get(levels.size() - 1).equals(lastLevel);
    }
}
