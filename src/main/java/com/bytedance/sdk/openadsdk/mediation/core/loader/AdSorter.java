/*
 * Sorts loaded ads in place by descending eCPM, breaking ties by ascending load sort.
 */
package com.bytedance.sdk.openadsdk.mediation.core.loader;

import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The order in which loaded ads are offered: the higher eCPM first, then the earlier level.
 */
public class AdSorter {
    public static void sort(List<AdNetworkModel> ads, Comparator<AdNetworkModel> comparator) {
        Collections.sort(ads, comparator);
    }

    public static Comparator<AdNetworkModel> defaultComparator() {
        return new Comparator<AdNetworkModel>() {
            @Override
            public int compare(AdNetworkModel a, AdNetworkModel b) {
                // Comparing b before a makes the price order descending: cpm 8 comes before 5, and
                // two ads at cpm 5 with load sorts 1 and 2 keep 1 first.
                int byPrice = Double.compare(b.getCpm(), a.getCpm());
                return byPrice != 0 ? byPrice : Integer.compare(a.getLoadSort(), b.getLoadSort());
            }
        };
    }
}
