/*
 * Error type of the mediation layer itself, holding a code and message. messageOf turns the
 * layer's fixed codes into readable text.
 */
package com.bytedance.sdk.openadsdk.mediation.api;

/**
 * An error inside the mediation layer: a code and its message. An error made from a message
 * alone has code -1.
 */
public class AdError {
    /**
     * Both fields are public and not final, so any holder can change them after construction.
     */
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Delegates to the two-argument constructor with code -1, so new AdError("timeout") carries
     * code -1 and message "timeout".
     */
    public AdError(String message) {
        this(-1, message);
    }

    /**
     * The message of one of the mediation layer's own codes.
     */
    public static String messageOf(int code) {
        switch (code) {
            case 10000:
                return "Please exec TTAdSdk.init before load ad";
            case 10013:
                return "no ad: this rit does not aggregate other networks";
            case 20005:
                return "no ad: every network of the waterfall failed, had no fill or did not answer in time";
            case 40029:
                return "no mediation settings for this rit id";
            case 40031:
                return "this rit is switched off for its ad type";
            case 40032:
                return "banner ads are switched off";
            case 40034:
                return "full-screen ads are switched off";
            case 40035:
                return "one-image native ads are switched off";
            case 40038:
                return "two-image native ads are switched off";
            case 40052:
                return "the ad could not be shown: none is ready";
            case 40063:
                return "the show callback did not come from the network";
            case 41007:
                return "Pangle Mediation can't serve ad requests from current region";
            // Any code without a case falls through to here; messageOf(12345) yields "unknown
            // error 12345", so the method never returns null.
            default:
                return "unknown error " + code;
        }
    }
}
