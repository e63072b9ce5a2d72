/*
 * Runs the SDK's public interstitial and app-open API as an app would, under Robolectric, and
 * prints every callback instead of asserting anything. It initialises with an app id, then loads
 * an interstitial, sets its listener, shows it and prints its revenue info. It then loads the
 * interstitial rit through the app-open API, and loads, shows and re-shows a real app-open rit.
 * Every asynchronous step is followed by idling the main looper, so posted callbacks have run
 * before the next line reads what they stored. Loaded ads come back through one-element arrays,
 * and a null slot means that branch is skipped.
 */
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Loads and shows an interstitial (rit 980000102) and an app-open ad (rit 980000103) through the
 * public API as an app does, then loads the interstitial rit as an app-open ad, and prints each
 * callback.
 * Run: mvn -q test -Dtest=InterstitialAppOpenExample
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAppOpenExample {

    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so the show() calls below
        // have a live activity to present on.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No init callback is passed; the outcome is not checked here, only its side effects are
        // relied on.
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), null);
        // Drains the work init posted to the main looper so the SDK is ready before the first load
        // is issued.
        ShadowLooper.idleMainLooper();

        // A one-element array lets the anonymous listener hand the ad back, because a captured
        // local must be effectively final.
        final PAGInterstitialAd[] interstitial = new PAGInterstitialAd[1];
        PAGInterstitialAd.loadAd("980000102", new PAGInterstitialRequest(activity), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("interstitial onError " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                System.out.println("interstitial onAdLoaded, isReady = " + ad.isReady());
                interstitial[0] = ad;
            }
        });
        // Delivers the load callback; without this idle interstitial[0] is still null and the
        // whole show branch is skipped.
        ShadowLooper.idleMainLooper();
        if (interstitial[0] != null) {
            // The listener is set before show() so that callbacks fired during the show are
            // printed.
            interstitial[0].setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    System.out.println("interstitial onAdShowed");
                }

                @Override
                public void onAdClicked() {
                    System.out.println("interstitial onAdClicked");
                }

                @Override
                public void onAdDismissed() {
                    System.out.println("interstitial onAdDismissed");
                }
            });
            interstitial[0].show(activity);
            // Idling runs the show callbacks; isReady is then read after the show, and getShowEcpm
            // describes the ad actually displayed.
            ShadowLooper.idleMainLooper();
            print("interstitial", interstitial[0].isReady(), interstitial[0].getPAGRevenueInfo().getShowEcpm());
        }

        // The interstitial rit is loaded as an app-open ad and the result is dropped; only its
        // printed callback shows how the app-open path treats a rit configured for another format.
        loadAppOpen(activity, "980000102");
        final PAGAppOpenAd appOpen = loadAppOpen(activity, "980000103");
        if (appOpen != null) {
            // The media extra info is read after loading and before any show.
            System.out.println("app-open media extra info: " + appOpen.getMediaExtraInfo());
            appOpen.setAdInteractionCallback(new PAGAppOpenAdInteractionCallback() {
                @Override
                public void onAdShowed() {
                    System.out.println("app-open onAdShowed");
                }

                @Override
                public void onAdClicked() {
                    System.out.println("app-open onAdClicked");
                }

                @Override
                public void onAdDismissed() {
                    System.out.println("app-open onAdDismissed");
                }

                @Override
                public void onAdShowFailed(PAGErrorModel error) {
                    System.out.println("app-open onAdShowFailed " + error.getErrorCode() + " " + error.getErrorMessage());
                }
            });
            // First show of the loaded app-open ad; the idle below delivers its showed callback
            // before print reads the revenue info.
            appOpen.show(activity);
            ShadowLooper.idleMainLooper();
            print("app-open", appOpen.isReady(), appOpen.getPAGRevenueInfo().getShowEcpm());
            // Its one ad is used up: the second show fails.
            appOpen.show(activity);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Issues one app-open load for the rit, idles the main looper so the listener has run, and
     * returns the ad, or null when onError was called or no callback arrived by then. Each printed
     * line carries the rit id so the two loads in start() can be told apart.
     */
    private static PAGAppOpenAd loadAppOpen(Activity activity, String ritId) {
        final PAGAppOpenAd[] loaded = new PAGAppOpenAd[1];
        PAGAppOpenAd.loadAd(ritId, new PAGAppOpenRequest(activity), new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("app-open " + ritId + " onError " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                System.out.println("app-open " + ritId + " onAdLoaded, isReady = " + ad.isReady());
                loaded[0] = ad;
            }
        });
        ShadowLooper.idleMainLooper();
        return loaded[0];
    }

    /**
     * Builds one line from the shown ad's network name, placement, cpm and ad unit, prefixed by
     * the first argument and the ready flag read after the show.
     */
    private static void print(String format, boolean ready, PAGAdEcpmInfo shown) {
        System.out.println(format + " after show: isReady = " + ready + ", shown " + shown.getAdnName() + " "
                + shown.getPlacement() + " at eCPM " + shown.getCpm() + " for rit " + shown.getAdUnit());
    }
}
