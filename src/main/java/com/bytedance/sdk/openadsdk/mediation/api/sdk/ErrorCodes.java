package com.bytedance.sdk.openadsdk.mediation.api.sdk;

/**
 * Codes 1 to 4 are consecutive. OTHER uses 10001, well apart from them.
 */
public class ErrorCodes {
    /**
     * Why a bid was lost, with its price; a field of the load engine that nothing fills yet.
     */
    public static class Detail {
    }

    public enum ErrorCode {
        LOW_PRICE(1),
        TIME_OUT(2),
        NO_AD(3),
        AD_DATA_ERROR(4),
        OTHER(10001);

        ErrorCode(int val) {
            this.code = val;
        }

        /**
         * Package-private, so only this package can read the numeric code.
         */
        final int code;
    }
}
