/*
 * Extends AdError without adding state, passing its code and message straight through.
 */
package com.bytedance.sdk.openadsdk.mediation.api.slot;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

public class BasicSlot extends AdError {
    public BasicSlot(int code, String message) {
        super(code, message);
    }
}
