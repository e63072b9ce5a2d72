/*
 * Translates between a network name and its index in the ADN list of the config MediationManager,
 * reading the list afresh on each call. An id therefore only means the same network while that
 * list keeps its order.
 */
package com.bytedance.sdk.openadsdk.mediation.model;

import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;

import java.util.List;

/**
 * A network's platform id is its place in the settings' ADN list.
 */
public class AdPlatformNames {
    public static int getPlatformId(String adnName) {
        List<AdnInfo> adns = MediationManager.getInstance().getAdns();
        // Linear scan where the first match wins: a name listed twice maps to its lower index, and
        // a name not found gives -1.
        for (int i = 0; i < adns.size(); i++) {
            if (adns.get(i).getAdnName().equals(adnName)) {
                return i;
            }
        }
        return -1;
    }

    public static String getPlatformName(int platformId) {
        List<AdnInfo> adns = MediationManager.getInstance().getAdns();
        // Any id outside 0..size-1, including the -1 that getPlatformId returns for an unknown
        // name, gives "unknown".
        return platformId >= 0 && platformId < adns.size() ? adns.get(platformId).getAdnName() : "unknown";
    }
}
