/*
 * Each report becomes one log line under a single tag, written through MediationLogger, so nothing
 * appears until that logger is enabled and its level allows it. reportInitError logs at error
 * level and every other report logs at debug level. The helpers name and rit turn a null ad or
 * request into "-", and a present ad into "network/slotId".
 */
package com.bytedance.sdk.openadsdk.mediation.report;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

import java.util.List;

/**
 * SDK event reports. There is no report server: each report is logged. Source 0 is the main ad,
 * 1 the play-again ad.
 */
public class AdLogReporter {
    private static final String TAG = "PAGMediationSDK_Report";

    /**
     * A network that could not be started; the rit, slot and request are unknown at init.
     */
    public static void reportInitError(String adnName, Object ritId, Object slotId, Object request, AdError error) {
        // The error is read for its code and message, so it must be non-null; of the other
        // arguments only adnName reaches the line.
        MediationLogger.error(TAG, "init error adnName = " + adnName + " code = " + error.code + " message = " + error.message);
    }

    /**
     * A callback of the SDK's own network checked against its call stack: event 2 close, 4 reward,
     * 5 click; illegal 1 when the stack did not come through the SDK.
     */
    public static void reportCallbackCheck(AdNetworkModel ad, AdRequest request, int event, int illegal, int source, String stack) {
        // The line records the event, illegal and source codes with the ad; the request and stack
        // do not appear in it.
        MediationLogger.debug(TAG, "callback check " + name(ad) + " event " + event + " illegal " + illegal + " source " + source);
    }

    public static void reportShow(AdNetworkModel ad, AdRequest request, int source, String caller, String stack, boolean repeatOnce) {
        // Only the ad, rit, source and caller appear in the line; stack and repeatOnce are
        // accepted with the same shape as reportClick.
        MediationLogger.debug(TAG, "show " + name(ad) + " rit " + rit(request) + " source " + source + " caller " + caller);
    }

    public static void reportClick(AdNetworkModel ad, AdRequest request, int source, String caller, String stack, boolean repeatOnce) {
        MediationLogger.debug(TAG, "click " + name(ad) + " rit " + rit(request) + " source " + source + " caller " + caller);
    }

    public static void reportShowFail(AdNetworkModel ad, AdRequest request, AdError error, int type, int source, String stack) {
        // The error must be non-null, since its code and message are read; type and source do not
        // appear in the line.
        MediationLogger.debug(TAG, "show failed " + name(ad) + " rit " + rit(request) + " code " + error.code + " " + error.message);
    }

    public static void reportReward(AdNetworkModel ad, AdRequest request, int source, String caller, int reason, int errorCode, String errorMsg) {
        // The reward reason and caller are not printed; errorCode and errorMsg are printed as
        // given, for example "error 0 null" when none were set.
        MediationLogger.debug(TAG, "reward " + name(ad) + " rit " + rit(request) + " source " + source + " error " + errorCode + " " + errorMsg);
    }

    public static void reportBidding(AdRequest request, int code, String message, String strategyCode, String serverBidExtra,
                                     int loadTotal, long costTime, Object extra) {
        // Of the bidding details only the result code, message and costTime (printed with a "ms"
        // suffix) reach the line.
        MediationLogger.debug(TAG, "bidding rit " + rit(request) + " code " + code + " " + message + " in " + costTime + " ms");
    }

    /**
     * A call stack: type 2 a show, 3 a bidding load.
     */
    public static void reportStack(AdNetworkModel ad, AdRequest request, String stack, int type) {
        // The stack goes after a line break, so the header stays on one line and each stack frame
        // follows below it.
        MediationLogger.debug(TAG, "stack type " + type + " " + name(ad) + " rit " + rit(request) + "\n" + stack);
    }

    public static void reportReadyCheck(List<AdNetworkModel> ads, Object reason, Object detail, AdRequest request, Object info) {
        // ads is read for its size, so it must be non-null; an empty list logs "of 0 ad(s)".
        MediationLogger.debug(TAG, "ready check rit " + rit(request) + " of " + ads.size() + " ad(s)");
    }

    public static void reportRegisterStart(AdRequest request, Object info) {
        MediationLogger.debug(TAG, "register start rit " + rit(request));
    }

    public static void reportRegistered(AdNetworkModel ad, AdRequest request, boolean repeatOnce) {
        MediationLogger.debug(TAG, "registered " + name(ad) + " rit " + rit(request));
    }

    public static void reportRegisterFailed(AdNetworkModel ad, AdRequest request) {
        MediationLogger.debug(TAG, "register failed " + name(ad) + " rit " + rit(request));
    }

    private static String name(AdNetworkModel ad) {
        // For example, an ad from network "net" with slot "42" is written as "net/42".
        return ad == null ? "-" : ad.getAdNetWorkName() + "/" + ad.getAdNetworkSlotId();
    }

    private static String rit(AdRequest request) {
        return request == null ? "-" : request.getAdUnitId();
    }
}
