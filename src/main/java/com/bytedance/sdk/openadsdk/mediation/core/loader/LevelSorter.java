package com.bytedance.sdk.openadsdk.mediation.core.loader;

import java.util.Collections;
import java.util.List;

/**
 * Waterfall levels load in ascending order.
 */
public class LevelSorter {
    public static void sort(List<Integer> levels) {
        Collections.sort(levels);
    }
}
