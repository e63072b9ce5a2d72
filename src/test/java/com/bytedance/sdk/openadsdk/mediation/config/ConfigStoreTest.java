/*
 * Tests how rit configurations are stored and read back, and the codec that protects them on disk.
 * Saved rits are written to SharedPreferences as encoded text, a fresh RitConfigManager or
 * SplashConfigStore reads them back, and app-open rits also go into the splash store. Work queued
 * on ThreadUtil's executor is drained before checking records that it may touch.
 */
package com.bytedance.sdk.openadsdk.mediation.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.record.AdRecordManager;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigCodec;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    /**
     * Two complete rits, r7 of type 7 and r3 of type 3, each with one slot, followed by an entry
     * that has only an ad_type.
     */
    private static final String RITS = "["
            + "{\"rit_id\":\"r7\",\"ad_type\":7,\"slots\":[{\"adn_name\":\"admob\",\"slot_id\":\"s1\",\"level\":1}]},"
            + "{\"rit_id\":\"r3\",\"ad_type\":3,\"slots\":[{\"adn_name\":\"bigo\",\"slot_id\":\"s2\",\"level\":1}]},"
            + "{\"ad_type\":5}]";

    @Test
    public void ritConfigsAreStoredEncodedAndReadBackAfterARestart() throws Exception {
        // Saved through the MediationManager singleton, so the text lands in the app's real
        // preferences file, where the next lines read it.
        MediationManager.getInstance().saveRitConfigs(new JSONArray(RITS));

        String stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("tt_mediation_rit_config", Context.MODE_PRIVATE).getString("rit_config", null);
        // The stored text hides even the key names, yet it decodes to exactly the JSON that was
        // saved.
        assertFalse(stored.contains("rit_id"));
        assertEquals(new JSONArray(RITS).toString(), ConfigCodec.decode(stored));

        // A new store (the next start) reads the rits back from storage.
        AdResponse rewarded = new RitConfigManager().getRitConfig("r7");
        assertEquals(7, rewarded.getAdType());
        assertEquals("admob", rewarded.getSlotItems().get(0).getAdNetworkName());
        assertEquals("s1", rewarded.getSlotItems().get(0).getSlotId());
        // App-open (type 3) rits also land in the splash store; other types do not.
        SplashConfigStore splash = new SplashConfigStore();
        assertEquals("s2", splash.getSplashConfig("r3").getSlotItems().get(0).getSlotId());
        assertNull(splash.getSplashConfig("r7"));
    }

    @Test
    public void ritLookupsAnswerOnlyKnownIdsAndANewSaveReplacesTheOld() throws Exception {
        RitConfigManager rits = new RitConfigManager();
        rits.saveRitConfigs(new JSONArray(RITS));
        // Lets work queued by the save finish before a record is added, so any later clearing
        // comes only from the lookups below.
        awaitExecutor();
        AdRecordManager.getInstance().recordShow("r7");
        assertNull(rits.getRitConfig(null));
        assertNull(rits.getRitConfig(""));
        assertNull(rits.getRitConfig("unknown"));
        // Misses do not empty the store: the saved rits are still present.
        assertFalse(rits.isRitEmpty());
        // A miss reads nothing again, so the records the stored rits would clear stay.
        awaitExecutor();
        assertTrue(AdRecordManager.getInstance().contains("r7"));

        // A new save replaces the whole set: r7 is gone both from this store and from a fresh
        // store that reads storage.
        rits.saveRitConfigs(new JSONArray("[{\"rit_id\":\"r9\",\"ad_type\":8}]"));
        assertNull(rits.getRitConfig("r7"));
        assertEquals(8, rits.getRitConfig("r9").getAdType());
        assertNull(new RitConfigManager().getRitConfig("r7"));
    }

    /**
     * Polls every 5 ms and returns only once the completed count has reached the task count,
     * meaning every task counted so far has finished.
     */
    private static void awaitExecutor() throws InterruptedException {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) ThreadUtil.getExecutor();
        while (executor.getCompletedTaskCount() < executor.getTaskCount()) {
            Thread.sleep(5);
        }
    }

    @Test
    public void configCodecRoundTripsAndRefusesACutText() {
        String plain = "[{\"rit_id\":\"980000101\"}]";
        // Encoding the same text twice gives two different results, yet both decode back to the
        // original text.
        String once = ConfigCodec.encode(plain);
        String twice = ConfigCodec.encode(plain);
        assertTrue(once.startsWith("3"));
        assertNotEquals(once, twice);
        assertEquals(plain, ConfigCodec.decode(once));
        assertEquals(plain, ConfigCodec.decode(twice));

        // Three bytes short of whole cipher blocks: it cannot be decrypted.
        assertNull(ConfigCodec.decode(once.substring(0, once.trim().length() - 4)));
    }
}
