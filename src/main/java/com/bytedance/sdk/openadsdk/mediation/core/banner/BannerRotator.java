/*
 * Rotates banner ads inside one container view: the current BannerAd is shown while a pending one
 * loads in the background, and a timer swaps them once per rotation interval. The interval is read
 * from the slot's config when the object is built and is clamped; zero turns rotation off. The
 * container's attach, detach and visibility callbacks start and stop the timer. Each timer run
 * swaps views on the main looper, destroys the old ad 250 ms later and loads the next one. loadAd
 * must run first, because it stores the request and options that every later background load
 * reuses.
 */
package com.bytedance.sdk.openadsdk.mediation.core.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdHolder;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;
import com.bytedance.sdk.openadsdk.mediation.core.views.RefreshableBannerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner 轮播器
 * 管理 Banner 广告的轮播逻辑，包括:
 * - 轮播定时器管理
 * - 预加载下一个广告
 * - 可见性变化处理
 * - 轮播配置解析与应用
 */
public class BannerRotator {
    private final Context context;
    private final String slotId;
    private final Handler rotationHandler;
    private final Handler mainHandler;
    /**
     * Zero means rotation is disabled. Only the constructor changes it, and only to a value from
     * 10000 to 300000 ms.
     */
    private int rotationIntervalMs = 0;

    private AdRequest request;
    private AdOptions adOptions;
    private BannerAdHolder adHolder;
    private BannerAdInteractionListener rotationListener;

    private RefreshableBannerView bannerContainer;

    /**
     * The ad whose view is on screen. It is created in the constructor, so loadAd can call it
     * without a null check.
     */
    private BannerAd currentBanner;
    /**
     * The preloaded next ad. Right after a swap it is briefly the same object as currentBanner,
     * until loadNextBanner replaces it.
     */
    private BannerAd pendingBanner;

