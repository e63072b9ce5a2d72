/*
 * Tests native ads through the public API. A successful load exposes the network's title,
 * description, button text, icon and media type. Binding the app's views writes those texts and
 * wires show, click and dismiss, and unregistering stops click reporting. Other tests check
 * refusals: an adapter whose load delivers no ad, a rit loaded through another format's API, and
 * loads while the matching image-feed setting is off. @Before initialises the SDK on a fresh
 * activity. The shared recorder appends to events and keeps the ad in loaded, and load() idles the
 * main looper so its callback has run before tests read them.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAd;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.appad.NativeAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.core.SdkSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PAGNativeAdTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();
    private PAGNativeAd loaded;

    @Before
    public void initSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), null);
        ShadowLooper.idleMainLooper();
    }

    /**
     * One listener is reused by every load in a test, so events from several loads land in one
     * list in call order.
     */
    private final PAGNativeAdLoadListener recorder = new PAGNativeAdLoadListener() {
        @Override
        public void onError(int code, String message) {
            events.add("native error " + code);
        }

        @Override
        public void onAdLoaded(PAGNativeAd ad) {
            events.add("loaded");
            loaded = ad;
        }
    };

    private void load(String ritId) {
        PAGNativeAd.loadAd(ritId, new PAGNativeRequest(activity), recorder);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theAdsDataComesFromTheNetworkAndItsBoundViewsReportShowClickAndDismiss() {
        load("980000105");
        assertTrue(loaded.isReady());
        // Every value here comes from the network's ad, not from the request.
        PAGNativeAdData data = loaded.getNativeAdData();
        assertEquals(Arrays.asList("Harbour Hotel", "Sea-view rooms from 59 a night", "Book now",
                        "https://ads.example/vungle_native_1/icon.png", "PAGNativeMediaTypeImage"),
                Arrays.asList(data.getTitle(), data.getDescription(), data.getButtonText(), data.getIcon().getImageUrl(),
                        data.getMediaType().name()));
        assertNotNull(data.getAdLogoView());

        // The app's ad layout; the network writes its texts into the views the binder names.
        LinearLayout layout = new LinearLayout(activity);
        TextView title = new TextView(activity);
        TextView description = new TextView(activity);
        Button action = new Button(activity);
        View dislike = new View(activity);
        // The media view from the ad data sits in the app's layout next to the app's own views.
        for (View view : Arrays.asList(title, description, action, dislike, data.getMediaView())) {
            layout.addView(view);
        }
        // The binder names which app view plays which role inside the layout container.
        PAGViewBinder binder = new PAGViewBinder.Builder(layout).titleTextView(title).descriptionTextView(description)
                .callToActionButtonView(action).dislikeView(dislike).build();
        // Only the action button is passed as clickable; the dislike view is known to the binder
        // alone. The texts are written during registration, which is why they are asserted before
        // the layout is on screen.
        loaded.registerViewForInteraction(binder, Collections.<View>singletonList(action), new PAGNativeAdInteractionCallback() {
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
        assertEquals(Arrays.asList("Harbour Hotel", "Sea-view rooms from 59 a night", "Book now"),
                Arrays.asList(title.getText().toString(), description.getText().toString(), action.getText().toString()));

        // Putting the layout on screen comes before the clicks, and the expected order shows the
        // show is reported before the click.
        activity.setContentView(layout);
        action.performClick();
        // A click on the binder's dislike view is what produces "dismissed".
        dislike.performClick();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "dismissed"), events);
        PAGAdEcpmInfo shown = loaded.getPAGRevenueInfo().getShowEcpm();
        assertEquals("vungle vungle_native_1 6.0 980000105", shown.getAdnName() + " " + shown.getPlacement() + " "
                + shown.getCpm() + " " + shown.getAdUnit());
        // The winning cpm matches the cpm of the ad that was shown.
        assertEquals("6.0", loaded.getPAGRevenueInfo().getWinEcpm().getCpm());
        assertEquals("vungle_native_1", loaded.getMediaExtraInfo().get("adn_slot_id"));

        // After unregisterView another click records nothing, so the list stays at the four events
        // above.
        loaded.unregisterView();
        action.performClick();
        assertEquals(4, events.size());
    }

    @Test
    public void aLoadThatDeliversNoAdFailsInsteadOfReportingAnAdItDoesNotHold() {
        // The adapter's load delivers no ad, so the recorder gets error 20005 rather than
        // onAdLoaded, and loaded stays null.
        new NativeAdAdapter(new PAGNativeRequest(activity), recorder).loadAd("980000105", null, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("native error 20005"), events);
    }

    @Test
    public void aRitOfAnotherFormatAndASwitchedOffImageCountAreRefused() {
        // A banner rit through the native API and a native rit through the banner API are both
        // refused with 40031.
        load("980000104");
        PAGBannerAd.loadAd("980000105", new PAGBannerRequest(activity, PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                events.add("banner error " + code);
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                events.add("banner loaded");
            }
        });
        ShadowLooper.idleMainLooper();
        try {
            // The app's native loads ask for two images.
            SdkSettings.getInstance().setImageFeedsEnabled(true, false);
            // With the second setting off, this two-image load is refused with 40038.
            load("980000105");
            SdkSettings.getInstance().setImageFeedsEnabled(false, true);
            // With the first setting off, a one-image load is refused with 40035, while the
            // two-image load after it succeeds.
            new FeedAdAdapter(activity, "980000105").loadAd(new NativeOptions.Builder().setImageCount(1).build(),
                    new FeedAdLoadListener() {
                        @Override
                        public void onAdLoaded(List<FeedAd> ads) {
                            events.add("one image loaded");
                        }

                        @Override
                        public void onAdLoadFailed(AdError error) {
                            events.add("one image error " + error.code);
                        }
                    });
            load("980000105");
        } finally {
            // Both settings are restored even if a load throws, so no later test loads with image
            // feeds switched off.
            SdkSettings.getInstance().setImageFeedsEnabled(true, true);
        }
        // The order follows the calls above: the two format refusals, the two image-count
        // refusals, and then the successful two-image load.
        assertEquals(Arrays.asList("native error 40031", "banner error 40031", "native error 40038",
                "one image error 40035", "loaded"), events);
    }
}
