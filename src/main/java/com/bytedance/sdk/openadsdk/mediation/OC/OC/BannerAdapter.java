/*
 * Loads a banner through adLoader. It first checks that the slot is BannerOptions and picks a
 * width and height from the ad style. It then builds a request bundle and a configuration with the
 * current privacy flags and passes load success or failure to the base class. On success it
 * attaches a callback that relays click, dismiss, show-failure and show events to the ad's
 * listener whenever that listener is a BannerAdInteractionListener.
 */
package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.internal.AdRequestHelper;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.Map;

/**
 * Banner loader; unlike the other loaders it keeps the loaded ad in bannerAd so that release() can destroy
 * it.
 */
public class BannerAdapter extends AdAdapterBase {
    /**
     * Assigned only in the load-success path, so it stays null until a banner loads; release()
     * relies on that null check.
     */
    private PAGMBannerAd bannerAd;
    /**
     * Assigned only when the slot passes the BannerOptions check; on a failed check the field
     * keeps whatever value it had before.
     */
    public BannerOptions formatOptions;

    /**
     * Returns null, not an empty string, when adLoader is null or the version query throws.
     */
    @Override
    public String getAdapterVersion() {
        if (adLoader != null) {
            try {
                return adLoader.getSDKVersionInfo();
            } catch (Throwable e) {

            }
        }
        return null;
    }

    /**
     * The slot must be BannerOptions; otherwise the load fails and no request is sent. The banner
     * size is resolved before the bundle is built.
     */
    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras) {
        AdOptions adSlot = this.options;
        if (adSlot instanceof BannerOptions) {
            formatOptions = (BannerOptions) adSlot;
            // The ad style is used as the size type; the mapping and its fallback are in
            // getBannerSize(int, ...) below.
            int[] bannerSize = getBannerSize(formatOptions.getAdStyle(), formatOptions);
            // The bundle is assembled from the slot info, the adapter info, the custom data in
            // loadParams and the server extras.
            Bundle data = AdRequestHelper.buildServerBundle(adSlotInfo, getAdapterInfo(), loadParams.getCustomData(), serverExtras);

            //开启用ad slot id里面的信息
            if (!data.containsKey("adn_slot_id")) {
                // An existing adn_slot_id from the extras is kept; getSlotId() is only the fallback.
                data.putString("adn_slot_id", getSlotId());
            }

            // A null adSlotConfig sends an empty bid response. The privacy flags are read from the
            // MediationManager singleton on every call, so each load uses their values at that
            // moment. For example, ad style 3 reaches the loader as PAGMBannerSize(300, 250).
            PAGMBannerAdConfiguration pagmBannerAdConfiguration = new PAGMBannerAdConfiguration(context,
                    adSlotConfig != null ? adSlotConfig.getBidResponse() : "", data,
                    AdRequestHelper.buildMediationExtras(adLoader, serverExtras),
                    MediationManager.getInstance().getPrivacyConfig().getChildDirected(),
                    MediationManager.getInstance().getPrivacyConfig().getGdprConsent(),
                    MediationManager.getInstance().getPrivacyConfig().getDoNotSell(),
                    new PAGMBannerSize(bannerSize[0], bannerSize[1]),
                    AdRequestHelper.buildExtraInfo(serverExtras));
            // The result arrives through this callback; onSuccess casts the object to
            // PAGMBannerAd, so the loader must hand back that type.
            adLoader.loadBannerAd(pagmBannerAdConfiguration, new PAGMAdLoadCallback() {
                @Override
                public void onSuccess(Object o) {
                    onBannerAdLoaded((PAGMBannerAd) o);
                }

                @Override
                public void onFailure(@NonNull PAGMErrorModel error) {
                    // The loader's error code and message are copied into the AdError as they are.
                    notifyLoadFail(new AdError(
                            error.getErrorCode(),
                            error.getErrorMessage()));
                }


                // Called only from onSuccess; it is a plain method of this anonymous callback and
                // carries no @Override.
                public void onBannerAdLoaded(PAGMBannerAd ad) {
                    // Stored before forwarding, so release() can still destroy the ad even if the
                    // forwarding call throws.
                    BannerAdapter.this.bannerAd = ad;
                    notifyAdLoaded(ad);
                    // Installed after the load is reported. Each relay reads the ad's listener
                    // when the event fires, so a listener set after loading still receives events.
                    ad.pagmBannerAdCallback = new PAGMBannerAdCallback() {
                        @Override
                        public void onAdClicked() {
                            // instanceof is false for null, so a missing listener, or one of
                            // another type, silently drops the event.
                            if (ad.getTTAdapterCallback() instanceof BannerAdInteractionListener) {
                                ((BannerAdInteractionListener) ad.getTTAdapterCallback()).onAdClicked();
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            if (ad.getTTAdapterCallback() instanceof BannerAdInteractionListener) {
                                ((BannerAdInteractionListener) ad.getTTAdapterCallback()).onAdDismissed();
                            }
                        }

                        @Override
                        public void onAdShowFailed(@NonNull PAGMErrorModel error) {
                            // The show error is rewrapped as an AdError with the same code and
                            // message.
                            if (ad.getTTAdapterCallback() instanceof BannerAdInteractionListener) {
                                ((BannerAdInteractionListener) ad.getTTAdapterCallback()).onAdShowFailed(
                                        new AdError(error.getErrorCode(), error.getErrorMessage()));
                            }
                        }

                        @Override
                        public void onAdShowed() {
                            //在广告曝光时触发
                            if (ad.getTTAdapterCallback() instanceof BannerAdInteractionListener) {
                                ((BannerAdInteractionListener) ad.getTTAdapterCallback()).onAdShowed();
                            }
                        }
                    };
                }
            });


        } else {
            // No request is sent on this path, and bannerAd is left untouched.
            notifyLoadFail(new AdError("ClassCastException：load ad fail mGMAdSlotBanner is not GMAdSlotBanner"));
        }
    }

    /**
     * Does nothing until a banner has loaded; only the most recent banner held in bannerAd is destroyed.
     */
    @Override
    public void release() {
        if (bannerAd != null) {
            bannerAd.onDestroy();
        }
    }

    //根据尺寸类型返回横幅宽高，类型为6时使用广告位自定义的宽高
    public final int[] getBannerSize(int sizeType, BannerOptions mGMAdSlotBanner) {
        // For example, style 2 returns {320, 100}. Style 6 with a width of 0 falls through to the
        // default, as does an unknown style such as 7; both end as 320x50.
        switch (sizeType) {
            case 1:
                return new int[]{320, 50};
            case 2:
                return new int[]{320, 100};
            case 3:
                return new int[]{300, 250};
            case 4:
                return new int[]{468, 60};
            case 5:
                return new int[]{728, 90};
            case 6:
                // Both dimensions must be positive. A custom 400x0 slot is rejected as a whole,
                // not partly kept.
                if (mGMAdSlotBanner.getWidth() > 0 && mGMAdSlotBanner.getHeight() > 0) {
                    return new int[]{mGMAdSlotBanner.getWidth(), mGMAdSlotBanner.getHeight()};
                }
                // Leaves the switch for the shared default below instead of returning here.
                break;
            default:
                break;
        }
        //默认320*50
        return new int[]{320, 50};
    }

}
