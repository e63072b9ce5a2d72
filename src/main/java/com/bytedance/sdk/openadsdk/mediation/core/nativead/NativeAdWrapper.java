/*
 * Wraps one network's native ad model behind the app-facing NativeAd and FeedAd interfaces.
 * registerView is the entry point: it installs an internal listener on the model, binds the app's
 * views, tells the NativeAdCallback it registered, and sends stack and log reports. On each show
 * event that listener marks the wrapper shown, forwards to the app's FeedAdListener, updates show
 * records, hands the wrapper to callback.onWrapperReady and logs the show. Clicks, dismissals and
 * show failures are forwarded too. Most getters pass a model field straight through and fall back
 * to null, -1, false or an empty map when no model is held.
 */
package com.bytedance.sdk.openadsdk.mediation.core.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAd;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdBridge;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdSlotListener;
import com.bytedance.sdk.openadsdk.mediation.util.LogTags;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.record.AdRecordManager;
import com.bytedance.sdk.openadsdk.mediation.core.record.AdStatsReporter;
import com.bytedance.sdk.openadsdk.mediation.core.record.ClickRecord;
import com.bytedance.sdk.openadsdk.mediation.core.stats.AdTypeStats;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.model.AdPlatformNames;
import com.bytedance.sdk.openadsdk.mediation.report.AdLogReporter;
import com.bytedance.sdk.openadsdk.mediation.util.AdInfoConverter;
import com.bytedance.sdk.openadsdk.mediation.util.StackTraceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 统一的Feed广告wrapper
 */
public class NativeAdWrapper implements NativeAd, FeedAd, FeedAdSlotListener {

    /**
     * The network ad model that every getter, the listener and the reports read; when it is null
     * the getters return their fallback values.
     */
    private AdNetworkModel ad;
    private AdRequest request;

    /**
     * Gets onRegistered from registerView and, on every show event, this wrapper; the show paths
     * call it without a null check, so it must be set before any show event arrives.
     */
    private NativeAdCallback callback;

    /**
     * Set to true by the internal listener on the first show event; getAdInfo returns null until
     * then. setShown does not touch it.
     */
    private boolean shown = false;
    /**
     * Used only for "admob_m", so that the app listener hears at most one onAdShowed.
     */
    private AtomicBoolean showListenFired = new AtomicBoolean(false);
    /**
     * The app's listener from setAdListener; it may stay null, and every forward checks for that
     * first.
     */
    private FeedAdListener adListener;

    public NativeAdWrapper(AdNetworkModel ad, AdRequest request, NativeAdCallback callback) {
        this.ad = ad;
        this.request = request;
        this.callback = callback;
    }

