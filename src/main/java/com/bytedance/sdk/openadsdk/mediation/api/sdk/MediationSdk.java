/*
 * Serves as the static entry point of the mediation SDK. init stores the context and app id in the
 * registry and settings singletons, brackets setup with the adn manager's start and end callbacks,
 * and initialises SdkStatus. runTask and submitTask hand SdkTask objects to the registry's execute
 * method. The static rits array is filled from stored preferences by loadRits, or replaced
 * directly by setRits.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnManager;

import java.util.List;

import org.json.JSONArray;

public final class MediationSdk {

    private static JSONArray rits = null;

    /**
     * Wraps the slot-binding load in an SdkTask and queues it through submitTask; list, maxNum and
     * cacheTime reach the loader unchanged.
     */
    public static void runTask(final Context context, final List<SlotBinding> list, final int maxNum, final int cacheTime) {
        com.bytedance.sdk.openadsdk.mediation.api.sdk.SdkTask task = new com.bytedance.sdk.openadsdk.mediation.api.sdk.SdkTask() {
            @Override
            public void run() {
                com.bytedance.sdk.openadsdk.mediation.core.slot.binding.SlotBindingLoader.getInstance().load(context, list, maxNum, cacheTime);
            }
        };
        submitTask(task);
    }

    public static JSONArray getRits() {
        return rits;
    }

    public static void submitTask(com.bytedance.sdk.openadsdk.mediation.api.sdk.SdkTask task) {
        com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry.getInstance().execute(task);
    }

    public static boolean isSdkReady() {
        return com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry.getInstance().isReady();
    }

    public static String getSdkVersion() {
        return "5.9.6.3";
    }

    public static void init(@NonNull Context context, @NonNull AdConfig adConfig) {
        // Both null checks log and return rather than throw, so none of the setup steps below run.
        if (context == null) {
            Log.d("PAGMediationSDK_SDK_Init", "GMMediationAdSdk initialization failed, context cannot be null");
            return;
        }
        if (adConfig == null) {
            Log.d("PAGMediationSDK_SDK_Init", "GMMediationAdSdk initialization failed, GMAdConfig cannot be null");
            return;
        }
        // The context and app id are stored before onInitStart fires, and onInitEnd fires only
        // after SdkStatus.init returns.
        com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry.setContext(context);
        com.bytedance.sdk.openadsdk.mediation.core.SdkSettings.getInstance().setAppId(adConfig.getAppId());
        com.bytedance.sdk.openadsdk.mediation.config.adn.AdnManager.getInstance().onInitStart();
        // Debug mode turns on logging and starts the primary and secondary tools before
        // SdkStatus.init runs.
        if (adConfig.isDebugMode()) {
            com.bytedance.sdk.openadsdk.mediation.util.MediationLogger.enable();
            com.bytedance.sdk.openadsdk.mediation.tools.ToolManager.getInstance().getRegistry().getPrimary().start();
            com.bytedance.sdk.openadsdk.mediation.tools.ToolManager.getInstance().getRegistry().getSecondary().start();
        }
        // SdkStatus is given the application context, while the registry above keeps the context
        // exactly as passed in.
        com.bytedance.sdk.openadsdk.mediation.init.SdkStatus.init(adConfig, context.getApplicationContext());
        com.bytedance.sdk.openadsdk.mediation.config.adn.AdnManager.getInstance().onInitEnd();
    }

    public static void loadRits(Context context) throws Throwable {
        String value;
        // API 19 and up read through PreferenceStore; older versions read private
        // SharedPreferences (mode 0) with the same file name and key.
        if (Build.VERSION.SDK_INT >= 19) {
            value = com.bytedance.sdk.component.PreferenceStore.get(context, "tt_mediation_rits").getString("rits", "");
        } else {
            value = context.getSharedPreferences("tt_mediation_rits", 0).getString("rits", "");
        }
        // An empty or missing value leaves rits unchanged rather than clearing it; malformed JSON
        // throws from the JSONArray constructor and propagates to the caller.
        if (!TextUtils.isEmpty(value)) {
            rits = new JSONArray(value);
        }
    }

    public static void setRits(JSONArray jSONArray) {
        rits = jSONArray;
    }
}
