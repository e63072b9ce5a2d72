/*
 * Drives the mediation adapter the way the host would, through MaxHost, whose single proxy
 * listener turns each callback into a string such as "onUserRewarded 10 coins" in one ordered
 * events list. Each test loads an ad and waits with VideoAdDevice.await until the expected number
 * of events has arrived. It then shows the ad, works the video screen through its
 * ActivityController and compares the whole event list. Request lines the ads SDK logs under the
 * "DXFAds" tag are read back from ShadowLog to check what it would send.
 */
package o.s.max.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.interstitial.RewardVideoAd;
import ads.interstitial.SdkManager;
import ads.interstitial.VideoAdDevice;
import sdk.ad.activity.DXFVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class DXFMaxMediationAdapterTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * adapter and an empty events list.
     */
    private final DXFMaxMediationAdapter adapter = new DXFMaxMediationAdapter(new AppLovinSdk());
    private final MaxHost host = new MaxHost();
    /**
     * Both listener fields are the same proxy cast to two interfaces, so interstitial and rewarded
     * callbacks land in one list in arrival order.
     */
    private final MaxInterstitialAdapterListener interstitialListener = (MaxInterstitialAdapterListener) host.listener;
    private final MaxRewardedAdapterListener rewardedListener = (MaxRewardedAdapterListener) host.listener;

    /**
     * The flags live on the SdkManager instance, not on this test object, so without this reset a
     * test that turns on debug or logging could carry that into later tests.
     */
    @After
    public void resetSdkFlags() {
        SdkManager.getInstance().setDebug(false);
        SdkManager.getInstance().setLogDebug(false);
    }

    /**
     * Takes alternating keys and values, so settings("app_id", "max-app") gives one string entry.
     * An odd count throws ArrayIndexOutOfBoundsException at i + 1, and no arguments give an empty
     * Bundle.
     */
    private static Bundle settings(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    /** The ads SDK's request lines (logged when its log flag is on). */
    private static String requests() {
        // ShadowLog keeps what android.util.Log wrote during the test; the messages are joined one
        // per line, and an empty string means nothing was logged under the tag.
        StringBuilder all = new StringBuilder();
        ShadowLog.getLogsForTag("DXFAds").forEach(item -> all.append(item.msg).append('\n'));
        return all.toString();
    }

    @Test
    public void initializeStartsTheSdkOnceFromTheServerParametersAndReportsVersions() {
        // Both initialize calls must report INITIALIZED_SUCCESS with a null message. The later
        // request must still carry the first call's app_id and channel, so the second call's
        // "other-app" is expected to have no effect.
        List<String> reports = new ArrayList<>();
        adapter.initialize(() -> settings("app_id", "max-app", "channel", "max-channel", "debug", "true"), null,
                (status, message) -> reports.add(status + " " + message));
        adapter.initialize(() -> settings("app_id", "other-app"), null, (status, message) -> reports.add(status + " " + message));
        assertEquals(List.of("INITIALIZED_SUCCESS null", "INITIALIZED_SUCCESS null"), reports);
        // Logging is turned on just before the load, so this load's request line is captured.
        SdkManager.getInstance().setLogDebug(true);
        new RewardVideoAd(null, "dxf-reward-demo").load();
        // The "debug" value "true" from the first initialize shows up as "test":true. The full log
        // is the assertion message, so a failure prints what was sent.
        assertTrue(requests(), requests().contains("{\"app_id\":\"max-app\",\"channel\":\"max-channel\",\"unit_id\":\"dxf-reward-demo\",\"format\":\"reward\",\"test\":true"));
        assertEquals("3.7.6", adapter.getSdkVersion());
        assertEquals("3.7.6.1", adapter.getAdapterVersion());
    }

    @Test
    public void interstitialLoadsShowsAndReportsDisplayClickAndHideThenCannotShowAgain() {
        // The first await waits for onInterstitialAdLoaded and the second for
        // onInterstitialAdDisplayed once the screen is open. The player click and the close tap
        // then add the clicked and hidden events.
        Activity activity = VideoAdDevice.setUp();
        MaxAdapterResponseParameters ad = MaxHost.ad("dxf-interstitial-demo", new Bundle());
        adapter.loadInterstitialAd(ad, activity, interstitialListener);
        VideoAdDevice.await(() -> !host.events.isEmpty());
        adapter.showInterstitialAd(ad, activity, interstitialListener);
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(activity);
        VideoAdDevice.await(() -> host.events.size() == 2);
        screen.get().player.performClick();
        VideoAdDevice.tapClose(screen.get());
        // Runs the screen's lifecycle to its end before the second show.
        screen.pause().stop().destroy();
        // A shown interstitial is expected to be single-use. Showing it again must fail with the
        // host's NO_FILL (code 2) carrying network code 1002, which MaxAdapterError.toString
        // prints as "2 No fill (network: 1002 empty interstitial display ad.)".
        adapter.showInterstitialAd(ad, activity, interstitialListener);
        assertEquals(List.of("onInterstitialAdLoaded", "onInterstitialAdDisplayed", "onInterstitialAdClicked", "onInterstitialAdHidden",
                "onInterstitialAdDisplayFailed 2 No fill (network: 1002 empty interstitial display ad.)"), host.events);
    }

    @Test
    public void rewardedVideoWatchedToTheEndRewardsTheUserWhenHidden() {
        Activity activity = VideoAdDevice.setUp();
        Bundle unit = new Bundle();
        // MaxReward.toString prints the amount and then the label, so 10 and "coins" appear as
        // "onUserRewarded 10 coins".
        unit.putInt("reward_amount", 10);
        unit.putString("reward_label", "coins");
        MaxAdapterResponseParameters ad = MaxHost.ad("dxf-reward-demo", unit);
        adapter.loadRewardedAd(ad, activity, rewardedListener);
        VideoAdDevice.await(() -> !host.events.isEmpty());
        adapter.showRewardedAd(ad, activity, rewardedListener);
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(activity);
        // Three events means loaded, displayed and video started. Idling the main looper for
        // VIDEO_MS plus 100 ms then advances Robolectric's clock past the video's length, so the
        // completion and the reward can fire.
        VideoAdDevice.await(() -> host.events.size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoAdDevice.VIDEO_MS + 100));
        screen.pause().stop().destroy();
        // The reward must come after video completion and before onRewardedAdHidden.
        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdDisplayed", "onRewardedAdVideoStarted", "onRewardedAdVideoCompleted",
                "onUserRewarded 10 coins", "onRewardedAdHidden"), host.events);
    }

    @Test
    public void closedBeforeTheEndRewardsOnlyWhenTheUnitAlwaysRewards() {
        Activity activity = VideoAdDevice.setUp();
        // Runs once without and once with always_reward_user on the same activity. The events are
        // cleared each round, so each check sees only that round.
        for (boolean always : new boolean[]{false, true}) {
            host.events.clear();
            // reward_amount is never set, so Bundle.getInt gives 0 for it and a granted reward
            // prints as "0 life".
            Bundle unit = settings("reward_label", "life");
            unit.putBoolean("always_reward_user", always);
            MaxAdapterResponseParameters ad = MaxHost.ad("dxf-reward-demo", unit);
            adapter.loadRewardedAd(ad, activity, rewardedListener);
            VideoAdDevice.await(() -> !host.events.isEmpty());
            adapter.showRewardedAd(ad, activity, rewardedListener);
            // The screen is destroyed right after it opens, without idling the looper, so the
            // video never reaches its end. A reward must then appear only when always_reward_user
            // is true, and onRewardedAdHidden must be the last event in both rounds.
            VideoAdDevice.openScreen(activity).pause().stop().destroy();
            assertEquals(always, host.events.contains("onUserRewarded 0 life"));
            assertEquals("onRewardedAdHidden", host.events.get(host.events.size() - 1));
        }
    }

    @Test
    public void adViewLoadsTheSlotsBannerAndReportsDisplayAndClick() {
        Activity activity = VideoAdDevice.setUp();
        // MaxHost keeps the View handed to onAdViewAdLoaded in adView and records it by its simple
        // class name, hence "onAdViewAdLoaded BannerView".
        adapter.loadAdViewAd(MaxHost.ad("dxf-banner-demo", new Bundle()), MaxAdFormat.BANNER, activity, (MaxAdViewAdapterListener) host.listener);
        VideoAdDevice.await(() -> !host.events.isEmpty());
        // Attaching the view and clicking it must yield the clicked event, with displayed between
        // loaded and clicked.
        activity.setContentView(host.adView);
        host.adView.performClick();
        assertEquals(List.of("onAdViewAdLoaded BannerView", "onAdViewAdDisplayed", "onAdViewAdClicked"), host.events);
    }

    @Test
    public void sdkErrorsMapToHostErrorsAndDestroyReleasesBothAds() {
        // Only the host codes are compared: network 1002 maps to NO_FILL (2), 1004 to
        // NOT_INITIALIZED (3), 1005 to BAD_REQUEST (4) and 1006 to UNSPECIFIED (1).
        assertEquals(MaxAdapterError.NO_FILL.getErrorCode(), DXFMaxMediationAdapter.toMaxError(1002, "x").getErrorCode());
        assertEquals(MaxAdapterError.NOT_INITIALIZED.getErrorCode(), DXFMaxMediationAdapter.toMaxError(1004, "x").getErrorCode());
        assertEquals(MaxAdapterError.BAD_REQUEST.getErrorCode(), DXFMaxMediationAdapter.toMaxError(1005, "x").getErrorCode());
        assertEquals(MaxAdapterError.UNSPECIFIED.getErrorCode(), DXFMaxMediationAdapter.toMaxError(1006, "x").getErrorCode());

        Activity activity = VideoAdDevice.setUp();
        // The ad server has no such unit and answers code 1002 "no fill for unit no-such-unit",
        // which must be the first event. Together with the rewarded load, that makes two events.
        adapter.loadInterstitialAd(MaxHost.ad("no-such-unit", new Bundle()), activity, interstitialListener);
        MaxAdapterResponseParameters rewarded = MaxHost.ad("dxf-reward-demo", new Bundle());
        MaxAdapterResponseParameters interstitial = MaxHost.ad("dxf-interstitial-demo", new Bundle());
        adapter.loadRewardedAd(rewarded, activity, rewardedListener);
        // The awaits fix the order: the failure and the rewarded load come first, then the
        // interstitial load as the third event.
        VideoAdDevice.await(() -> host.events.size() == 2);
        adapter.loadInterstitialAd(interstitial, activity, interstitialListener);
        VideoAdDevice.await(() -> host.events.size() == 3);
        // After onDestroy both loaded ads must be released, so each show fails with NO_FILL and
        // network code 1002, adding the events at indexes 3 and 4.
        adapter.onDestroy();
        adapter.showRewardedAd(rewarded, activity, rewardedListener);
        adapter.showInterstitialAd(interstitial, activity, interstitialListener);
        assertEquals("onInterstitialAdLoadFailed 2 No fill (network: 1002 no fill for unit no-such-unit)", host.events.get(0));
        assertEquals(List.of("onRewardedAdDisplayFailed 2 No fill (network: 1002 empty reward video display ad.)",
                "onInterstitialAdDisplayFailed 2 No fill (network: 1002 empty interstitial display ad.)"), host.events.subList(3, 5));
    }

    @Test
    public void anEmptySlotAnswersOneFailureAndRequestsNothing() {
        Activity activity = VideoAdDevice.setUp();
        SdkManager.getInstance().setLogDebug(true);
        // An empty placement id must fail each format at once, with no await. Interstitial and
        // rewarded report UNSPECIFIED (1) with network code 1003, and the ad view reports NO_FILL
        // (2) with 1002. With the log flag on, an empty requests() shows that no request was
        // logged.
        MaxAdapterResponseParameters empty = MaxHost.ad("", new Bundle());
        adapter.loadInterstitialAd(empty, activity, interstitialListener);
        adapter.loadRewardedAd(empty, activity, rewardedListener);
        adapter.loadAdViewAd(empty, MaxAdFormat.MREC, activity, (MaxAdViewAdapterListener) host.listener);
        assertEquals(List.of("onInterstitialAdLoadFailed 1 Unspecified error (network: 1003 empty interstitial slot.)",
                "onRewardedAdLoadFailed 1 Unspecified error (network: 1003 empty reward video slot.)",
                "onAdViewAdLoadFailed 2 No fill (network: 1002 empty adView slot display ad.)"), host.events);
        assertEquals("", requests());
    }
}
