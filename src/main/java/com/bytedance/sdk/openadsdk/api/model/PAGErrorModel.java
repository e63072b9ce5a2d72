/*
 * An immutable code-and-message pair; the load callbacks build one from the code and message of
 * onError(int, String).
 */
package com.bytedance.sdk.openadsdk.api.model;

/**
 * An error code with its message.
 */
public class PAGErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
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
