/*
 * Checks the gate that all five ad formats pass before loading. When the SDK is not initialised,
 * or the region is marked restricted, each format's load is refused with an error model.
 * loadEveryFormat issues the loads from a separate thread, joins it and idles the main looper.
 * error() tags any callback not on the main looper, so expected strings without " off main" also
 * prove main-thread delivery. The shared errors list keeps callbacks in arrival order, which the
 * assertions require to match the order the loads were issued.
 */
package com.bytedance.sdk.openadsdk.api.factory;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.mediation.core.SdkSettings;
import com.bytedance.sdk.openadsdk.mediation.init.SdkStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadGateTest {
    private final List<String> errors = new ArrayList<>();

    private void error(String format, PAGErrorModel error) {
        // Only a callback whose looper is not the main one gets the " off main" suffix.
        errors.add(format + " " + error.getErrorCode() + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
    }

    /** Loads one ad of each format from a background thread, each with its error-model callback. */
    private void loadEveryFormat() throws InterruptedException {
        // The application context is used, so no activity is involved in these loads.
        final Context context = RuntimeEnvironment.getApplication();
        // Loading from a background thread checks that refusals are handed back to the main thread
        // rather than run on the caller.
        Thread app = new Thread(new Runnable() {
            @Override
            public void run() {
                // Successes are not recorded, so any load that got past the gate leaves the list
                // shorter than expected and fails the assertion.
                PAGBannerAd.loadAd("980000104", new PAGBannerRequest(context, PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadCallback() {
                    public void onAdLoaded(PAGBannerAd ad) {
                    }

                    public void onError(PAGErrorModel e) {
                        error("banner", e);
                    }
                });
                PAGInterstitialAd.loadAd("980000102", new PAGInterstitialRequest(context), new PAGInterstitialAdLoadCallback() {
                    public void onAdLoaded(PAGInterstitialAd ad) {
                    }

                    public void onError(PAGErrorModel e) {
                        error("interstitial", e);
                    }
                });
                PAGNativeAd.loadAd("980000105", new PAGNativeRequest(context), new PAGNativeAdLoadCallback() {
                    public void onAdLoaded(PAGNativeAd ad) {
                    }

                    public void onError(PAGErrorModel e) {
                        error("native", e);
                    }
                });
                PAGAppOpenAd.loadAd("980000103", new PAGAppOpenRequest(context), new PAGAppOpenAdLoadCallback() {
                    public void onAdLoaded(PAGAppOpenAd ad) {
                    }

                    public void onError(PAGErrorModel e) {
                        error("app-open", e);
                    }
                });
                PAGRewardedAd.loadAd("980000101", new PAGRewardedRequest(context), new PAGRewardedAdLoadCallback() {
                    public void onAdLoaded(PAGRewardedAd ad) {
                    }

                    public void onError(PAGErrorModel e) {
                        error("rewarded", e);
                    }
                });
            }
        });
        app.start();
        // Joining first ensures all five loadAd calls have returned; the idle after it then
        // delivers whatever they posted to main.
        app.join();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everyFormatRefusesBeforeInitOnTheMainThread() throws Exception {
        // The init flag is static, so each test sets it explicitly instead of depending on what
        // ran before.
        SdkStatus.initialized = false;
        loadEveryFormat();
        // Before init, every format reports code 10000.
        assertEquals(Arrays.asList("banner 10000", "interstitial 10000", "native 10000", "app-open 10000",
                "rewarded 10000"), errors);
    }

    @Test
    public void aRestrictedRegionRefusesEvenAfterInit() throws Exception {
        SdkStatus.initialized = true;
        // The region flag lives on a shared settings singleton; the finally block resets it even
        // if loading throws, so it cannot refuse loads in other tests.
        SdkSettings.getInstance().setRegionRestricted(true);
        try {
            loadEveryFormat();
        } finally {
            SdkSettings.getInstance().setRegionRestricted(false);
        }
        // With init set, every format still reports 41007, so the region check applies after the
        // init check passes.
        assertEquals(Arrays.asList("banner 41007", "interstitial 41007", "native 41007", "app-open 41007",
                "rewarded 41007"), errors);
    }
}
