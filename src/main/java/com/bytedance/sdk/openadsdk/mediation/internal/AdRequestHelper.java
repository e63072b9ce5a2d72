package com.bytedance.sdk.openadsdk.mediation.internal;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds the parts of a network's load configuration from the slot, the network's account, the
 * request's custom data and the request's extras.
 */
public class AdRequestHelper {
    private static final String PUBLISHER_BUNDLE = "publisher_bundle";

    /**
     * The server parameters: the network's app_id and app_key, the slot's reward and creative
     * settings, the custom data and the plain (text, number, flag) extras. The slot id is left to
     * the caller.
     */
    public static Bundle buildServerBundle(AdSlotItem slot, AdnConfig adnConfig, Map<String, Object> customData,
                                           Map<String, Object> extras) {
        Bundle bundle = new Bundle();
        if (adnConfig != null) {
            bundle.putString("app_id", adnConfig.getAppId());
            bundle.putString("app_key", adnConfig.getAppKey());
        }
        if (slot.getRewardName() != null) {
            bundle.putString("reward_name", slot.getRewardName());
            bundle.putInt("reward_amount", slot.getRewardAmount());
        }
        JSONObject creative = slot.getCreative();
        if (creative != null) {
            for (Iterator<String> keys = creative.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, creative.optString(key));
            }
        }
        putAll(bundle, customData);
        putAll(bundle, extras);
        return bundle;
    }

    /**
     * The publisher's extras for this network, keyed by the network adapter's class.
     */
    public static Bundle buildMediationExtras(PAGMAdapter adapter, Map<String, Object> extras) {
        Object byAdapter = extras == null ? null : extras.get(PUBLISHER_BUNDLE);
        if (adapter != null && byAdapter instanceof Map && ((Map<?, ?>) byAdapter).get(adapter.getClass()) instanceof Bundle) {
            return (Bundle) ((Map<?, ?>) byAdapter).get(adapter.getClass());
        }
        return new Bundle();
    }

    /**
     * The request's extras the network may read, without the publisher's extras of other networks.
     */
    public static Map<String, Object> buildExtraInfo(Map<String, Object> extras) {
        Map<String, Object> info = new HashMap<>();
        if (extras != null) {
            info.putAll(extras);
        }
        info.remove(PUBLISHER_BUNDLE);
        return info;
    }

    private static void putAll(Bundle bundle, Map<String, Object> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                bundle.putString(entry.getKey(), String.valueOf(value));
            }
        }
    }
}
