/*
 * Tests the public rewarded-ad API under Robolectric by recording every callback, in order, into
 * one shared list and then comparing the whole list. Each test starts from the SDK that @Before
 * has initialised, loads a rit, attaches both the listener and the callback, shows the ad, and
 * checks the events together with the revenue info. Callbacks arrive only after the main looper is
 * idled, so each test runs the fixed order: loadAd, idle, listen, show, idle.
 */
package com.bytedance.sdk.openadsdk.api.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.mediation.appad.RewardedAdImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PAGRewardedAdTest {
    private Activity activity;
    /**
     * Both the load listener and the interaction listener and callback append here, so its order
     * is the order in which callbacks fired; JUnit creates a new test instance for each test
     * method, so the list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Set only by onAdLoaded; it stays null when the load ends in onError.
     */
    private PAGRewardedAd loaded;

    @Before
    public void initSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), null);
        // Runs the work init posted to the main looper before any test starts a load.
        ShadowLooper.idleMainLooper();
    }

    /**
     * One listener shared by every load in the class: a success records "loaded" and keeps the ad
     * for the later show, and a failure records its code and message.
     */
    private final PAGRewardedAdLoadListener loadListener = new PAGRewardedAdLoadListener() {
        @Override
        public void onError(int code, String message) {
            events.add("error " + code + " " + message);
        }

        @Override
        public void onAdLoaded(PAGRewardedAd ad) {
            events.add("loaded");
            loaded = ad;
        }
    };

    /** Records the listener's events, and the callback's reward failure. */
    private void listen(PAGRewardedAd ad) {
        // The listener records every interaction, but the callback below records only show
        // failures and reward failures, so showed and dismissed appear once each while a refused
        // reward appears twice.
        ad.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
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
            public void onUserEarnedReward(PAGRewardItem item) {
                events.add("reward " + item.getRewardAmount() + " " + item.getRewardName());
            }

            @Override
            public void onUserEarnedRewardFail(int code, String message) {
                events.add("reward failed " + code + " " + message);
            }
        });
        // The callback's other methods are left empty so that they add nothing to the event list.
        ad.setAdInteractionCallback(new PAGRewardedAdInteractionCallback() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdShowFailed(PAGErrorModel errorModel) {
                events.add("callback show failed " + errorModel.getErrorCode());
            }

            @Override
            public void onUserEarnedReward(PAGRewardItem rewardItem) {
            }

            @Override
            public void onUserEarnedRewardFail(PAGErrorModel errorModel) {
                events.add("callback reward failed " + errorModel.getErrorCode() + " " + errorModel.getErrorMessage());
            }
        });
    }

    @Test
    public void loadsThroughTheWaterfallAndShowsWithTheSlotsReward() {
        PAGRewardedAd.loadAd("980000101", new PAGRewardedRequest(activity), loadListener);
        // loadAd answers through the looper, so loaded stays unset until this idle.
        ShadowLooper.idleMainLooper();
        listen(loaded);
        loaded.show(activity);
        ShadowLooper.idleMainLooper();

        // The show runs its whole sequence inside one idle: showed, then the slot's reward of 10
        // coins, then dismissed.
        assertEquals(Arrays.asList("loaded", "showed", "reward 10 coins", "dismissed"), events);
        // The show eCPM describes the ad that actually played: AdMob slot admob_rewarded_1 at a
        // cpm of "25.5", reported against the rit that was requested.
        PAGAdEcpmInfo shown = loaded.getPAGRevenueInfo().getShowEcpm();
        assertEquals("admob", shown.getAdnName());
        assertEquals("admob_rewarded_1", shown.getPlacement());
        assertEquals("25.5", shown.getCpm());
        assertEquals("980000101", shown.getAdUnit());
        // The media extra info names the same network slot that the eCPM reports as its placement.
        assertEquals("admob_rewarded_1", loaded.getMediaExtraInfo().get("adn_slot_id"));
    }

    @Test
    public void isReadyOnlyBetweenLoadAndShow() {
        // Builds the implementation directly so that isReady can be checked before any load
        // starts.
        RewardedAdImpl ad = new RewardedAdImpl(new PAGRewardedRequest(activity), loadListener);
        assertFalse(ad.isReady());
        // Loads rit 980000101 with an empty second argument, and the answer again arrives only
        // after the looper is idled.
        ad.load("980000101", "");
        ShadowLooper.idleMainLooper();
        assertTrue(ad.isReady());
        listen(ad);
        ad.show(activity);
        ShadowLooper.idleMainLooper();
        // A show uses up the loaded ad, so isReady turns false once it has been played.
        assertFalse(ad.isReady());
        // A second show has no ad left: the callback hears the show failure.
        ad.show(activity);
        ShadowLooper.idleMainLooper();
        // The listener has no show-failure method, so only the callback reports this failure, with
        // code 40052, as the last event.
        assertEquals("callback show failed 40052", events.get(events.size() - 1));
    }

    @Test
    public void aRefusedRewardReachesTheAppAndAShowAfterTheClosePlaysTheRitsOtherAdAgain() {
        // Rit 980000107 plays a Vungle slot first, and that slot refuses the reward.
        PAGRewardedAd.loadAd("980000107", new PAGRewardedRequest(activity), loadListener);
        ShadowLooper.idleMainLooper();
        listen(loaded);
        loaded.show(activity);
        ShadowLooper.idleMainLooper();

        String message = "vungle slot vungle_rewarded_1 grants no reward";
        // The refusal reaches the listener and then the callback with the same code 3003 and
        // message, both before dismissed, which makes five events from the first show.
        assertEquals(Arrays.asList("loaded", "showed", "reward failed 3003 " + message,
                "callback reward failed 3003 " + message, "dismissed"), events);

        // Shown again after the close, the rit's other ad plays again and its events reach the app too.
        loaded.show(activity);
        ShadowLooper.idleMainLooper();
        // subList(5) skips the five events of the first show, so only the second show's events are
        // compared.
        assertEquals(Arrays.asList("showed", "reward 5 gems", "dismissed"), events.subList(5, events.size()));
    }
}
