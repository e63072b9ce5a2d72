/*
 * Tests PAGSdk's init and preload entry points. Outcomes records each init callback as a string,
 * adding " off main" to a success delivered off the main looper, so a plain "success" also proves
 * main-thread delivery. The init tests reset SdkStatus.initialized, call init and idle the main
 * looper for the posted outcome. They then register a late callback, which must be answered at
 * once with the last outcome. The preload test hands three kinds of request to preload and polls
 * the SlotBindingLoader registry, which is filled on the SDK's executor.
 */
package com.bytedance.sdk.openadsdk.api.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGMPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.slot.binding.SlotBindingLoader;
import com.bytedance.sdk.openadsdk.mediation.init.SdkStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PAGSdkTest {

    /** Records init outcomes as "success" or "fail code message", with the thread each came on. */
    static class Outcomes implements PAGSdk.PAGInitCallback {
        final List<String> seen = new ArrayList<>();

        @Override
        public void success() {
            // Only success checks its thread; failure messages carry no thread suffix.
            seen.add("success" + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        @Override
        public void fail(int code, String message) {
            seen.add("fail " + code + " " + message);
        }
    }

    private static PAGConfig config() {
        return new PAGConfig.Builder().appId("8000001").build();
    }

    @Test
    public void initSucceedsWithTheSettingsInTheStore() {
        SdkStatus.initialized = false;
        Outcomes outcomes = new Outcomes();
        PAGSdk.init(RuntimeEnvironment.getApplication(), config(), outcomes);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("success"), outcomes.seen);
        assertTrue(PAGSdk.isInitSuccess());
        AdResponse banner = MediationManager.getInstance().getRitConfig("980000104");
        // The banner rit's config carries ad type 1 and a 30,000 ms rotation time, and five
        // networks are configured in all.
        assertEquals(1, banner.getAdType());
        assertEquals(30000, banner.getBannerRotationTime());
        assertEquals("nofill_mintegral_rewarded_1",
                MediationManager.getInstance().getRitConfig("980000101").getSlotItems().get(0).getSlotId());
        assertEquals(5, MediationManager.getInstance().getAdns().size());

        Outcomes late = new Outcomes();
        PAGSdk.addPAGInitCallback(late);
        // Asserted with no idle in between, so a callback added after init has finished is invoked
        // synchronously with the stored result.
        assertEquals(Arrays.asList("success"), late.seen);
    }

    @Test
    public void initWithoutConfigOrContextFailsAndLaterCallbacksHearIt() {
        SdkStatus.initialized = false;
        Outcomes outcomes = new Outcomes();
        // Two bad inits in a row, null config first, then null context; each reports code 4000
        // with its own message, and both reach the callback.
        PAGSdk.init(RuntimeEnvironment.getApplication(), null, outcomes);
        PAGSdk.init(null, config(), outcomes);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("fail 4000 init failed, PAGConfig cannot be null",
                "fail 4000 init failed, context cannot be null"), outcomes.seen);
        assertFalse(PAGSdk.isInitSuccess());
        Outcomes late = new Outcomes();
        PAGSdk.addPAGInitCallback(late);
        // The late callback hears only the most recent failure, the null-context one.
        assertEquals(Arrays.asList("fail 4000 init failed, context cannot be null"), late.seen);
    }

    @Test
    public void preloadRecordsEachRitWithItsFormatsOptions() throws Exception {
        PAGRewardedRequest rewarded = new PAGRewardedRequest(RuntimeEnvironment.getApplication());
        rewarded.setMute(true);
        List<PAGMPreloadRequestInfo> requests = Arrays.asList(
                new PAGMPreloadRequestInfo(rewarded, Arrays.asList("980000101", "")),
                new PAGMPreloadRequestInfo(new PAGBannerRequest(RuntimeEnvironment.getApplication(),
                        PAGBannerSize.BANNER_W_320_H_50), Arrays.asList("980000104")),
                new PAGMPreloadRequestInfo(new PAGRequest(), Arrays.asList("980000105")));
        // The two numbers come back unchanged from getMaxNum and getCacheTime below.
        PAGSdk.preload(RuntimeEnvironment.getApplication(), requests, 2, 600);

        // The registry runs the preload on the SDK's executor.
        Map<String, AdOptions> slots = SlotBindingLoader.getInstance().getSlots();
        // Waits up to 100 times 20 ms for 980000105, the last rit requested, which relies on
        // earlier rits being recorded before it.
        for (int wait = 0; wait < 100 && !slots.containsKey("980000105"); wait++) {
            Thread.sleep(20);
            slots = SlotBindingLoader.getInstance().getSlots();
        }
        assertTrue(slots.get("980000101") instanceof RewardVideoOptions);
        // setMute(true) on the rewarded request shows up as the extra "key_mute_status" with value
        // 1.
        assertEquals(1, slots.get("980000101").getExtras().get("key_mute_status"));
        assertTrue(slots.get("980000104") instanceof BannerOptions);
        // For the plain request only presence is checked, not the options type.
        assertTrue(slots.containsKey("980000105"));
        assertFalse(slots.containsKey(""));
        assertEquals(2, SlotBindingLoader.getInstance().getMaxNum());
        assertEquals(600, SlotBindingLoader.getInstance().getCacheTime());
    }
}
