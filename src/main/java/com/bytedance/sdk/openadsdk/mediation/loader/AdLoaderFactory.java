/*
 * Supplies one loader per ad format: banner, interstitial, native, app-open and rewarded. Each
 * loader's loadAd casts the generic request and listener to its format's types and calls doLoadAd.
 * doLoadAd rejects the request through validateRequest when the region is restricted or the SDK is
 * not initialized; otherwise it may split a test slot id into an id and a bid response. It then
 * creates that format's wrapper and starts its load. Results reach the caller only through the
 * listener, which the wrappers call when loading finishes.
 */
package com.bytedance.sdk.openadsdk.mediation.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.factory.IADLoader;
import com.bytedance.sdk.openadsdk.api.factory.IADTypeLoaderFactory;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.common.BaseLoadListener;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.init.SdkStatus;
import com.bytedance.sdk.openadsdk.mediation.appad.AppOpenAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.appad.BannerAdImpl;
import com.bytedance.sdk.openadsdk.mediation.appad.InterstitialAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.appad.NativeAdAdapter;
import com.bytedance.sdk.openadsdk.mediation.appad.RewardedAdImpl;

public class AdLoaderFactory implements IADTypeLoaderFactory {
    @Override
    public IADLoader<PAGBannerRequest, PAGBannerAdLoadListener> createBannerAdLoader() {
        // A raw IADLoader. loadAd casts the request and listener to the banner types, so passing
        // another format's objects throws ClassCastException.
        return new IADLoader() {

            public void doLoadAd(String placementId, PAGBannerRequest pagBannerRequest, PAGBannerAdLoadListener pagBannerAdLoadListener) {
                // A true result means the error was already reported to the listener, so nothing
                // is loaded.
                if (validateRequest(pagBannerRequest, pagBannerAdLoadListener)) return;
                String adId = placementId;
                String adContent = "";
                // test slot ids may carry a second part after '&'
                if (!TextUtils.isEmpty(adId) && adId.contains("pagm_test_slot_")) {
                    // Example: "pagm_test_slot_9&abc" gives adId "pagm_test_slot_9" and content
                    // "abc". With three parts, or "pagm_test_slot_9&" (split drops the trailing
                    // empty part, leaving one), the whole id is kept and the content stays empty.
                    String[] split = adId.split("&");
                    if (split.length == 2) {
                        adId = split[0];
                        adContent = split[1];
                    }
                }
                // The wrapper is not kept here; the caller receives it through the listener's
                // onAdLoaded, and adContent becomes its bid response.
                new BannerAdImpl(pagBannerRequest, pagBannerAdLoadListener).load(adId, adContent);
            }

            @Override
            public void loadAd(String adSlotId, PAGRequest request, BaseLoadListener listener) {
                doLoadAd(adSlotId, (PAGBannerRequest) request, (PAGBannerAdLoadListener) listener);
            }
        };
    }

    /**
     * Returns true when the request must be rejected, after reporting the error if a listener
     * exists. The region check runs first, so a restricted region reports 41007 even when the SDK
     * is also uninitialized.
     */
    private static final boolean validateRequest(PAGRequest request, PAGLoadListener listener) {
        if (AdnRegistry.getSettings().isRegionRestricted()) {
            if (listener != null) {
                listener.onError(41007, "Pangle Mediation can't serve ad requests from current region");
            }
            return true;
        }

        // Checked on every load, so loads issued before initialization fail at once instead of
        // queueing.
        if (!SdkStatus.initialized) {
            if (listener != null) {
                listener.onError(10000, "Please exec TTAdSdk.init before load ad");
            }
            return true;
        }
        return false;
    }

