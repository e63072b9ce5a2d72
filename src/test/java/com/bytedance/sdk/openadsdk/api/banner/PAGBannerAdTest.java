package com.bytedance.sdk.openadsdk.api.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;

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
public class PAGBannerAdTest {
    private Activity activity;
    private FrameLayout screen;
    private final List<String> events = new ArrayList<>();
    private PAGBannerAd loaded;

    @Before
    public void initSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), null);
        ShadowLooper.idleMainLooper();
    }

    /** Loads the rit's banner, records its events and puts its view on the screen. */
    private ViewGroup show(String ritId) {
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
        screen.addView(banner);
        ShadowLooper.idleMainLooper();
        return banner;
    }

    @Test
    public void theBannerViewShowsTheNetworksAdAndReportsShowAndClickUntilDestroyed() {
        ViewGroup banner = show("980000104");
        assertTrue(loaded.isReady());
        banner.getChildAt(0).performClick();

        assertEquals(Arrays.asList("loaded", "showed", "clicked"), events);
        PAGAdEcpmInfo shown = loaded.getPAGRevenueInfo().getShowEcpm();
        assertEquals("applovin applovin_banner_1 3.2 980000104", shown.getAdnName() + " " + shown.getPlacement() + " "
                + shown.getCpm() + " " + shown.getAdUnit());
        assertEquals("applovin_banner_1", loaded.getMediaExtraInfo().get("adn_slot_id"));

        loaded.destroy();
        assertFalse(loaded.isReady());
        assertEquals(0, banner.getChildCount());
    }
}
