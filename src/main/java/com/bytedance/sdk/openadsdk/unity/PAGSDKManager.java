/*
 * Gives Unity static entry points to the SDK. init starts PAGSdk with a callback that relays the
 * result to Unity, and preLoad turns a JSON description into preload requests. The remaining
 * methods get and set the privacy flags and debug logging on PAGConfig. Two static flags record
 * state: isInitFinished is set by a successful init callback, and isUnity2023 by a class lookup
 * during init.
 */
package com.bytedance.sdk.openadsdk.unity;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGMPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.unity.utils.RequestTool;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PAGSDKManager {

    public static final String TAG = "PAGSDKUnityBridge";

    /**
     * Set to true by init when the Unity 2023 player class resolves; otherwise it stays false.
     */
    public static boolean isUnity2023 = false;

    /**
     * Set only by the success callback and never reset; a failed init leaves it false.
     */
    public static volatile boolean isInitFinished = false;

    /**
     * Relays the SDK's init result to a Unity listener on the Unity side; a null listener makes
     * both results silent apart from the flag update.
     */
    public static class InitCallback implements PAGSdk.PAGInitCallback {

        private final PAGInitListener listener;

        public InitCallback(PAGInitListener listener) {
            this.listener = listener;
        }

        @Override
        public void fail(final int code, final String msg) {
            if (listener != null) {
                UnityTools.callUnity(new Runnable() {
                    @Override
                    public void run() {
                        listener.fail(code, msg);
                    }
                });
            }
        }

        @Override
        public void success() {
            isInitFinished = true;
            if (listener != null) {
                UnityTools.callUnity(new Runnable() {
                    @Override
                    public void run() {
                        listener.success();
                    }
                });
            }
        }
    }

    public static void registerNativeAdView() {
    }

    public static void init(Context context, PAGConfig config, PAGInitListener callback) {
        // The SDK init is started before the app icon id is stored; with a null config no icon id
        // is stored.
        PAGSdk.init(context, config, new InitCallback(callback));
        if (config != null) {
            RequestTool.setAppIconId(config.getAppIconId());
        }

        // This class is only present in Unity 2023 and later
        try {
            Class.forName("com.unity3d.player.UnityPlayerForActivityOrService");
            isUnity2023 = true;
        } catch (Exception ignored) {
        }
    }


    public static boolean isInitSuccess() {
        return PAGSdk.isInitSuccess();
    }

    /**
     * Expects an object whose "info" array holds items with "requestType", a "pagRequest" object
     * and a "slotIds" array. Without "info" it returns without preloading. Any exception,
     * including malformed JSON, is swallowed and preload is not called.
     */
    public static void preLoad(Context context, String preLoadInfo, int maxNum, int cacheTime) {
        List<PAGMPreloadRequestInfo> list = new ArrayList<>();

        try {
            JSONObject jsonObject = PangleVideoBridge.jsonObjectInit(preLoadInfo);

            JSONArray array = jsonObject.optJSONArray("info");
            if (array == null) {
                return;
            }
            list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // A non-object element gives null here; the next call then throws and the outer
                // catch skips the whole preload.
                JSONObject item = array.optJSONObject(i);
                int adType = item.optInt("requestType", 0);
                PAGRequest pagRequest = null;
                JSONObject request = item.optJSONObject("pagRequest");
                // Types 1, 5, 7, 8 and 3 pick the banner, native, rewarded, interstitial and
                // app-open builders. Any other value, including a missing one (0), gives a plain
                // request with extra info only. For example, {"requestType":7,"slotIds":["a","b"]}
                // becomes one rewarded request for two slots.
                switch (adType) {
                    case 1:
                        pagRequest = RequestTool.createBannerRequest(request);
                        break;
                    case 5:
                        pagRequest = RequestTool.createNativeRequest(request);
                        break;
                    case 7:
                        pagRequest = RequestTool.createRewardedRequest(request);
                        break;
                    case 8:
                        pagRequest = RequestTool.createInterstitialRequest(request);
                        break;
                    case 3:
                        pagRequest = RequestTool.createAppOpenRequest(request);
                        break;
                    default:
                        pagRequest = new PAGRequest();
                        RequestTool.setExtraInfo(pagRequest, request);
                        break;
                }

                JSONArray slotIdArray = item.optJSONArray("slotIds");
                List<String> slotIds = new ArrayList<>();
                if (slotIdArray != null) {
                    for (int j = 0; j < slotIdArray.length(); j++) {
                        // optString gives an empty string for an element with no value, so the
                        // list keeps one entry for each array slot.
                        slotIds.add(slotIdArray.optString(j));
                    }
                }
                list.add(new PAGMPreloadRequestInfo(pagRequest, slotIds));
            }
            // maxNum and cacheTime are passed to the SDK unchanged.
            PAGSdk.preload(context, list, maxNum, cacheTime);

        } catch (Exception e) {
        }
    }

    /**
     * This getter and the setters below read or write PAGConfig's static values directly, so a
     * value set here is what the SDK uses.
     */
    public static int getChildDirected() {
        return PAGConfig.getChildDirected();
    }

    public static int getDoNotSell() {
        return PAGConfig.getDoNotSell();
    }

    public static int getGDPRConsent() {
        return PAGConfig.getGDPRConsent();
    }

    public static void setChildDirected(int childDirected) {
        PAGConfig.setChildDirected(childDirected);
    }

    public static void setDoNotSell(int doNotSell) {
        PAGConfig.setDoNotSell(doNotSell);
    }

    public static void setGDPRConsent(int gdprConsent) {
        PAGConfig.setGDPRConsent(gdprConsent);
    }

    public static void setDebugLog(boolean debugLog) {
        PAGConfig.debugLog(debugLog);
    }

}
