/*
 * Holds three private flags with fixed initial values and no accessors.
 */
package com.bytedance.sdk.openadsdk.mediation.api;

public class RequestFlags {
    private int cacheEnabled = 1;
    private boolean logEnabled = true;
    private boolean verbose = true;
}