    // 轮播容器挂载状态监听
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // With rotation disabled, attaching neither preloads nor starts the timer.
            if (rotationIntervalMs == 0) {
                return;
            }
            // Preloading here gives the next ad the full interval to load before the first switch;
            // a banner already pending from an earlier attach is kept rather than dropped undestroyed.
            if (pendingBanner == null) {
                loadNextBanner();
            }
            scheduleRotation();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Detaching cancels only the timer. The pending banner is kept and reused on the next
            // attach.
            stopRotation();
        }
    };

    // 轮播广告监听
    private final BannerAdInteractionListener innerListener = new BannerAdInteractionListener() {
        @Override
        public void onAdShowed() {
            // Every banner, current or pending, gets innerListener, so callbacks from whichever ad
            // is showing reach the one caller listener.
            if (rotationListener != null) {
                rotationListener.onAdShowed();
            }
        }

        @Override
        public void onAdDismissed() {
            // A dismissed ad stops the timer before the caller hears of the dismissal.
            stopRotation();
            if (rotationListener != null) {
                rotationListener.onAdDismissed();
            }
        }

        @Override
        public void onAdClicked() {
            if (rotationListener != null) {
                rotationListener.onAdClicked();
            }
        }

        @Override
        public void onAdShowFailed(AdError adError) {
            if (rotationListener != null) {
                rotationListener.onAdShowFailed(adError);
            }
        }
    };

    // 轮播切换任务
    private final Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            // 在主线程切换 View
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again here because this task runs later, on the main looper.
                    if (rotationIntervalMs == 0) {
                        return;
                    }
                    // If nothing is pending, the timer is not reposted, so rotation pauses until
                    // the next attach or visibility change.
                    if (pendingBanner != null) {
                        View bannerView = pendingBanner.getAdView();
                        // A null view means the pending ad has nothing to show, so it is discarded
                        // instead of swapped in.
                        if (bannerView != null) {
                            // 先切换 View，延迟后再释放旧广告
                            if (bannerContainer != null) {
                                bannerContainer.switchToView(bannerView);
                            }
                            // The outgoing ad is destroyed only 250 ms after the switch, so it is
                            // not torn down while still being swapped out. Until this runs,
                            // currentBanner still refers to the outgoing ad.
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (currentBanner != null) {
                                        currentBanner.destroy();
                                    }
                                    currentBanner = pendingBanner;
                                    loadNextBanner();
                                }
                            }, 250L);
                        } else {
                         // 广告View获取失败, 释放并加载下一个广告
                            if (pendingBanner != null) {
                                pendingBanner.destroy();
                            }
                            // The failed ad is replaced by a fresh load, which gets a full
                            // interval before the next attempt.
                            loadNextBanner();
                        }

                        // The timer is reposted in both branches, before the delayed destroy has
                        // run.
                        scheduleRotation();
                    }
                }
            });
        }
    };

    public BannerRotator(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
        this.currentBanner = new BannerAd(context, slotId);

        // Without a context there is no container. getBannerView then returns null, and attach or
        // visibility events never start rotation.
        if (context != null) {
            bannerContainer = new RefreshableBannerView(context);
            bannerContainer.addOnAttachStateChangeListener(attachStateListener);
            bannerContainer.setVisibilityChangeListener(new RefreshableBannerView.VisibilityChangeListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    if (visible) {
                        if (rotationIntervalMs == 0) {
                            return;
                        }
                        scheduleRotation();
                    } else {
                        stopRotation();
                    }
                }
            });
        }

        rotationHandler = new Handler(ThreadUtil.getMainLooper());
        mainHandler = new Handler(Looper.getMainLooper());

        // If the manager or the slot config is missing, the interval stays 0 and the banner never
        // rotates.
        MediationManager configRepo = MediationManager.getInstance();
        if (configRepo != null) {
            AdResponse adResponse = configRepo.getRitConfig(slotId);
            if (adResponse != null) {
                // The value is used as milliseconds. Example: 5000 becomes 10000, 400000 becomes
                // 300000, 60000 is kept, and 0 or a negative value leaves rotation off.
                int temp = adResponse.getBannerRotationTime();
                // 轮播时间限制在10-300秒范围内
                if (temp > 0) {
                    if (temp < 10000) {
                        temp = 10000;
                    } else if (temp > 300000) {
                        temp = 300000;
                    }
                    rotationIntervalMs = temp;
                    MediationLogger.debug("PAGMediationSDK", "--- == ------ banner Rotation time:" + rotationIntervalMs);
                } else {
                    MediationLogger.debug("PAGMediationSDK",
                            "---==-----banner Carousel time delivery is not available 10*1000 ～ 300*1000 range: " + temp + ", prohibit banner rotation ");
                }
            }
        }

    }

    /**
     * 加载下一个 Banner
     */
    private void loadNextBanner() {
        // Each preload is a new BannerAd built from the stored request and options. No load
        // listener is passed, so background load results never reach the caller.
        pendingBanner = new BannerAd(context, slotId);
        pendingBanner.setAdListener(innerListener);
        pendingBanner.setAdHolder(adHolder);
        pendingBanner.loadAd(request, adOptions, null);
    }

    /**
     * 停止轮播
     */
    private void stopRotation() {
        // Clears every message on rotationHandler, which drops any queued rotateRunnable.
        rotationHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置轮播定时器
     */
    private void scheduleRotation() {
        // 先清除所有已存在的定时任务
        rotationHandler.removeCallbacksAndMessages(null);
        // The timer fires only once; rotateRunnable posts it again after each swap.
        rotationHandler.postDelayed(rotateRunnable, rotationIntervalMs);
    }

    /**
     * Readiness reflects the current banner only, not the pending one.
     */
    public boolean isBannerReady() {
        if (currentBanner != null) {
            return currentBanner.isReady();
        }
        return false;
    }

    public Map<String, Object> getMediaExtra() {
        if (currentBanner != null) {
            return currentBanner.getMediaExtra();
        }
        // A new empty map is returned when there is no current banner.
        return new HashMap<>();
    }

    @Nullable
    public View getBannerView() {
        if (currentBanner != null) {
            // A show is reported for the current ad on every call, before its view is fetched.
            currentBanner.reportShowStack((AdNetworkModel) null);
            View adView = currentBanner.getAdView();
            if (adView != null && bannerContainer != null) {
                // The container holds one ad view at a time, so any earlier one is cleared first.
                bannerContainer.removeAllViews();

                // 分离原始视图
                ViewParent parent = adView.getParent();
                // A View can have only one parent, and addView throws if the ad view is still
                // attached elsewhere.
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adView);
                }
                bannerContainer.addView(adView);
                // The caller gets the container, not the ad view, so later rotations can swap
                // views inside it without the caller's help.
                return bannerContainer;
            }
        }
        return null;
    }

    public AdInfo getAdInfo() {
        if (currentBanner != null) {
            return currentBanner.getAdInfo();
        }
        return null;
    }

    public String getRequestId() {
        if (currentBanner != null) {
            // Returns the current banner's getAdSlotId value.
            return currentBanner.getAdSlotId();
        }
        return null;
    }

    public AdInfo getAdResult() {
        if (currentBanner != null) {
            return currentBanner.getFirstAd();
        }
        return null;
    }

    public void loadAd(AdRequest request, AdOptions options, BannerAdLoadListener listener) {
        this.request = request;
        this.adOptions = options;

        // Only this first load reports to the caller's load listener.
        currentBanner.loadAd(request, options, listener);
    }

    public void setAdListener(BannerAdInteractionListener listener) {
        this.rotationListener = listener;
        if (currentBanner != null) {
            // The banner receives the wrapper listener, while the caller's listener is stored so
            // pending banners forward to it as well.
            currentBanner.setAdListener(innerListener);
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // The main handler is cleared first, so a queued swap or delayed destroy cannot run
        // against ads destroyed below.
        mainHandler.removeCallbacksAndMessages(null);
        stopRotation();
        if (bannerContainer != null) {
            bannerContainer.removeOnAttachStateChangeListener(attachStateListener);
            bannerContainer.setVisibilityChangeListener(null);
        }
        if (currentBanner != null) {
            currentBanner.destroy();
        }
        if (pendingBanner != null) {
            pendingBanner.destroy();
        }
    }

    public void setVisible(boolean visible) {
        if (currentBanner != null) {
            // Only the current banner is told; the pending one keeps its own visibility state
            // until it is swapped in.
            currentBanner.setVisible(visible);
        }
    }
}