    /**
     * Picks the listener type by isExpressAd: express ads get a FeedAdBridge, others a plain
     * FeedAdListener. Both run the same show and click bookkeeping, but only the second limits
     * "admob_m" to one app onAdShowed. Each registerView call installs a fresh listener here.
     */
    private void registerListener() {
        if (ad.isExpressAd()) {
            ad.setTTNativeAdListener(new FeedAdBridge() {
                @Override
                public void onAdShowed() {

                    // Set before the app listener is called, so getAdInfo works inside the app's
                    // onAdShowed.
                    shown = true;

                    if (adListener != null)
                        adListener.onAdShowed();

                    // Concatenating the ad unit id with an empty string gives the string key used
                    // by all four recorders; two of them also get the network slot id. Nothing is
                    // recorded without a request.
                    if (request != null && ad != null) {
                        MediationLogger.debug("PAGMediationSDK", LogTags.buildTag2(request.getAdUnitId(), "show_listen") + "adSlotId:" + ad.getAdNetworkSlotId() + ", Ad Type: " + AdPlatformNames.getPlatformName(ad.getAdNetworkPlatformId()));
                        AdRecordManager.getInstance().onShow(request.getAdUnitId() + "");
                        AdRecordManager.getInstance().recordShow(request.getAdUnitId() + "");
                        AdStatsReporter.getInstance().recordShow(request.getAdUnitId() + "", ad.getAdNetworkSlotId());
                        ClickRecord.getInstance().recordShow(request.getAdUnitId() + "", ad.getAdNetworkSlotId());
                    }

                    // Runs on every show event, so the callback can receive this wrapper more than
                    // once.
                    callback.onWrapperReady(NativeAdWrapper.this);

                    String stackInfo = null;
                    if (StackTraceUtil.shouldRecordCaller(ad)) {
                        stackInfo = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    }

                    // When the model marks its show listener as repeat-once, the per-ad-type show
                    // count and cpm are skipped, and the flag is passed on to the show log.
                    boolean repeatOnce = ad.isShowListenRepeatOnce();
                    if (!repeatOnce) {
                        AdTypeStats.getInstance().recordShow(ad.getAdType(), ad.getCpm());
                    }

                    AdLogReporter.reportShow(ad, request, 0, null, stackInfo, repeatOnce);

                }

                @Override
                public void onAdClicked() {
                    if (adListener != null)
                        adListener.onAdClicked();

                    // The caller's stack is captured only when StackTraceUtil.shouldRecordCaller
                    // allows it for this model; otherwise the click log gets null.
                    String ic = null;
                    if (StackTraceUtil.shouldRecordCaller(ad)) {
                        ic = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    }

                    // The model's click repeat-once flag is passed on unchanged; the app listener
                    // above is still called on every click.
                    AdLogReporter.reportClick(ad, request, 0, null, ic, ad.isClickListenRepeatOnce());

                }

                @Override
                public void onAdDismissed() {
                    if (adListener != null)
                        adListener.onAdDismissed();
                }

                @Override
                public void onAdShowFailed(@NonNull AdError error) {
                    if (adListener != null)
                        adListener.onAdShowFailed(error);
                }
            });
        } else {
            ad.setTTNativeAdListener(new FeedAdListener() {
                @Override
                public void onAdShowed() {

                    shown = true;

                    if (adListener != null) {

                        // admob may report the show more than once
                        if (ad != null && "admob_m".equals(ad.getAdNetWorkName())) {
                            // Only the app callback is limited to once; the records,
                            // onWrapperReady and the show log below still run on every show event.
                            if (!showListenFired.get()) {
                                showListenFired.set(true);
                                adListener.onAdShowed();
                            }
                        } else adListener.onAdShowed();

                    }

                    if (request != null && ad != null) {
                        MediationLogger.debug("PAGMediationSDK", LogTags.buildTag2(request.getAdUnitId(), "show_listen") + "adSlotId:" + ad.getAdNetworkSlotId() + ", Ad Type: " + AdPlatformNames.getPlatformName(ad.getAdNetworkPlatformId()));
                        AdRecordManager.getInstance().onShow(request.getAdUnitId() + "");
                        AdRecordManager.getInstance().recordShow(request.getAdUnitId() + "");
                        AdStatsReporter.getInstance().recordShow(request.getAdUnitId() + "", ad.getAdNetworkSlotId());
                        ClickRecord.getInstance().recordShow(request.getAdUnitId() + "", ad.getAdNetworkSlotId());
                    }

                    callback.onWrapperReady(NativeAdWrapper.this);

                    String stackInfo = null;
                    if (StackTraceUtil.shouldRecordCaller(ad)) {
                        stackInfo = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    }

                    boolean repeatOnce = ad.isShowListenRepeatOnce();
                    if (!repeatOnce) {
                        AdTypeStats.getInstance().recordShow(ad.getAdType(), ad.getCpm());
                    }

                    AdLogReporter.reportShow(ad, request, 0, null, stackInfo, repeatOnce);

                }

                @Override
                public void onAdClicked() {
                    if (adListener != null)
                        adListener.onAdClicked();

                    String ic = null;
                    if (StackTraceUtil.shouldRecordCaller(ad)) {
                        ic = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    }

                    AdLogReporter.reportClick(ad, request, 0, null, ic, ad.isClickListenRepeatOnce());

                }

                @Override
                public void onAdDismissed() {
                    if (adListener != null)
                        adListener.onAdDismissed();
                }

                @Override
                public void onAdShowFailed(@NonNull AdError error) {
                    if (adListener != null)
                        adListener.onAdShowFailed(error);
                }
            });
        }
    }

    @Override
    @Nullable
    public AdInfo getAdInfo() {
        // Returns null until a show event has set shown, even when a model is held. It passes true
        // to the converter, unlike getBidAdInfo and isReady, which pass false.
        if (ad == null || !shown) {
            return null;
        }
        return AdInfoConverter.toAdInfo(ad, true);
    }

