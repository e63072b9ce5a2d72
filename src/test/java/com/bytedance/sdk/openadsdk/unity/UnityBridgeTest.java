/*
 * Exercises the Java side of the Unity bridge under Robolectric, with one listener object standing
 * in for C#. Each callback is appended to a synchronized list and tagged when it did not arrive on
 * the csj_unity thread. Before each test, the SDK is initialised on a fresh activity and the list
 * is cleared, so each test sees only its own events. Tests call a wrapper or tool, run settle to
 * flush the main looper and the Unity-bound queue, then assert the exact event order, the
 * resulting SDK state or the overlay views' layout parameters. Request building, user segments and
 * preload parsing are checked directly from their JSON inputs.
 */
package com.bytedance.sdk.openadsdk.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.PAGUserInfoForSegment;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.bigo.BigoMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.core.slot.binding.SlotBindingLoader;
import com.bytedance.sdk.openadsdk.mediation.init.SdkStatus;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;
import com.bytedance.sdk.openadsdk.unity.utils.PAGAdLayoutController;
import com.bytedance.sdk.openadsdk.unity.utils.RequestTool;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The bridge's jobs as Unity C# runs them: its listeners are Java implementations here. */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {
    /**
     * The activity is rebuilt before each test and published to UnityPlayer.currentActivity, which
     * the bridge reads.
     */
    private Activity activity;
    /** What reached "Unity", each event marked when it came off the csj_unity thread. */
    private final List<String> unity = Collections.synchronizedList(new ArrayList<String>());

    /** Plays C#'s proxies. */
    private class Unity implements PAGInitListener, PAGAdLoadListener, RewardedAdInteractionListenerWrapper {
        private void heard(String event) {
            // An event from csj_unity is stored bare, and any other thread adds the suffix.
            // Expected lists without suffixes therefore also prove which thread delivered each
            // event.
            unity.add(event + ("csj_unity".equals(Thread.currentThread().getName()) ? "" : " (off csj_unity)"));
        }

        public void success() { heard("init success"); }

        public void fail(int code, String msg) { heard("init fail " + code); }

        public void onAdLoaded() { heard("loaded"); }

        public void onError(int code, String message) { heard("load error " + code); }

        public void onAdShowFailed(int code, String message) { heard("show failed " + code); }

        public void onAdShowed() { heard("showed"); }

        public void onAdClicked() { heard("clicked"); }

        public void onAdDismissed() { heard("dismissed"); }

        public void onUserEarnedReward(PAGRewardItem item) { heard("reward " + item.getRewardAmount() + " " + item.getRewardName()); }

        public void onUserEarnedRewardFail(int code, String message) { heard("reward failed " + code); }
    }

    /**
     * One listener is shared by every call in a test, so all events land in the single list in
     * arrival order.
     */
    private final Unity csharp = new Unity();

    @Before
    public void unityActivityAndSdk() throws InterruptedException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        initSdk();
        // Clearing after the init drops its success event, so expected lists begin with the test's
        // own calls.
        unity.clear();
    }

    /** Runs the main looper, then waits until the bridge's callbacks to Unity have run. */
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        final CountDownLatch done = new CountDownLatch(1);
        UnityTools.callUnity(done::countDown);
        // Unlike the example, a timeout fails the test rather than letting it read a half-filled
        // list.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private void initSdk() throws InterruptedException {
        PAGSDKManager.init(activity, new PAGConfig.Builder().appId("8000001").build(), csharp);
        settle();
    }

    @Test
    public void initReportsToUnityAndPrivacyFlagsReachTheNetworksConfig() throws Exception {
        // Resetting the flag lets init run again. With a null config it reports fail 4000 and the
        // SDK stays uninitialised; a normal init then succeeds.
        SdkStatus.initialized = false;
        PAGSDKManager.init(activity, null, csharp);
        settle();
        assertFalse(PAGSDKManager.isInitSuccess());
        initSdk();
        assertEquals(Arrays.asList("init fail 4000", "init success"), unity);
        assertTrue(PAGSDKManager.isInitSuccess());

        // Flags set through the bridge must reach the mediation layer's privacy config unchanged,
        // as 1, 0 and 1.
        PAGSDKManager.setChildDirected(1);
        PAGSDKManager.setGDPRConsent(0);
        PAGSDKManager.setDoNotSell(1);
        MediationManager.PrivacyConfig privacy = MediationManager.getInstance().getPrivacyConfig();
        assertEquals(Arrays.asList(1, 0, 1), Arrays.asList(privacy.getChildDirected(), privacy.getGdprConsent(), privacy.getDoNotSell()));
        // These are static setters, so the flags are set to -1 after the check to keep later tests
        // in the same process from seeing these values.
        PAGConfig.setChildDirected(-1);
        PAGConfig.setGDPRConsent(-1);
        PAGConfig.setDoNotSell(-1);
    }

    @Test
    public void preloadHandsEachItemsSlotsWithItsFormatsRequestToTheSdk() throws Exception {
        // The JSON holds three items: type 7 with mute 1, type 1 with a banner size, and one with
        // neither a type nor a request whose slot id is a JSON number. The arguments 3 and 300
        // become the loader's maximum count and cache time.
        PAGSDKManager.preLoad(activity, "{\"info\":["
                + "{\"requestType\":7,\"pagRequest\":{\"mute\":1},\"slotIds\":[\"980000106\"]},"
                + "{\"requestType\":1,\"pagRequest\":{\"size\":{\"width\":320,\"height\":50}},\"slotIds\":[\"980000104\"]},"
                + "{\"slotIds\":[980000103]}]}", 3, 300);

        Map<String, AdOptions> slots = SlotBindingLoader.getInstance().getSlots();
        // One call records all its items at once; 980000103 is this test's own.
        for (int wait = 0; wait < 100 && !slots.containsKey("980000103"); wait++) {
            Thread.sleep(20);
            slots = SlotBindingLoader.getInstance().getSlots();
        }
        // The request's mute value of 1 reaches the slot's options as the key_mute_status extra,
        // and the type 1 item's options are BannerOptions.
        assertEquals(1, slots.get("980000106").getExtras().get("key_mute_status"));
        assertTrue(slots.get("980000104") instanceof BannerOptions);
        assertEquals(3, SlotBindingLoader.getInstance().getMaxNum());
        assertEquals(300, SlotBindingLoader.getInstance().getCacheTime());
    }

    @Test
    public void userSegmentIsBuiltFromUnityJson() {
        // Capitalised Unity keys fill the segment's lowercase fields, which are read here by
        // reflection.
        PAGUserInfoForSegment info = UnityTools.getPAGUserInfoForSegment("{\"UserId\":\"u1\",\"Age\":30,\"Channel\":\"store\","
                + "\"Gender\":\"f\",\"SubChannel\":\"s\",\"UserValueGroup\":\"vip\",\"CustomInfos\":{\"level\":7}}");
        List<Object> fields = new ArrayList<>();
        for (String name : new String[]{"userId", "age", "channel", "gender", "subChannel", "userValueGroup"}) {
            fields.add(ReflectionHelpers.getField(info, name));
        }
        assertEquals(Arrays.asList("u1", 30, "store", "f", "s", "vip"), fields);
        // The number 7 under CustomInfos is stored as the string "7".
        assertEquals(Collections.singletonMap("level", "7"), ReflectionHelpers.getField(info, "customInfos"));
    }

    @Test
    public void requestsAreBuiltFromUnityJsonWithEachNetworksExtras() throws Exception {
        // The icon id set here reaches Bigo's extras as app_logo_id.
        RequestTool.setAppIconId(42);
        // extraInfo is itself a JSON string, parsed into the request's extra info map. Each
        // extrasList entry is a JSON string that names its adn.
        PAGRequest request = RequestTool.createRewardedRequest("{\"mute\":0,\"extraInfo\":\"{\\\"scene\\\":\\\"shop\\\"}\","
                + "\"extrasList\":[\"{\\\"adn\\\":\\\"mintegral\\\",\\\"mute\\\":true,\\\"showClose\\\":true}\","
                + "\"{\\\"adn\\\":\\\"bigo\\\"}\", \"not json\", \"{\\\"adn\\\":\\\"topon\\\"}\","
                + "\"{\\\"adn\\\":\\\"admob\\\",\\\"testId\\\":[\\\"d1\\\"]}\", \"{\\\"adn\\\":\\\"vungle\\\"}\"]}");
        assertTrue(request.getContext() instanceof Activity);
        assertEquals(0, request.getMuteStatus());
        assertEquals("shop", request.getExtraInfo().get("scene"));
        Map<Class<?>, Bundle> extras = request.getNetworkExtrasBundle();
        // Six entries give four bundles, because the unparsable entry and the topon one add none.
        assertEquals(4, extras.size());
        assertTrue(extras.get(MintegralMediationAdapter.class).getBoolean("show_close_button"));
        assertEquals(42, extras.get(BigoMediationAdapter.class).getInt("app_logo_id"));
        Bundle admob = extras.get(AdMobMediationAdapter.class);
        // AdMob's placement is 3 though none was given, and the test device ids come from testId.
        assertEquals(3, admob.getInt("ad_choices_placement"));
        assertEquals(Arrays.asList("d1"), admob.getStringArrayList("test_device_ids"));
        // Vungle's corners 2 and 3 are swapped; none given means 2.
        assertEquals(3, extras.get(VungleMediationAdapter.class).getInt("ad_options_position"));

        // Too short a JSON means no config; a banner needs its size.
        assertEquals(-1, RequestTool.createRewardedRequest("{}").getMuteStatus());
        assertNull(RequestTool.createBannerRequest("{\"mute\":1}"));
        // The app open request takes its timeout from the JSON, 1500 here.
        assertEquals(1500, RequestTool.createAppOpenRequest("{\"timeout\":1500}").getTimeout());
    }

    @Test
    public void rewardedWrapperLoadsShowsAndReportsToUnity() throws Exception {
        PAGRewardedAdWrapper wrapper = new PAGRewardedAdWrapper();
        // A show before any load reports show failed -1002. The unknown rit then fails its load
        // with 40029.
        wrapper.showAd(activity, csharp);
        wrapper.loadAd("nosuchrit", "", csharp);
        settle();
        wrapper.loadAd("980000101", "{\"mute\":1}", csharp);
        settle();
        assertTrue(wrapper.isReady());
        // The media extra info is JSON naming the network slot behind rit 980000101.
        assertEquals("admob_rewarded_1", new JSONObject(wrapper.getMediaExtraInfo()).getString("adn_slot_id"));
        wrapper.showAd(activity, csharp);
        settle();
        // The revenue info holds the shown ad under "show", with network admob and a cpm of 25.5
        // as a string.
        JSONObject shown = new JSONObject(wrapper.getPAGRevenueInfo()).getJSONObject("show");
        assertEquals(Arrays.asList("admob", "25.5"), Arrays.asList(shown.getString("adnName"), shown.getString("cpm")));
        // The shown ad cannot show again; the next loaded one can.
        wrapper.showAd(activity, csharp);
        settle();
        wrapper.loadAd("980000101", "", csharp);
        settle();
        wrapper.showAd(activity, csharp);
        settle();
        // The expected order traces every call above: the early show, the failed load, one full
        // cycle, the repeated show failing with 40052, then a second full cycle.
        assertEquals(Arrays.asList("show failed -1002", "load error 40029", "loaded", "showed", "reward 10 coins",
                "dismissed", "show failed 40052", "loaded", "showed", "reward 10 coins", "dismissed"), unity);
    }

    @Test
    public void interstitialWrapperLoadsShowsAndReportsToUnity() throws Exception {
        PAGInterstitialAdWrapper wrapper = new PAGInterstitialAdWrapper();
        // A show before the load fails with -1002. One load and show then report loaded, showed,
        // clicked and dismissed.
        wrapper.showAd(activity, csharp);
        wrapper.loadAd("980000102", "{\"mute\":1}", csharp);
        settle();
        wrapper.showAd(activity, csharp);
        settle();
        assertEquals(Arrays.asList("show failed -1002", "loaded", "showed", "clicked", "dismissed"), unity);
    }

    @Test
    public void appOpenWrapperShowsEachLoadedAd() throws Exception {
        PAGAppOpenAdWrapper wrapper = new PAGAppOpenAdWrapper();
        // Each round loads again before it shows, so both rounds report a full cycle.
        for (int round = 0; round < 2; round++) {
            wrapper.loadAd("980000103", "{\"timeout\":3000}", csharp);
            settle();
            wrapper.showAd(activity, csharp);
            settle();
        }
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "dismissed", "loaded", "showed", "clicked", "dismissed"), unity);
    }

    @Test
    public void bannerWrapperShowsInTheOverlayWhereUnityAsksUntilDestroyed() throws Exception {
        PAGBannerAdWrapper wrapper = new PAGBannerAdWrapper();
        // A destroy before any load leaves the later one working.
        wrapper.destroy(activity);
        // Position type 0 starts the banner at the top centre, as the gravity check below shows.
        wrapper.loadAd("980000104", 0, "{\"size\":{\"width\":320,\"height\":50}}", csharp);
        settle();
        wrapper.showAd(activity, csharp);
        settle();
        FrameLayout overlay = PAGAdLayoutController.getRootView(activity);
        ViewGroup banner = (ViewGroup) overlay.getChildAt(0);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // An explicit position switches gravity to plain TOP and uses x and y as the left and top
        // margins, 40 and 100 here.
        wrapper.setPosition(40, 100);
        settle();
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Arrays.asList(Gravity.TOP, 40, 100), Arrays.asList(at.gravity, at.leftMargin, at.topMargin));
        // Position type 2 then moves the banner to the bottom centre.
        wrapper.setPositionType(2);
        settle();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // The ad view inside the container is clicked, which adds clicked to the event list.
        banner.getChildAt(0).performClick();
        settle();

        wrapper.destroy(activity);
        settle();
        // Destroy empties the overlay and hides it, and the wrapper is no longer ready.
        assertEquals(Arrays.asList(0, View.GONE), Arrays.asList(overlay.getChildCount(), overlay.getVisibility()));
        assertFalse(wrapper.isReady());
        // The destroyed ad is gone; a new load shows again.
        wrapper.showAd(activity, csharp);
        // The show before the reload fails with -1002. The reload with position type 1 shows
        // again, and the overlay once more holds one child.
        wrapper.loadAd("980000104", 1, "{\"size\":{\"width\":320,\"height\":50}}", csharp);
        settle();
        wrapper.showAd(activity, csharp);
        settle();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "show failed -1002", "loaded", "showed"), unity);
        assertEquals(1, overlay.getChildCount());
    }

    @Test
    public void nativeWrapperFillsTheDefaultTemplateInTheOverlayAndReportsToUnity() throws Exception {
        PAGNativeAdWrapper wrapper = new PAGNativeAdWrapper();
        wrapper.loadAd("980000105", "", csharp);
        settle();
        // A null layout argument uses the default template, placed at the centre of the overlay.
        wrapper.showAd(activity, null, csharp);
        settle();
        FrameLayout overlay = PAGAdLayoutController.getRootView(activity);
        View container = overlay.getChildAt(0);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        // The position (0, 200) gives top centre with a top margin of 200.
        wrapper.setPosition(0, 200);
        settle();
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(Arrays.asList(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 200), Arrays.asList(at.gravity, at.topMargin));
        List<String> texts = new ArrayList<>();
        // The template's title, description and call-to-action are filled from the ad's texts.
        for (int id : new int[]{R.id.pag_native_title, R.id.pag_native_description, R.id.pag_native_cta}) {
            texts.add(((TextView) container.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("Harbour Hotel", "Sea-view rooms from 59 a night", "Book now"), texts);
        container.findViewById(R.id.pag_native_cta).performClick();
        // A move still queued when the dislike removes the ad is dropped.
        wrapper.setPosition(0, 300);
        container.findViewById(R.id.pag_native_dislike).performClick();
        settle();
        assertEquals(0, overlay.getChildCount());
        // The call-to-action click reports clicked, and the dislike reports dismissed.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "dismissed"), unity);
    }
}
