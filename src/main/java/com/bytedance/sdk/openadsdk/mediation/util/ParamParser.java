package com.bytedance.sdk.openadsdk.mediation.util;

/**
 * Lenient number parsing for settings given as text.
 */
public class ParamParser {
    /**
     * Returns 0 for null or text that is not a whole number.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
