package com.bytedance.sdk.openadsdk.mediation.base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts an ad network: makes its adapter, the class the settings' ADN list names, once per
 * process. The load engine takes the started adapters from getAdapter.
 */
public class AdnLoader {
    private static final Map<String, PAGMAdapter> started = new ConcurrentHashMap<>();

    public AdnLoader(Context context) {
    }

    public static PAGMAdapter getAdapter(String adnName) {
        return adnName == null ? null : started.get(adnName);
    }

    /**
     * Reports to the callback, when there is one: success once the adapter exists, else an error
     * (49013) saying why it could not be made.
     */
    public void initAdn(String adnName, AdnLoadCallback callback) {
        AdError error = null;
        if (getAdapter(adnName) == null) {
            AdnInfo info = MediationManager.getInstance().getAdn(adnName);
            if (info == null) {
                error = new AdError(49013, "no adapter for " + adnName + " in the ADN list");
            } else {
                try {
                    PAGMAdapter adapter = (PAGMAdapter) Class.forName(info.getClassName()).newInstance();
                    started.put(adnName, adapter);
                    MediationLogger.info("PAGMediationSDK_SDK_Init", adnName + " started, SDK " + adapter.getSDKVersionInfo());
                } catch (Exception | LinkageError e) {
                    error = new AdError(49013, e.toString());
                }
            }
        }
        if (callback != null) {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onFail(error);
            }
        }
    }
}
