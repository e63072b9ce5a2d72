/*
 * Holds a mutable map of extra values that is created up front, and that the getter recreates if a
 * subclass sets the protected field to null.
 */
package com.bytedance.sdk.openadsdk.mediation.api;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ExtraHolder {
    protected Map<String, Object> extras = null;

    public ExtraHolder() {
        this.extras = new HashMap();
    }

    public Map<String, Object> getExtras() {
        if (this.extras == null) {
            this.extras = new HashMap();
        }
        return this.extras;
    }
}
