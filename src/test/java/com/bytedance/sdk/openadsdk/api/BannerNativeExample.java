/*
 * Drives the PAG banner and native APIs the way an app would, on a Robolectric activity whose
 * vertical LinearLayout is made visible. start initialises PAGSdk. For each format it then loads
 * the ad and idles the main looper so the load listener has answered. It displays the ad only if
 * one was stored in the matching one-slot field. showBanner attaches the banner view, clicks it,
 * prints revenue data, lets 30 s pass and destroys the ad. showNative prints the ad's data, binds
 * it into a hand-built layout, clicks the call-to-action button and unregisters it.
 */
package com.bytedance.sdk.openadsdk.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Loads and shows a banner (rit 980000104, rotating every 30 s) and a native ad (rit 980000105)
 * through the public API as an app does, and prints each callback.
 * Run: mvn -q test -Dtest=BannerNativeExample
 */
@RunWith(RobolectricTestRunner.class)
public class BannerNativeExample {
    /**
     * Filled by the load listener's onAdLoaded; when onError runs instead it stays null, and start
     * skips the display step.
     */
    private final PAGBannerAd[] banner = new PAGBannerAd[1];
    private final PAGNativeAd[] nativeAd = new PAGNativeAd[1];

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(screen);
        // Robolectric leaves the window hidden; the window manager's word makes it visible.
        ReflectionHelpers.callInstanceMethod(screen.getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The 100 ms idle lets work that initialisation posts to the main looper run before the
        // first load.
        PAGSdk.init(activity, new PAGConfig.Builder().appId("8000001").build(), null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        PAGBannerAd.loadAd("980000104", new PAGBannerRequest(activity, PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("banner onError " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                System.out.println("banner onAdLoaded, isReady = " + ad.isReady());
                banner[0] = ad;
            }
        });
        // Delivers the load answer posted to the main looper, so banner[0] has been set, or left
        // null, by the time it is checked.
        ShadowLooper.idleMainLooper();
        if (banner[0] != null) {
            showBanner(screen);
        }

        PAGNativeAd.loadAd("980000105", new PAGNativeRequest(activity), new PAGNativeAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("native onError " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                System.out.println("native onAdLoaded, isReady = " + ad.isReady());
                nativeAd[0] = ad;
            }
        });
        ShadowLooper.idleMainLooper();
        if (nativeAd[0] != null) {
            showNative(activity, screen);
        }
    }

    private void showBanner(ViewGroup screen) {
        PAGBannerAd ad = banner[0];
        ad.setAdInteractionListener(new PAGBannerAdInteractionListener() {
            @Override
            public void onAdShowed() {
                System.out.println("banner onAdShowed");
            }

            @Override
            public void onAdClicked() {
                System.out.println("banner onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                System.out.println("banner onAdDismissed");
            }
        });
        // The banner view is cast to a ViewGroup whose first child is a TextView; the text prints
        // and the click below depend on that layout.
        ViewGroup view = (ViewGroup) ad.getBannerView();
        screen.addView(view);
        // Runs the work posted when the view was attached before the text is read.
        ShadowLooper.idleMainLooper();
        System.out.println("banner view shows \"" + ((TextView) view.getChildAt(0)).getText() + "\"");
        view.getChildAt(0).performClick();
        // Prints, through print, the network, placement, eCPM and rit that the shown banner
        // reports.
        print("banner", ad.getPAGRevenueInfo().getShowEcpm());
        System.out.println("banner media extra info: " + ad.getMediaExtraInfo());

        System.out.println("30 s on screen ...");
        // Moves the main looper's clock on by 30 s, the rotation period named in the class
        // comment. The SDK's ThreadUtil looper is then idled, and the main looper once more, so
        // work passed between the two loopers finishes before the text is printed again.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        shadowOf(ThreadUtil.getMainLooper()).idle();
        ShadowLooper.idleMainLooper();
        System.out.println("banner view shows \"" + ((TextView) view.getChildAt(0)).getText() + "\"");
        ad.destroy();
        // isReady is printed after destroy to show what a destroyed banner reports.
        System.out.println("banner destroyed, isReady = " + ad.isReady());
    }

    private void showNative(Activity activity, ViewGroup screen) {
        PAGNativeAd ad = nativeAd[0];
        PAGNativeAdData data = ad.getNativeAdData();
        // getIcon() is used without a check, so this line expects the loaded ad to carry an icon;
        // the media view and logo view are only tested for null.
        System.out.println("native data: title \"" + data.getTitle() + "\", description \"" + data.getDescription()
                + "\", button \"" + data.getButtonText() + "\", icon " + data.getIcon().getImageUrl() + ", "
                + data.getMediaType() + ", media view " + (data.getMediaView() != null) + ", logo view " + (data.getAdLogoView() != null));

        // Title, media view and button go into one layout in that order; the binder below tells
        // the SDK which view is the title and which is the call-to-action.
        LinearLayout layout = new LinearLayout(activity);
        TextView title = new TextView(activity);
        Button action = new Button(activity);
        layout.addView(title);
        layout.addView(data.getMediaView());
        layout.addView(action);
        // Only the action button is in the clickable list, so the click on it below is the one
        // that should reach onAdClicked.
        ad.registerViewForInteraction(new PAGViewBinder.Builder(layout).titleTextView(title).callToActionButtonView(action).build(),
                Collections.<View>singletonList(action), new PAGNativeAdInteractionCallback() {
                    @Override
                    public void onAdShowed() {
                        System.out.println("native onAdShowed");
                    }

                    @Override
                    public void onAdClicked() {
                        System.out.println("native onAdClicked");
                    }

                    @Override
                    public void onAdDismissed() {
                        System.out.println("native onAdDismissed");
                    }

                    @Override
                    public void onAdShowFailed(PAGErrorModel error) {
                        System.out.println("native onAdShowFailed " + error.getErrorCode() + " " + error.getErrorMessage());
                    }
                });
        // The layout is attached to the visible screen before the click is made.
        screen.addView(layout);
        action.performClick();
        print("native", ad.getPAGRevenueInfo().getShowEcpm());
        System.out.println("native media extra info: " + ad.getMediaExtraInfo());
        // Detaches the SDK's handling from the layout once the data has been printed.
        ad.unregisterView();
    }

    /**
     * Prints the label, then the four fields of the shown ad that FullscreenAdsTest.assertShown
     * compares.
     */
    private static void print(String format, PAGAdEcpmInfo shown) {
        System.out.println(format + " shown: " + shown.getAdnName() + " " + shown.getPlacement() + " at eCPM "
                + shown.getCpm() + " for rit " + shown.getAdUnit());
    }
}
