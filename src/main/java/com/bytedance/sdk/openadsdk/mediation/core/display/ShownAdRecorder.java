package com.bytedance.sdk.openadsdk.mediation.core.display;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network slots whose ads have been shown in this process.
 */
public class ShownAdRecorder {
    private static final Set<String> shown = ConcurrentHashMap.newKeySet();

    public static void record(String slotId) {
        if (slotId != null) {
            shown.add(slotId);
        }
    }

    public static boolean isShown(String slotId) {
        return slotId != null && shown.contains(slotId);
    }
}