    @Override
    public IADLoader<PAGInterstitialRequest, PAGInterstitialAdLoadListener> createInterstitialAdLoader() {
        return new IADLoader() {

            public void doLoadAd(String placementId, PAGInterstitialRequest interstitialRequest, PAGInterstitialAdLoadListener pagInterstitialAdLoadListener) {
                // Same rejection and test-slot handling as the banner loader, ending in the
                // interstitial adapter.
                if (validateRequest(interstitialRequest, pagInterstitialAdLoadListener)) return;
                String adId = placementId;
                String adContent = "";
                if (!TextUtils.isEmpty(adId) && adId.contains("pagm_test_slot_")) {
                    String[] split = adId.split("&");
                    if (split.length == 2) {
                        adId = split[0];
                        adContent = split[1];
                    }
                }
                new InterstitialAdAdapter(interstitialRequest, pagInterstitialAdLoadListener).loadAd(adId, adContent);
            }

            @Override
            public void loadAd(String adSlotId, PAGRequest request, BaseLoadListener listener) {
                // Casts to the interstitial types; mismatched objects throw ClassCastException.
                doLoadAd(adSlotId, (PAGInterstitialRequest) request, (PAGInterstitialAdLoadListener) listener);
            }
        };
    }

    @Override
    public IADLoader<PAGNativeRequest, PAGNativeAdLoadListener> createNativeAdLoader() {
        return new IADLoader() {

            public void doLoadAd(String placementId, PAGNativeRequest pagNativeRequest, PAGNativeAdLoadListener pagNativeAdLoadListener) {
                // Same rejection and test-slot handling as the banner loader.
                if (validateRequest(pagNativeRequest, pagNativeAdLoadListener)) return;
                String adId = placementId;
                String adContent = "";
                if (!TextUtils.isEmpty(adId) && adId.contains("pagm_test_slot_")) {
                    String[] split = adId.split("&");
                    if (split.length == 2) {
                        adId = split[0];
                        adContent = split[1];
                    }
                }
                // Unlike the other formats, the native adapter's loadAd takes an extra argument,
                // passed here as 1.
                new NativeAdAdapter(pagNativeRequest, pagNativeAdLoadListener).loadAd(adId, adContent, 1);
            }

            @Override
            public void loadAd(String adSlotId, PAGRequest request, BaseLoadListener listener) {
                doLoadAd(adSlotId, (PAGNativeRequest) request, (PAGNativeAdLoadListener) listener);
            }
        };
    }

    @Override
    public IADLoader<PAGAppOpenRequest, PAGAppOpenAdLoadListener> createOpenAdLoader() {
        return new IADLoader() {

            public void doLoadAd(String placementId, PAGAppOpenRequest pagAppOpenRequest, PAGAppOpenAdLoadListener pagAppOpenAdLoadListener) {
                // Same rejection and test-slot handling as the banner loader, ending in the
                // app-open adapter.
                if (validateRequest(pagAppOpenRequest, pagAppOpenAdLoadListener)) return;
                String adId = placementId;
                String adContent = "";
                if (!TextUtils.isEmpty(adId) && adId.contains("pagm_test_slot_")) {
                    String[] split = adId.split("&");
                    if (split.length == 2) {
                        adId = split[0];
                        adContent = split[1];
                    }
                }
                new AppOpenAdAdapter(pagAppOpenRequest, pagAppOpenAdLoadListener).loadAd(adId, adContent);
            }

            @Override
            public void loadAd(String adSlotId, PAGRequest request, BaseLoadListener listener) {
                doLoadAd(adSlotId, (PAGAppOpenRequest) request, (PAGAppOpenAdLoadListener) listener);
            }
        };
    }

    @Override
    public IADLoader<PAGRewardedRequest, PAGRewardedAdLoadListener> createRewardAdLoader() {
        return new IADLoader() {

            public void doLoadAd(String placementId, PAGRewardedRequest pagRewardedRequest, PAGRewardedAdLoadListener pagRewardedAdLoadListener) {
                // Same rejection and test-slot handling as the banner loader.
                if (validateRequest(pagRewardedRequest, pagRewardedAdLoadListener)) return;
                String adId = placementId;
                String adContent = "";
                if (!TextUtils.isEmpty(adId) && adId.contains("pagm_test_slot_")) {
                    String[] split = adId.split("&");
                    if (split.length == 2) {
                        adId = split[0];
                        adContent = split[1];
                    }
                }
                // RewardedAdImpl.load records the id and passes adContent on as the bid response.
                new RewardedAdImpl(pagRewardedRequest, pagRewardedAdLoadListener).load(adId, adContent);
            }

            @Override
            public void loadAd(String adSlotId, PAGRequest request, BaseLoadListener listener) {
                doLoadAd(adSlotId, (PAGRewardedRequest) request, (PAGRewardedAdLoadListener) listener);
            }
        };
    }
}
