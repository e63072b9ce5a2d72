/*
 * Immutable pair of an error code and message that an adapter hands back, such as the -1 failure
 * PAGMAdapter builds for a format it does not serve.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

/**
 * An error a network reports: its code and message.
 */
public class PAGMErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGMErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
