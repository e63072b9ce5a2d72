/*
 * Exercises full-screen ad loading through PAGSdk and its mediation layer, with each test starting
 * from an SDK initialised in @Before on a fresh activity. The load helpers record listener answers
 * in events, store a loaded ad in interstitial or appOpen, and idle the main looper so the answer
 * is in before the test asserts. assertShown compares the network, slot, eCPM and rit that a shown
 * ad reports. The tests cover waterfall and bidding choice, a source picked through the test
 * suite, wrong-type and unknown rits, a load timeout with SlowNetwork answering late, and how
 * format adapters convert AdOptions.
 */
package com.bytedance.sdk.openadsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import ads.interstitial.VideoAdDevice;

import com.bytedance.sdk.component.PreferenceStore;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.AppOpenAdapter;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.DrawAdapter;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.InterstitialAdapter;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.OldInterstitialAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.DrawOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.InterstitialFullOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.BaseTask;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.debug.SingleSourceLoader;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.prefs.ConfigCodec;
import com.bytedance.sdk.openadsdk.mtestsuite.SlotDetailTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullscreenAdsTest {
    private Activity activity;
    /**
     * Each listener callback appends one string here in arrival order; JUnit builds a new instance
     * for each test, so the list always starts empty.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Set only by a successful load, so after a failed load these stay null, which the wrong-type
     * and timeout tests check.
     */
    private PAGInterstitialAd interstitial;
    private PAGAppOpenAd appOpen;

    @Before
    public void initSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), null);
        // Runs the initialisation work posted to the main looper before any test loads.
        ShadowLooper.idleMainLooper();
    }

    private void loadInterstitial(String ritId) {
        PAGInterstitialAd.loadAd(ritId, new PAGInterstitialRequest(activity), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Interstitial failures record only the code, while loadAppOpen also records the
                // message.
                events.add("error " + code);
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                events.add("loaded");
                interstitial = ad;
            }
        });
        // Delivers the answer the SDK posted to the main looper; for rit 980000110 the answer can
        // arrive later, so that test waits as well.
        ShadowLooper.idleMainLooper();
    }

    private void loadAppOpen(String ritId, PAGAppOpenRequest request) {
        PAGAppOpenAd.loadAd(ritId, request, new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                events.add("loaded");
                appOpen = ad;
            }
        });
        ShadowLooper.idleMainLooper();
    }

    /**
     * Comparing the four values as one list reports all of them when any one differs; the eCPM is
     * compared as text, such as "18.0".
     */
    private void assertShown(PAGAdEcpmInfo shown, String network, String slot, String cpm, String rit) {
        assertEquals(Arrays.asList(network, slot, cpm, rit),
                Arrays.asList(shown.getAdnName(), shown.getPlacement(), shown.getCpm(), shown.getAdUnit()));
    }

    @Test
    public void anInterstitialLoadsFromTheWaterfallAndShowsWithItsCallbacksInOrder() {
        loadInterstitial("980000102");
        // The load has finished after the idle in loadInterstitial, so the ad must be ready
        // without waiting.
        assertTrue(interstitial.isReady());
        interstitial.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }
        });
        interstitial.show(activity);
        ShadowLooper.idleMainLooper();

        // One show and one idle run the whole sequence from showed through clicked to dismissed,
        // after the load's own entry.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "dismissed"), events);
        // The shown ad is used up, so it no longer reports ready.
        assertFalse(interstitial.isReady());
        assertShown(interstitial.getPAGRevenueInfo().getShowEcpm(), "applovin", "applovin_interstitial_1", "18.0", "980000102");
        // The media extra info names the same network slot as the revenue placement.
        assertEquals("applovin_interstitial_1", interstitial.getMediaExtraInfo().get("adn_slot_id"));
    }

    @Test
    public void anAppOpenAdLoadsOnceFromTwoFillingSlotsOfALevelAndShowsTheBestOnce() {
        loadAppOpen("980000103", new PAGAppOpenRequest(activity));
        appOpen.setAdInteractionCallback(new PAGAppOpenAdInteractionCallback() {
            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onAdShowFailed(PAGErrorModel error) {
                events.add("show failed " + error.getErrorCode());
            }
        });
        appOpen.show(activity);
        ShadowLooper.idleMainLooper();
        // Of the level's two filling slots, the one at eCPM 9.0 is shown.
        assertShown(appOpen.getPAGRevenueInfo().getShowEcpm(), "bigo", "bigo_app_open_1", "9.0", "980000103");
        // The other slot's ad is not played behind the app's back: a second show fails.
        appOpen.show(activity);
        ShadowLooper.idleMainLooper();

        // The second show adds only a failure with code 40052, with no second "showed".
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "dismissed", "show failed 40052"), events);
    }

    @Test
    public void aFullscreenLoadHandedATaskLoadsAsOneWithout() {
        FullscreenAdAdapter ad = new FullscreenAdAdapter(activity, "980000103");
        // An empty BaseTask subclass is passed; the assertion below expects exactly one "loaded",
        // the same as a load without a task.
        ad.loadAd(new SplashOptions.Builder().build(), new BaseTask() {
        }, new FullscreenAdLoadListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFailed(AdError error) {
                events.add("error " + error.code);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(ad.isReady());
    }

    /**
     * The reported rit is always checked against "980000103", so ritId may carry extra text after
     * the id; with "980000103&pagm_test_slot_..." the shown ad still reports 980000103.
     */
    private void assertAppOpenShows(String ritId, String network, String slot, String cpm) {
        loadAppOpen(ritId, new PAGAppOpenRequest(activity));
        appOpen.show(activity);
        ShadowLooper.idleMainLooper();
        assertShown(appOpen.getPAGRevenueInfo().getShowEcpm(), network, slot, cpm, "980000103");
    }

    @Test
    public void aSourceChosenOnTheTestSuitesMainScreenIsTheNetworkALaterLoadShows() throws Exception {
        // The choice made on the test suite's screen is stored for later loads, so the app open
        // rit then shows the chosen source's slot at eCPM 7.5 instead of the 9.0 slot a plain load
        // picks.
        SlotDetailTest.chooseSource("admob&waterfall");
        assertAppOpenShows("980000103", "admob", "admob_app_open_1", "7.5");
    }

    @Test
    public void aChosenSourceKeepsItsModesSlotsUnlessTheRitLacksThemOrASlotIsPinnedAndBiddingShowsTheHigherBid() throws Exception {
        // The dialog saves 0 waterfall, 1 client bidding, 2 server bidding.
        AdResponse rit = AdResponse.fromJson(new JSONObject("{\"rit_id\":\"r\",\"slots\":[{\"adn_name\":\"a\",\"slot_id\":\"w\","
                + "\"bidding_type\":1},{\"adn_name\":\"a\",\"slot_id\":\"c\",\"bidding_type\":3},{\"adn_name\":\"a\","
                + "\"slot_id\":\"s\",\"bidding_type\":100}]}"));
        // Traced for each code: 0 picks slot w, whose bidding_type is 1, and reports ad type 0,
        // giving "w0"; 1 picks c (bidding_type 3), giving "c1"; 2 picks s (bidding_type 100),
        // giving "s2".
        for (int code = 0; code < 3; code++) {
            AdSlotItem chosen = SingleSourceLoader.loadSingleSource(rit, ConfigCodec.encode("a&" + code)).getSlotItems().get(0);
            assertEquals("wcs".charAt(code) + "" + code, chosen.getSlotId() + chosen.getAdType());
        }

        // Writes the choice directly as the suite does: the encoded "network&mode" string goes
        // under single_source and is committed synchronously, so the next load reads it.
        SharedPreferences.Editor choice = PreferenceStore.get(activity, "tt_single_source").edit();
        choice.putString("single_source", ConfigCodec.encode("vungle&0")).commit();
        // The rit has no slots for this source, so the load falls back and shows the usual 9.0
        // slot.
        assertAppOpenShows("980000103", "bigo", "bigo_app_open_1", "9.0");
        choice.putString("single_source", ConfigCodec.encode("admob&0")).commit();
        // The rit does have slots for this source, but the id pins a slot with "&pagm_test_slot_",
        // and the pinned slot wins over the chosen source.
        assertAppOpenShows("980000103&pagm_test_slot_bigo_app_open_1", "bigo", "bigo_app_open_1", "9.0");

        // Rit 980000110: the waterfall slot has no fill; of the two bids the higher one loads.
        loadInterstitial("980000110");
        // The bidding load for this rit can answer after the idle in loadInterstitial, so the test
        // waits for the ad.
        VideoAdDevice.await(() -> interstitial != null);
        interstitial.show(activity);
        ShadowLooper.idleMainLooper();
        // The winning bid is shown at eCPM 21.0.
        assertShown(interstitial.getPAGRevenueInfo().getShowEcpm(), "admob", "admob_interstitial_bid_1", "21.0", "980000110");
    }

    @Test
    public void aRitOfAnotherTypeOrWithoutSettingsLoadsNoAd() {
        // Rit 980000102 is the interstitial rit, so an app open load on it fails with 40031 and
        // the message AdError gives for that code; the unknown rit below fails with 40029.
        loadAppOpen("980000102", new PAGAppOpenRequest(activity));
        loadInterstitial("unknown-rit");
        assertEquals(Arrays.asList("error 40031 " + AdError.messageOf(40031), "error 40029"), events);
        assertNull(appOpen);
    }

    /** A network that answers only when the test says so. */
    public static class SlowNetwork extends PAGMAdapter {
        /**
         * The mediation layer is given only this class's name and builds the network itself, so
         * the callback is kept in a static field the test can reach; it holds the latest load's
         * callback.
         */
        static PAGMAdLoadCallback pending;

        @Override
        public String getSDKVersionInfo() {
            return "slow";
        }

        @Override
        public String getAdapterVersion() {
            return "slow";
        }

        @Override
        public void loadAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback callback) {
            // Never answers here; the test calls pending.onSuccess itself once the timeout has
            // passed.
            pending = callback;
        }
    }

    @Test
    public void anAppOpenLoadThatOutlastsTheRequestsTimeoutFailsOnceAndIgnoresTheLateAd() throws Exception {
        // Registers the network by class name, then a rit of ad_type 3 with a single slot on it,
        // so the load has nowhere else to go.
        MediationManager.getInstance().setAdns(new JSONObject().put("slow",
                new JSONObject().put("class_name", SlowNetwork.class.getName())));
        MediationManager.getInstance().saveRitConfigs(new JSONArray("[{\"rit_id\":\"slow-rit\",\"ad_type\":3,"
                + "\"slots\":[{\"adn_name\":\"slow\",\"slot_id\":\"slow_1\",\"level\":1,\"bidding_type\":1}]}]"));
        PAGAppOpenRequest request = new PAGAppOpenRequest(activity);
        request.setTimeout(1000);
        loadAppOpen("slow-rit", request);
        // 999 ms is one short of the 1,000 ms timeout, so nothing may have been reported yet; the
        // next 1 ms reaches it.
        ShadowLooper.idleMainLooper(999, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, events.size());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        // This success arrives after the timeout has already failed the load; the assertion below
        // expects only the 20005 error and no "loaded", and appOpen stays null.
        SlowNetwork.pending.onSuccess(new PAGMAppOpenAd() {
        });
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("error 20005 " + AdError.messageOf(20005)), events);
        assertNull(appOpen);
    }

    /** Loads one slot of applovin with the adapter and the options; answers what the engine heard. */
    private static String loadSlot(AdAdapterBase adapter, AdOptions options) throws Exception {
        AdSlotItem slot = AdResponse.fromJson(new JSONObject("{\"rit_id\":\"r\",\"slots\":[{\"adn_name\":\"applovin\","
                + "\"slot_id\":\"applovin_interstitial_1\"}]}")).getSlotItems().get(0);
        // Collects what the adapter reports; an empty result means neither callback ran during the
        // idle.
        final StringBuilder heard = new StringBuilder();
        // The first argument is null; the listener appends "loaded;" on success, or the error
        // message followed by ';'.
        adapter.load(null, slot, new AdRequest("r", options), new AppLovinMediationAdapter(), new AdAdapterBase.LoadListener() {
            @Override
            public void onLoaded(AdNetworkModel ad) {
                heard.append("loaded;");
            }

            @Override
            public void onFailed(AdError error) {
                heard.append(error.message).append(';');
            }
        });
        ShadowLooper.idleMainLooper();
        return heard.toString();
    }

    @Test
    public void theInterstitialFullSlotLoadsThroughTheOptionsItConvertsTo() throws Exception {
        InterstitialFullOptions express = new InterstitialFullOptions.Builder().setTitle("t").setCount(3).setSize(320, 480)
                .setMuted(true).setVolume(0.3f).setExtra("k", "v").build();
        InterstitialAdapter interstitial = new InterstitialAdapter();
        assertEquals("loaded;", loadSlot(interstitial, express));
        // The express options reach formatOptions converted: the title is kept, count 3 reads back
        // as reward amount 3, muted and volume 0.3 are kept, and so is extra "k".
        assertEquals(Arrays.asList("t", 3, true, 0.3f, "v"), Arrays.asList(interstitial.formatOptions.getTitle(),
                interstitial.formatOptions.getRewardAmount(), interstitial.formatOptions.isMuted(), interstitial.formatOptions.getVolume(), interstitial.formatOptions.getExtras().get("k")));
        OldInterstitialAdapter oldInterstitial = new OldInterstitialAdapter();
        // This adapter reports neither loaded nor failed during the idle.
        assertEquals("", loadSlot(oldInterstitial, express));
        // Its formatOptions still take width 320 and height 480 from setSize, together with muted
        // and the extra.
        assertEquals(Arrays.asList(320, 480, true, "v"), Arrays.asList(oldInterstitial.formatOptions.getWidth(),
                oldInterstitial.formatOptions.getHeight(), oldInterstitial.formatOptions.isMuted(), oldInterstitial.formatOptions.getExtras().get("k")));

        // A slot of another kind fails once and asks the network for nothing.
        String refused = loadSlot(new InterstitialAdapter(), new SplashOptions.Builder().build());
        // Exactly one failure entry, whose text names the slot kinds the adapter accepts.
        assertEquals("ClassCastException：load ad fail mGMAdSlotFullVideo is not GMAdSlotInterstitialFull or GMAdSlotFullVideo;", refused);
        // The app open adapter refuses interstitial options in the same way, with one failure
        // entry.
        assertEquals("ClassCastException：load ad fail mGMAdSlotSplash is not GMAdSlotSplash;", loadSlot(new AppOpenAdapter(), express));
        // The draw loader keeps its default options and asks the network for nothing.
        assertEquals("", loadSlot(new DrawAdapter(), new DrawOptions() {
        }));
    }
}
