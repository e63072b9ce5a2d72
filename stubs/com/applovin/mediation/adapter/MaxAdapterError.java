/* Stand-in for the mediation host's adapter error: the host's own code and message, plus the ad
   network's code and message it came from. */
package com.applovin.mediation.adapter;

import com.applovin.impl.mediation.MaxErrorImpl;

public class MaxAdapterError extends MaxErrorImpl {
    public static final MaxAdapterError UNSPECIFIED = new MaxAdapterError(1, "Unspecified error", 0, null);
    public static final MaxAdapterError NO_FILL = new MaxAdapterError(2, "No fill", 0, null);
    public static final MaxAdapterError NOT_INITIALIZED = new MaxAdapterError(3, "Not initialized", 0, null);
    public static final MaxAdapterError BAD_REQUEST = new MaxAdapterError(4, "Bad request", 0, null);

    private final int networkCode;
    private final String networkMessage;

    public MaxAdapterError(int errorCode, String errorMessage, int networkCode, String networkMessage) {
        super(errorCode, errorMessage);
        this.networkCode = networkCode;
        this.networkMessage = networkMessage;
    }

    @Override
    public String toString() {
        return networkMessage == null ? super.toString() : super.toString() + " (network: " + networkCode + " " + networkMessage + ")";
    }
}
