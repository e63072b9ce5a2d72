package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

/**
 * Call stacks in reports: a whole stack as text, and the app frame that called into the SDK.
 */
public class StackTraceUtil {
    private static final String SDK_PACKAGE = "com.bytedance.sdk.openadsdk.";

    public static String format(StackTraceElement[] stack) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; stack != null && i < stack.length; i++) {
            text.append(stack[i]).append('\n');
        }
        return text.toString();
    }

    /**
     * The caller of an ad is recorded only for an ad that exists.
     */
    public static boolean shouldRecordCaller(AdNetworkModel ad) {
        return ad != null;
    }

    /**
     * The first frame outside the SDK, the JDK and Android; null when there is none.
     */
    public static String getCaller(StackTraceElement[] stack) {
        for (int i = 0; stack != null && i < stack.length; i++) {
            String name = stack[i].getClassName();
            if (!name.startsWith(SDK_PACKAGE) && !name.startsWith("java.") && !name.startsWith("android.")
                    && !name.startsWith("dalvik.")) {
                return stack[i].toString();
            }
        }
        return null;
    }
}
