/*
 * A single eagerly built manager owns a Registry with exactly two named Tool instances, both
 * created with it. Starting a tool sets its started flag and logs one debug line; each tool logs
 * only on its first start.
 */
package com.bytedance.sdk.openadsdk.mediation.tools;

import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

/**
 * The debug tools that start with the SDK in debug mode.
 */
public class ToolManager {
    private static final ToolManager instance = new ToolManager();

    private final Registry registry = new Registry();

    public static ToolManager getInstance() {
        return instance;
    }

    public Registry getRegistry() {
        return registry;
    }

    public static class Registry {
        /**
         * Both tools exist from construction, so the getters never return null.
         */
        private final Tool primary = new Tool("primary");
        private final Tool secondary = new Tool("secondary");

        public Tool getPrimary() {
            return primary;
        }

        public Tool getSecondary() {
            return secondary;
        }
    }

    public static class Tool {
        private final String name;
        private volatile boolean started;

        Tool(String name) {
            this.name = name;
        }

        public void start() {
            // Once started is true, later calls do nothing; no method sets it back to false.
            if (!started) {
                started = true;
                MediationLogger.debug("PAGMediationSDK", "debug tool " + name + " started");
            }
        }
    }
}
