/*
 * Holds rit configs parsed from a JSON array in a map keyed by rit id. It keeps that array in
 * encoded form under "rit_config" and falls back to storage when a lookup finds the map empty.
 * Each parse, from saveRitConfigs or from a storage reload, does two more things. It hands the
 * configs with ad type 3 to the MediationManager singleton as splash configs, and it posts one
 * cleanup task per config that drops records held under that rit's keys. After a save of a
 * non-empty array, the raw array also goes to RitConfigObserver.
 */
package com.bytedance.sdk.openadsdk.mediation.config;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;
import com.bytedance.sdk.openadsdk.mediation.config.rit.RitConfigObserver;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.prefs.StorageFactory;
import com.bytedance.sdk.openadsdk.mediation.core.record.AdRecordManager;
import com.bytedance.sdk.openadsdk.mediation.core.record.AdStatsReporter;
import com.bytedance.sdk.openadsdk.mediation.core.record.ClickRecord;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigCodec;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigStorage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Rit配置管理器
 */
public class RitConfigManager implements RitManager {

    /**
     * Keyed by rit id. It is filled from storage when a lookup finds it empty.
     */
    private Map<String, AdResponse> ritConfigs;
    /**
     * Holds the encoded copy of the last non-empty array given to saveRitConfigs.
     */
    private ConfigStorage storage;

    RitConfigManager() {
        ritConfigs = new HashMap<>();
        storage = StorageFactory.ritConfigStorage();
    }

    /**
     * 解析Rit配置
     * @param jsonArray Rit配置数组
     */
    private void parseRitConfigs(JSONArray jsonArray) {
        // A null or empty array changes nothing: the loaded configs, the splash configs and
        // storage all stay as they were.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return;
        }

        try {
            Map<String, AdResponse> splashConfigs = new HashMap<>(); // 用于更新开屏广告配置

            // The map is cleared only after the array has proved non-empty. If an element is not a
            // JSON object, the loop stops there, the configs parsed before it stay, and the splash
            // save below is skipped.
            ritConfigs.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                AdResponse config = AdResponse.fromJson(jsonArray.getJSONObject(i));
                if (config != null) {
                    ritConfigs.put(config.getRitId(), config);
                    // For example, three entries with distinct rit ids and ad types 3, 1, 3 leave
                    // three rits in ritConfigs and two in splashConfigs.
                    if (config.getAdType() == 3) {
                        splashConfigs.put(config.getRitId(), config);
                    }
                    handleConfigItem(config);
                }
            }

            // An empty map is passed too. It clears the in-memory splash configs but leaves the
            // stored ones untouched.
            MediationManager.getInstance().saveSplashConfigs(splashConfigs);
        } catch (JSONException e) {
            // 忽略解析异常
        }
    }

    /**
     * 从存储中加载Rit配置
     */
    private void loadFromStorage() {
        String encoded = storage.getString("rit_config");
        String json = ConfigCodec.decode(encoded);
        if (json == null || TextUtils.isEmpty(json)) {
            return;
        }

        try {
            // Malformed stored text throws here and is ignored, which leaves the map empty.
            parseRitConfigs(new JSONArray(json));
        } catch (JSONException e) {
            // 忽略解析异常
        }
    }

    @Override
    public AdResponse getRitConfig(String ritId) {
        if (TextUtils.isEmpty(ritId)) {
            return null;
        }

        // Storage is read only while nothing is loaded; a rit missing from loaded configs is null.
        if (ritConfigs.isEmpty()) {
            // The reload reparses, so it also saves the splash configs again and posts the record
            // cleanup tasks again.
            loadFromStorage();
        }

        return ritConfigs.get(ritId);
    }

    @Override
    public boolean isRitEmpty() {
        // Same reload as a lookup, with the same side effects.
        if (ritConfigs.size() == 0) {
            loadFromStorage();
        }
        return ritConfigs.isEmpty();
    }

    @Override
    public void saveRitConfigs(JSONArray jsonArray) {
        // Parsing runs first. The array is then stored and announced even if parsing stopped early
        // on a bad element, because parseRitConfigs swallows that error.
        parseRitConfigs(jsonArray);
        if (jsonArray != null && jsonArray.length() > 0) {
            String encoded = ConfigCodec.encode(jsonArray.toString());
            if (encoded != null && !TextUtils.isEmpty(encoded)) {
                storage.putString("rit_config", encoded);
            }
            RitConfigObserver.getInstance().onRitConfigUpdate(jsonArray);
        }
    }

    /**
     * 异步处理配置项对应的记录
     * @param config Rit配置
     */
    private void handleConfigItem(final AdResponse config) {
        // The cleanup is posted through ThreadUtil.postToExecutor, so it can finish after the
        // caller has returned.
        ThreadUtil.postToExecutor(new Runnable() {
            @Override
            public void run() {
                if (config != null) {
                    if (config.getRitId() == null) {
                        return;
                    }

                    // With record keys, only the records under the config's primary and secondary
                    // keys are removed. Without them, every record and cached entry for the rit is
                    // removed.
                    if (config.hasRecordKeys()) {
                        if (AdRecordManager.getInstance().contains(config.getPrimaryRecordKey())) {
                            AdRecordManager.getInstance().remove(config.getPrimaryRecordKey());
                        }
                        if (AdRecordManager.getInstance().contains(config.getSecondaryRecordKey())) {
                            AdRecordManager.getInstance().remove(config.getSecondaryRecordKey());
                        }
                    } else {
                        AdRecordManager.getInstance().removeAllForRit(config.getRitId() + "");
                        AdRecordManager.getInstance().removeCachedForRit(config.getRitId() + "");
                    }

                    // Slots follow the same rule. A slot with record keys gets keyed removal from
                    // ClickRecord and AdStatsReporter. A slot without them gets removal of
                    // everything for this rit and slot id.
                    for (AdSlotItem item : config.getSlotItems()) {
                        if (item.hasRecordKeys()) {
                            if (ClickRecord.getInstance().contains(item.getPrimaryRecordKey())) {
                                ClickRecord.getInstance().remove(item.getPrimaryRecordKey());
                            }
                            if (AdStatsReporter.getInstance().contains(item.getSecondaryRecordKey())) {
                                AdStatsReporter.getInstance().remove(item.getSecondaryRecordKey());
                            }
                        } else {
                            ClickRecord.getInstance().removeAllForRit(config.getRitId() + "", item.getSlotId());
                            AdStatsReporter.getInstance().removeAllForRit(config.getRitId() + "", item.getSlotId());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadAd(AdNetworkModel networkModel, AdRequest request) {
    }
}
