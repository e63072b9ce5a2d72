package com.bytedance.sdk.openadsdk.mediation.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.SdkSettings;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads the mediation settings (the settings server's answer, shipped as the asset
 * mediation_settings.json) into the config store: "app" settings, the "adn_list", the
 * "adn_config" of each network and the "rits". Without the file the store keeps what it stored
 * on an earlier start. The SDK is ready once the store holds rits.
 */
public class SettingsLoader {
    private static final String FILE = "mediation_settings.json";

    public static void load(Context context) {
        MediationManager store = MediationManager.getInstance();
        try {
            JSONObject settings = new JSONObject(read(context, FILE));
            JSONObject app = settings.optJSONObject("app");
            store.applySettings(app);
            SdkSettings.getInstance().setRegionRestricted(app != null && app.optBoolean("region_restricted"));
            SdkSettings.getInstance().setRewardVerify(app != null && app.optBoolean("reward_verify"));
            SdkSettings.getInstance().setImageFeedsEnabled(app == null || app.optBoolean("one_image_feed", true),
                    app == null || app.optBoolean("two_image_feed", true));
            store.setAdns(settings.optJSONObject("adn_list"));
            store.updateAdnConfig(settings.optJSONObject("adn_config"));
            store.saveRitConfigs(settings.optJSONArray("rits"));
        } catch (Exception e) {
            MediationLogger.error("PAGMediationSDK_SDK_Init", "mediation settings not loaded: " + e);
        }
        if (!store.isRitEmpty()) {
            AdnRegistry.getInstance().setReady();
        }
    }

    private static String read(Context context, String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
