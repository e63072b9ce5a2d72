/*
 * Runs the whole adapter flow once and prints each callback instead of asserting. The adapter is
 * built by reflection and initialized with network settings. An interstitial is then loaded,
 * shown, clicked and closed, a rewarded video is watched to its end, and a banner is attached and
 * clicked. Each wait counts the events the one shared MaxHost has gathered so far, so the counts
 * add up across sections.
 */
package o.s.max.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.interstitial.VideoAdDevice;
import sdk.ad.activity.DXFVideoActivity;

/**
 * Plays the mediation host's part: creates the adapter by its class, initializes it with the
 * network's server parameters, then loads and shows an interstitial, a rewarded video and a banner,
 * printing each callback the host gets. Run: mvn -q test -Dtest=MaxHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class MaxHostExample {
    @Test
    public void run() throws Exception {
        Activity activity = VideoAdDevice.setUp();
        MaxHost host = new MaxHost();
        host.print = true;
        // Building the adapter by class name through its AppLovinSdk constructor mirrors how the
        // host creates it. A renamed class or a missing constructor throws, which run declares.
        DXFMaxMediationAdapter adapter = (DXFMaxMediationAdapter) Class.forName("o.s.max.adapter.DXFMaxMediationAdapter")
                .getConstructor(AppLovinSdk.class).newInstance(new AppLovinSdk());
        Bundle network = new Bundle();
        network.putString("app_id", "max-demo-app");
        network.putString("channel", "max");
        // Unlike the tests, an activity is passed here.
        adapter.initialize(() -> network, activity, (status, message) -> System.out.println("initialize " + status));
        System.out.println("sdk " + adapter.getSdkVersion() + ", adapter " + adapter.getAdapterVersion());

        System.out.println("-- interstitial");
        MaxInterstitialAdapterListener interstitialListener = (MaxInterstitialAdapterListener) host.listener;
        MaxAdapterResponseParameters interstitial = MaxHost.ad("dxf-interstitial-demo", new Bundle());
        adapter.loadInterstitialAd(interstitial, activity, interstitialListener);
        // One event is onInterstitialAdLoaded, and two adds onInterstitialAdDisplayed once the
        // screen is open. The click and the close then bring the total to four.
        VideoAdDevice.await(() -> host.events.size() == 1);
        adapter.showInterstitialAd(interstitial, activity, interstitialListener);
        ActivityController<DXFVideoActivity> screen = VideoAdDevice.openScreen(activity);
        VideoAdDevice.await(() -> host.events.size() == 2);
        screen.get().player.performClick();
        VideoAdDevice.tapClose(screen.get());
        screen.pause().stop().destroy();

        System.out.println("-- rewarded video, watched to the end");
        MaxRewardedAdapterListener rewardedListener = (MaxRewardedAdapterListener) host.listener;
        Bundle unit = new Bundle();
        unit.putInt("reward_amount", 10);
        unit.putString("reward_label", "coins");
        MaxAdapterResponseParameters rewarded = MaxHost.ad("dxf-reward-demo", unit);
        adapter.loadRewardedAd(rewarded, activity, rewardedListener);
        // Five events means the rewarded load arrived after the four interstitial events, and
        // seven adds displayed and video started. Idling past VIDEO_MS then lets the video finish
        // before the screen is destroyed.
        VideoAdDevice.await(() -> host.events.size() == 5);
        adapter.showRewardedAd(rewarded, activity, rewardedListener);
        screen = VideoAdDevice.openScreen(activity);
        VideoAdDevice.await(() -> host.events.size() == 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoAdDevice.VIDEO_MS + 100));
        screen.pause().stop().destroy();

        System.out.println("-- banner");
        adapter.loadAdViewAd(MaxHost.ad("dxf-banner-demo", new Bundle()), MaxAdFormat.BANNER, activity, (MaxAdViewAdapterListener) host.listener);
        // adView stays null until onAdViewAdLoaded, so waiting on it avoids relying on the running
        // event total.
        VideoAdDevice.await(() -> host.adView != null);
        activity.setContentView(host.adView);
        host.adView.performClick();

        // Releases the adapter's loaded ads once the run is over, as the destroy test checks.
        adapter.onDestroy();
    }
}
