package com.bytedance.sdk.openadsdk.mediation.api;

/**
 * An error inside the mediation layer: a code and its message.
 */
public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
