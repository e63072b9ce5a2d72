package com.bytedance.sdk.openadsdk.mediation.debug;

/**
 * Checks on the callbacks of the SDK's own network ("pangle"): a callback counts only when the
 * network's events came in through one of the SDK's mediation adapters, which relay them. The
 * stack records are off.
 */
public class AdDebugUtil {
    private static final String[] RELAYS = {
            "com.bytedance.sdk.openadsdk.mediation.loader2.",
            "com.bytedance.sdk.openadsdk.mediation.OC.OC.",
    };

    public static boolean isCallbackCheckEnabled() {
        return true;
    }

    public static boolean isLegalCallStack(StackTraceElement[] stack) {
        for (int i = 0; stack != null && i < stack.length; i++) {
            for (String relay : RELAYS) {
                if (stack[i].getClassName().startsWith(relay)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isClickStackRecordEnabled() {
        return false;
    }

    public static boolean isShowStackRecordEnabled() {
        return false;
    }

    public static boolean isRewardStackRecordEnabled() {
        return false;
    }
}