    @Override
    @Deprecated
    public View getAdViewDeprecated() {
        if (ad != null) {
            // The deprecated view accessor returns the model's logo view, not its media view.
            return ad.getAdLogoView();
        }
        return null;
    }

    @Override
    public View getAdView() {
        if (ad != null) {
            return ad.getMediaView();
        }
        return null;
    }

    @Override
    public int getPriority() {
        if (ad != null) {
            // Returns the model's image mode, or -1 when no model is held.
            return ad.getImageMode();
        }
        return -1;
    }

    @Override
    public String getAdSource() {
        if (ad != null) {
            return ad.getAdNetworkSlotId();
        }
        return null;
    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.unregisterView();
        }
    }

    @Override
    public boolean isReadyDeprecated() {
        if (ad != null) {
            return ad.canAdReuse();
        }
        return false;
    }

    @Override
    @Nullable
    public AdInfo getBidAdInfo() {
        if (ad == null) return null;

        // Also returns null when the registry has bid ad info turned off, even with a model
        // present.
        if (!AdnRegistry.getInstance().isBidAdInfoEnabled()) return null;

        return AdInfoConverter.toAdInfo(ad, false);
    }

    @Override
    public Map<String, Object> getExtras() {
        if (ad != null) {
            return ad.getMediaExtraInfo();
        }
        // Returns a new empty map rather than null when no model is held.
        return new HashMap<String, Object>();
    }

    @Override
    public String getRequestId() {
        if (ad != null) {
            // Returns the model's action text.
            return ad.getActionText();
        }
        return null;
    }

    @Override
    public AdNetworkModel getBidInfo() {
        return ad;
    }

    @Override
    public String getAdType() {
        if (ad != null) {
            // Returns the model's icon url.
            return ad.getIconUrl();
        }
        return null;
    }

    @Override
    public String getAdNetworkName() {
        if (ad != null) {
            return ad.getAdTitle();
        }
        return null;
    }

    @Override
    public String getSlotId() {
        if (ad != null) {
            return ad.getAdDescription();
        }
        return null;
    }

    @Override
    public boolean isReady() {

        // The ready-check log is sent before the null checks, so it goes out on every call, with
        // the model in a one-item list.
        List<AdNetworkModel> adNetworkModel = new ArrayList<>();
        adNetworkModel.add(ad);

        AdLogReporter.reportReadyCheck(adNetworkModel, null, null, request, AdInfoConverter.toAdInfo(ad, false));

        if (ad != null && request != null) {
            // Readiness is asked of the model for this request's ad unit id; the result is false
            // when the model or the request is missing.
            return ad.isReady(this.request.getAdUnitId());
        }
        return false;
    }


    public void setShown(boolean shown) {
        if (ad != null) {
            // Only the model's flag changes; the wrapper's own shown field, which getAdInfo reads,
            // keeps its value.
            ad.setHasShown(shown);
        }
    }

    /**
     * 设置AdListener
     */
    @Override
    public void setAdListener(FeedAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void registerView(@NonNull Context context, @NonNull ViewGroup adView, @NonNull List<View> clickView, @Nullable List<View> LogoView, PAGMViewBinder binder) {
        // The listener is installed before registerViewForInteraction, so the model already has it
        // when the views are bound. After that come onRegistered, the stack report and the
        // registered log. Without a model, only a failure log is sent and no listener is set.
        AdLogReporter.reportRegisterStart(request, AdInfoConverter.toAdInfo(ad, false));
        if (ad != null) {
            registerListener();
            // The argument after the logo views is passed as null.
            ad.registerViewForInteraction(context, adView, clickView, LogoView, null, binder);
            if (callback != null) {
                callback.onRegistered();
            }
            this.reportShow(ad);
            AdLogReporter.reportRegistered(ad, request, ad.isShowRepeatOnce());
        } else {
            AdLogReporter.reportRegisterFailed(null, request);
        }

    }

    public void reportShow(AdNetworkModel ad) {

        // Does nothing unless the registry enables stack reports; otherwise sends the current
        // stack with the fixed value 2.
        if (!AdnRegistry.getInstance().isStackReportEnabled()) {
            return;
        }

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        AdLogReporter.reportStack(ad, this.request, StackTraceUtil.format(stackTrace), 2);

    }

    /**
     * wrapper事件回调接口
     */
    public interface NativeAdCallback {
        void onRegistered();

        void onWrapperReady(FeedAd ad);
    }
}
