package com.bytedance.sdk.openadsdk.mediation.core.preload.strategy;

/**
 * The preload strategy of a rit. The strategy would come from the settings server; without one
 * every rit keeps version 1, which loads shown slots again (version 3 leaves them out).
 */
public class PreloadStrategyManager {
    private static final PreloadStrategyManager instance = new PreloadStrategyManager();

    public static PreloadStrategyManager getInstance() {
        return instance;
    }

    public int getStrategyVersion(String ritId, int bidStatus) {
        return 1;
    }
}
