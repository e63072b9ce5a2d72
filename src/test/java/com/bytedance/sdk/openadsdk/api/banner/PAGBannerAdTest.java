/*
 * Tests banner ads through the public API. A load places the network's ad view inside the banner
 * container, and interaction events are recorded in order. destroy empties the container, and a
 * timer rotates in a new ad on a clamped interval only while the banner is visible and attached.
 * @Before gives each test a fresh activity whose content is a FrameLayout and makes its window
 * visible. show() loads a rit, records its events and adds the banner to that screen. advance()
 * moves the virtual clock and drains both loopers, and tests identify the displayed ad by the
 * banner's first child.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PAGBannerAdTest {
    /**
     * JUnit builds a new instance per test, so these fields, and the events list, start fresh in
     * each test.
     */
    private Activity activity;
    private FrameLayout screen;
    private final List<String> events = new ArrayList<>();
    /**
     * Set by the load callback; show() dereferences it right after idling, so a failed load
     * surfaces there as a NullPointerException.
     */
    private PAGBannerAd loaded;

    @Before
    public void initSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), null);
        // Robolectric leaves the window hidden; the window manager's word makes it visible at the
        // next frame.
        ReflectionHelpers.callInstanceMethod(screen.getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Advances the clock 100 ms, past the next frame, so the window is visible before any
        // banner is added to it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Loads the rit's banner, records its events and puts its view on the screen. */
    private ViewGroup show(String ritId) {
        // Every banner in these tests uses the fixed 320 by 50 size.
        PAGBannerAd.loadAd(ritId, new PAGBannerRequest(activity, PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                events.add("loaded");
                loaded = ad;
            }
        });
        // Delivers the load callback, which sets loaded before it is used below.
        ShadowLooper.idleMainLooper();
        loaded.setAdInteractionListener(new PAGBannerAdInteractionListener() {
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
        ViewGroup banner = (ViewGroup) loaded.getBannerView();
        // Attaching the banner to the visible screen and idling lets it report its show, which the
        // tests expect as the event after "loaded".
        screen.addView(banner);
        ShadowLooper.idleMainLooper();
        return banner;
    }

    /** Moves the clock on; the rotation timer runs on the SDK's own thread, the swap on the main one. */
    private static void advance(long millis) {
        // The order matters: the first call moves the shared clock, the second fires the rotation
        // timer now due on the SDK's looper, and the third runs the swap it posted back to main;
        // without the last step the old child would still be shown.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        shadowOf(ThreadUtil.getMainLooper()).idle();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theBannerViewShowsTheNetworksAdAndReportsShowAndClickUntilDestroyed() {
        ViewGroup banner = show("980000104");
        assertTrue(loaded.isReady());
        // The container's first child is the network's ad view; clicking it is what produces the
        // "clicked" event.
        banner.getChildAt(0).performClick();

        assertEquals(Arrays.asList("loaded", "showed", "clicked"), events);
        PAGAdEcpmInfo shown = loaded.getPAGRevenueInfo().getShowEcpm();
        // The expected string is the network name, placement, cpm and ad unit joined by spaces.
        assertEquals("applovin applovin_banner_1 3.2 980000104", shown.getAdnName() + " " + shown.getPlacement() + " "
                + shown.getCpm() + " " + shown.getAdUnit());
        assertEquals("applovin_banner_1", loaded.getMediaExtraInfo().get("adn_slot_id"));

        // destroy clears readiness and removes the network's view, leaving the container with no
        // children.
        loaded.destroy();
        assertFalse(loaded.isReady());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void theRotationIntervalIsClampedAndTheRotationStopsWhileHiddenOrDetached() {
        // 980000108 asks for 5 s, which becomes 10 s.
        ViewGroup banner = show("980000108");
        View first = banner.getChildAt(0);
        // 9,999 ms is one short of the clamped 10,000 ms interval, so the child must still be the
        // first ad; the next 1 ms reaches it and swaps.
        advance(9_999);
        assertSame(first, banner.getChildAt(0));
        advance(1);
        View second = banner.getChildAt(0);
        assertNotSame(first, second);
        // Each ad rotated in reports its own show, so a second "showed" follows the first.
        assertEquals(Arrays.asList("loaded", "showed", "showed"), events);

        // While the banner is GONE, 30 s (three intervals) passes with no swap; once it is visible
        // again, one interval brings a new ad.
        banner.setVisibility(View.GONE);
        advance(30_000);
        assertSame(second, banner.getChildAt(0));
        banner.setVisibility(View.VISIBLE);
        advance(10_000);
        View third = banner.getChildAt(0);
        assertNotSame(second, third);
        // Detaching the banner from the screen also stops rotation: 30 s later the third ad is
        // still shown.
        screen.removeView(banner);
        advance(30_000);
        assertSame(third, banner.getChildAt(0));

        // 980000109 asks for 400 s, which becomes 300 s.
        banner = show("980000109");
        first = banner.getChildAt(0);
        // Same check at the upper bound: 299,999 ms keeps the first ad and 300,000 ms swaps it.
        advance(299_999);
        assertSame(first, banner.getChildAt(0));
        advance(1);
        assertNotSame(first, banner.getChildAt(0));
    }

    @Test
    public void theBannerPreloadedAtTheFirstAttachIsTheOneRotatedInAfterTheContainerComesBack() {
        // Detaches and reattaches the banner before the first rotation is due.
        ViewGroup banner = show("980000108");
        int first = adNumber(banner);
        screen.removeView(banner);
        screen.addView(banner);
        advance(10_000);
        // The network numbers ads in serving order, so first + 1 shows that the ad rotated in is
        // the one fetched straight after the first, not one fetched again on reattach.
        assertEquals(first + 1, adNumber(banner));
    }

    /** The network numbers its banner ads as it serves them ("applovin banner ad N of slot ..."). */
    private static int adNumber(ViewGroup banner) {
        // Splitting the text on spaces puts N at index 3, after the network name, "banner" and
        // "ad"; a text of any other shape fails to parse.
        return Integer.parseInt(((TextView) banner.getChildAt(0)).getText().toString().split(" ")[3]);
    }
}
