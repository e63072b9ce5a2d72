/* Stand-in for the mediation host's error class: a code and a message. */
package com.applovin.impl.mediation;

public class MaxErrorImpl {
    private final int errorCode;
    private final String errorMessage;

    public MaxErrorImpl(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMessage;
    }
}
