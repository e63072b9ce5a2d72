/*
 * Allows both loading and showing unconditionally; each check returns true.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

public class DefaultPolicy {

    public boolean isLoadAllowed() {
        return true;
    }

    public boolean isShowAllowed() {
        return true;
    }
}
