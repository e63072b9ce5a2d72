/*
 * Wraps a full-screen rewarded ad. It starts the load and forwards the ad network's show, click,
 * close and reward events for the main ad to the client's listener, and sends the same events for
 * a play-again ad to a second listener. Main-ad events arrive through the
 * RewardVideoAdapterListener methods. Play-again events arrive through the pangleListener object,
 * which initAd hands to the base class as adListener. When callback checking is on, events from
 * the "pangle" network are first tested against the current call stack; rejected events are
 * reported and dropped, or turned into show failures. Two CallbackGuard instances can take over
 * reward delivery from the network callbacks.
 */
package com.bytedance.sdk.openadsdk.mediation.core.banner;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.util.StackTraceUtil;
import com.bytedance.sdk.openadsdk.mediation.debug.AdDebugUtil;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequestRecorder;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.AdEventListener;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.AdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.slot.RewardVideoAdapterListener;
import com.bytedance.sdk.openadsdk.mediation.util.LogTags;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;
import com.bytedance.sdk.openadsdk.mediation.core.loader.BaseFullScreenAd;
import com.bytedance.sdk.openadsdk.mediation.core.stats.AdTypeStats;
import com.bytedance.sdk.openadsdk.mediation.core.record.AdStatsReporter;
import com.bytedance.sdk.openadsdk.mediation.core.record.AdRecordManager;
import com.bytedance.sdk.openadsdk.mediation.model.AdPlatformNames;
import com.bytedance.sdk.openadsdk.mediation.report.AdLogReporter;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 全屏广告包装器
 *
 * 本类负责：
 * - 转发展示、点击、关闭及激励回调给对应的listener
 * - 校验 Pangle 回调的调用栈并上报
 * - 防止 admob_m 重复回调展示
 */
public class FullScreenAdWrapper extends BaseFullScreenAd implements RewardVideoAdapterListener {

    private AdInteractionListener mainListener; //给到最终client的ad api回调listener
    private AdEventListener eventListener; // 加载结果回调listener
    private AdInteractionListener fallbackListener; // 再看一个广告的回调listener
    /**
     * Guards the main ad's reward. While it is enabled, onRewardVerified only consumes the network
     * reward, and mainListener gets the reward only through the callback set in onAdShowed. Field
     * initializers run after the base constructor, so adId is already set when both guards are
     * built.
     */
    private final CallbackGuard primaryGuard = new CallbackGuard(adId);
    /**
     * Plays the same role as primaryGuard for the play-again ad, and delivers its reward to
     * fallbackListener.
     */
    private final CallbackGuard secondaryGuard = new CallbackGuard(adId);
    private AtomicBoolean admobShown = new AtomicBoolean(false);

    public FullScreenAdWrapper(Context context, String slotId) {
        super(context, slotId);
    }

    /**
     * fallbackListener is read when the runnable runs on the UI thread, not when the error is
     * posted. A listener that is replaced or cleared in between decides who hears the error, and a
     * null listener means the error is dropped.
     */
    private void postErrorToFallback(AdError adError) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fallbackListener != null) {
                    fallbackListener.onAdShowFailed(adError);
                }
            }
        });
    }

    @Override
    protected void notifyLoadFail(AdError adError) {
        // The load outcome goes to the listener stored by initAd. Before initAd runs, or after
        // destroy clears the listener, the result is dropped.
        if (eventListener != null) {
            eventListener.onLoadFailed(adError);
        }
    }

    @Override
    protected void notifyLoadSuccess() {
        if (eventListener != null) {
            eventListener.onLoaded();
        }
    }

    public void initAd(AdRequest adCallback, RewardVideoOptions adOptions, @NonNull AdEventListener adEventListener) {
        // When canLoad() refuses, nothing is stored, not even eventListener, so this call never
        // reports a load result.
        if (!canLoad()) return;

        this.eventListener = adEventListener;
        this.adCallback = adCallback;
        if (adCallback != null) {
            adCallback.setType(7);
            adCallback.setMode(1);
            AdRequestRecorder.register(this.adCallback);
        }

        this.owner = this;
        // pangleListener is an instance field, set during construction, so it is non-null here.
        // Handing it to the base class sends the play-again events into the methods below, which
        // forward to fallbackListener.
        this.adListener = pangleListener;
        this.adOptions = adOptions;

        // loadAd is called last, so the listener, owner and options are in place before any load
        // result can reach notifyLoadSuccess or notifyLoadFail.
        loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Resets both guards and drops the load and main listeners. A main-ad callback still
        // queued on the UI thread then finds a null listener and does nothing. fallbackListener
        // and admobShown are not touched here.
        primaryGuard.reset();
        secondaryGuard.reset();
        eventListener = null;
        mainListener = null;
    }

    // ===== 再看一个广告的监听器 =====

    AdInteractionListener pangleListener = new AdInteractionListener() {

        @Override
        public void onAdDismissed() {
            // Unlike onAdClosed, the play-again dismiss calls neither markClosed nor
            // AdCloseHelper. A "pangle" dismiss from a rejected stack is reported with source 1
            // and dropped.
            if (AdDebugUtil.isCallbackCheckEnabled()) {
                if (adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                    if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                        String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                        AdLogReporter.reportCallbackCheck(adModel, adCallback, 2, 1, 1, stackTrace);
                        return;
                    }
                    AdLogReporter.reportCallbackCheck(adModel, adCallback, 2, 0, 1, null);
                }
                // A play-again ad plays only after the main ad has finished, so its events pass
                // no isFinished gate.
                if (fallbackListener != null) {
                    fallbackListener.onAdDismissed();
                }
            } else {
                if (fallbackListener != null) {
                    fallbackListener.onAdDismissed();
                }
            }
        }

        @Override
        public void onAdClicked() {
            String debugStackTrace = null;
            // Both branches forward the click the same way. The check branch only adds the
            // "pangle" stack test and, when enabled, keeps the full stack for the click report. A
            // rejected stack returns before the click is logged.
            if (AdDebugUtil.isCallbackCheckEnabled()) {
                if (adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                    if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                        String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                        AdLogReporter.reportCallbackCheck(adModel, adCallback, 5, 1, 1, stackTrace);
                        return;
                    }
                    if (AdDebugUtil.isClickStackRecordEnabled()) {
                        debugStackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    }
                }
                if (fallbackListener != null) {
                    fallbackListener.onAdClicked();
                }
            } else {
                if (fallbackListener != null) {
                    fallbackListener.onAdClicked();
                }
            }
            String caller = null;
            if (StackTraceUtil.shouldRecordCaller(adModel)) {
                caller = StackTraceUtil.getCaller(Thread.currentThread().getStackTrace());
            }
            // The click is logged with source 1 whether or not fallbackListener is set.
            AdLogReporter.reportClick(adModel, adCallback, 1, caller, debugStackTrace, adModel.isClickListenRepeatPlayAgainOnce());
        }

        @Override
        public void onAdShowed() {
            String debugStackTrace = null;
            if (AdDebugUtil.isCallbackCheckEnabled() && adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                // A pangle show from an unaccepted call stack is turned into a show failure with
                // 40063. markFailed runs first, and the fallback listener gets onAdShowFailed
                // instead of onAdShowed.
                if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                    // 回调并非来自合法调用栈时按展示失败处理
                    markFailed(true);
                    AdError adError = new AdError(40063, AdError.messageOf(40063));
                    String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    AdLogReporter.reportShowFail(adModel, adCallback, adError, 1, 1, stackTrace);
                    postErrorToFallback(adError);
                    return;
                }
                if (AdDebugUtil.isShowStackRecordEnabled()) {
                    debugStackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                }
            }
            // This forward happens before the guard and the show bookkeeping, so the client sees
            // the play-again show first.
            if (fallbackListener != null) {
                fallbackListener.onAdShowed();
            }

            // When the guard is enabled, it gets a callback that posts the reward to the UI
            // thread. The callback then reports the reward with source 1, passing the guard's
            // adInfo so that its extras reach reportAdResult. setCallback comes before deliver so
            // the callback is in place when delivery starts.
            if (secondaryGuard.isEnabled()) {
                secondaryGuard.setCallback(new CallbackGuard.GuardCallback() {
                    @Override
                    public void onResult(AdInfo adInfo) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fallbackListener != null) {
                                    fallbackListener.onRewardVerify(adInfo);
                                    reportAdResult(adInfo, 1);
                                }
                            }
                        });
                    }
                });
                secondaryGuard.deliver(adCallback, adModel);
            }

            // Play-again shows are counted under the same adId as main-ad shows.
            AdRecordManager.getInstance().recordShow(adId + "");
            if (adModel != null) {
                MediationLogger.debug("PAGMediationSDK", LogTags.buildTag2(adId + "", "show_listen") + "adSlotId：" + adModel.getAdNetworkSlotId() + ", adType: " + AdPlatformNames.getPlatformName(adModel.getAdNetworkPlatformId()));
                AdStatsReporter.getInstance().recordShow(adId + "", adModel.getAdNetworkSlotId());
            }
            String caller = null;
            if (StackTraceUtil.shouldRecordCaller(adModel)) {
                caller = StackTraceUtil.getCaller(Thread.currentThread().getStackTrace());
            }
            // The last argument is false here, while the main path passes
            // adModel.isShowListenRepeatOnce().
            AdLogReporter.reportShow(adModel, adCallback, 1, caller, debugStackTrace, false);
        }

        @Override
        public void onRewardVerify(@NonNull AdInfo adInfo) {
            // With checking on, a "pangle" reward that passes the stack test is itself logged as a
            // passed check, before the guard or the listener sees it.
            if (AdDebugUtil.isCallbackCheckEnabled()) {
                if (adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                    if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                        String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                        AdLogReporter.reportCallbackCheck(adModel, adCallback, 4, 1, 1, stackTrace);
                        return;
                    }
                    String debugStackTrace = null;
                    if (AdDebugUtil.isRewardStackRecordEnabled()) {
                        debugStackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    }
                    AdLogReporter.reportCallbackCheck(adModel, adCallback, 4, 0, 1, debugStackTrace);
                }
                // An enabled secondaryGuard swallows the network reward, as on the main path.
                // Only the callback set in onAdShowed delivers it.
                if (secondaryGuard.isEnabled()) {
                    secondaryGuard.consume();
                    return;
                }
                if (fallbackListener != null) {
                    fallbackListener.onRewardVerify(adInfo);
                    // reportAdResult gets null here, so reason and errorCode are logged as 0 and
                    // errorMsg as an empty string.
                    reportAdResult(null, 1);
                }
            } else {
                if (secondaryGuard.isEnabled()) {
                    secondaryGuard.consume();
                    return;
                }
                if (fallbackListener != null) {
                    fallbackListener.onRewardVerify(adInfo);
                    reportAdResult(null, 1);
                }
            }
        }

        @Override
        public void onAdShowFailed(@NonNull AdError adError) {
            // Failures reported by the play-again ad get no stack check. They are logged with
            // source 1 and forwarded on the UI thread.
            String caller = null;
            if (StackTraceUtil.shouldRecordCaller(adModel)) {
                caller = StackTraceUtil.getCaller(Thread.currentThread().getStackTrace());
            }
            AdLogReporter.reportShowFail(adModel, adCallback, adError, 1, 1, caller);
            postErrorToFallback(adError);
        }
    };

    @MainThread
    public void showAd(Activity activity, Map<Object, Object> extras) {
        // A show error from the base class reaches the client as onAdShowFailed with 40052, posted
        // to the UI thread.
        super.showAd(activity, extras, new BaseShowCallback() {
            @Override
            public void onShowError() {
                postErrorToMain(new AdError(40052, AdError.messageOf(40052)));
            }
        });
        // This is only a log line. The show still goes ahead, and every main-ad event is then
        // dropped at its null check.
        if (mainListener == null) {
            MediationLogger.debug("PAGMediationSDK", "Note: If GMRewardedAdListener is not set, callback information such as ad play/click/close will not be received");
        }
    }

    /**
     * 设置广告交互监听
     *
     * @param listener 监听器
     */
    public void setInteractionListener(AdInteractionListener listener) {
        // The field is read at each event rather than captured, so it can be replaced at any time.
        // Events already posted to the UI thread use whichever listener is set when they run.
        mainListener = listener;
    }

    /**
     * Sets the listener of the play-again ad's events.
     */
    public void setPlayAgainInteractionListener(AdInteractionListener listener) {
        // Read in the same way as mainListener, including by the runnables that
        // postErrorToFallback and secondaryGuard's callback post.
        fallbackListener = listener;
    }

    /**
     * 关闭广告
     */
    @Override
    public void onAdClosed() {
        // With checking on, a close that arrives once isFinished() is true is neither marked nor
        // forwarded, but AdCloseHelper still runs. With checking off, every close calls markClosed
        // and forwards. A rejected "pangle" stack returns before AdCloseHelper.
        if (AdDebugUtil.isCallbackCheckEnabled()) {
            if (adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                    String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    AdLogReporter.reportCallbackCheck(adModel, adCallback, 2, 1, 0, stackTrace);
                    return;
                }
                AdLogReporter.reportCallbackCheck(adModel, adCallback, 2, 0, 0, null);
            }
            if (!isFinished()) {
                markClosed();
                if (mainListener != null) {
                    mainListener.onAdDismissed();
                }
            }
        } else {
            markClosed();
            if (mainListener != null) {
                mainListener.onAdDismissed();
            }
        }
        AdCloseHelper.onClose(adModel);
    }

    /**
     * 上报激励回调结果
     * @param adInfo 激励信息，可为null
     * @param sourceType 0 为主广告，1 为再看一个广告
     */
    private void reportAdResult(AdInfo adInfo, int sourceType) {
        String caller = null;
        if (StackTraceUtil.shouldRecordCaller(adModel)) {
            caller = StackTraceUtil.getCaller(Thread.currentThread().getStackTrace());
        }
        // Defaults apply when adInfo or its extras are null: reason 0, errorCode 0 and an empty
        // errorMsg. For example, extras holding only reason=3 give reason 3 and errorCode 0, and
        // errorMsg becomes null because the lookup for that key misses.
        int reason = 0;
        int errorCode = 0;
        String errorMsg = "";
        if (adInfo != null) {
            Map<String, Object> extraInfo = adInfo.getExtras();
            if (extraInfo != null) {
                // Values are cast as stored: reason and errorCode as Integer, errorMsg as String.
                Integer reasonObj = (Integer) extraInfo.get("reason");
                reason = reasonObj != null ? reasonObj : 0;
                Integer errorCodeObj = (Integer) extraInfo.get("errorCode");
                errorCode = errorCodeObj != null ? errorCodeObj : 0;
                errorMsg = (String) extraInfo.get("errorMsg");
            }
        }
        AdLogReporter.reportReward(adModel, adCallback, sourceType, caller, reason, errorCode, errorMsg);
    }

    /**
     * 在主线程把展示失败回调给client
     * @param adError 错误信息
     */
    private void postErrorToMain(final AdError adError) {
        // Used for the 40052 error from showAd, the 40063 stack rejection and network show
        // failures. In each case the client hears of the failure on the UI thread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mainListener != null) {
                    mainListener.onAdShowFailed(adError);
                }
            }
        });
    }

    @Override
    public void onAdShowFailed(AdError adError) {
        String caller = null;
        if (StackTraceUtil.shouldRecordCaller(adModel)) {
            caller = StackTraceUtil.getCaller(Thread.currentThread().getStackTrace());
        }
        // The source argument is 0 on main-ad paths and 1 on play-again paths, matching
        // reportAdResult's sourceType.
        AdLogReporter.reportShowFail(adModel, adCallback, adError, 1, 0, caller);
        postErrorToMain(adError);
    }

    @Override
    public void onAdShowed() {
        String debugCaller = null;
        // With checking on, a "pangle" show from an unaccepted stack marks the ad failed, logs
        // 40063 and sends onAdShowFailed to the client instead of onAdShowed. Nothing after that
        // return runs, so there is no reward guard, show count or tracking.
        if (AdDebugUtil.isCallbackCheckEnabled()) {
            if (adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                    // 回调并非来自合法调用栈时按展示失败处理
                    markFailed(true);
                    AdError adError = new AdError(40063, AdError.messageOf(40063));
                    String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    AdLogReporter.reportShowFail(adModel, adCallback, adError, 1, 0, stackTrace);
                    postErrorToMain(adError);
                    return;
                } else {
                    if (AdDebugUtil.isShowStackRecordEnabled()) {
                        debugCaller = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    }
                }
            }
        }
        // For admob_m the client gets onAdShowed at most once per wrapper. admobShown is set before
        // forwarding and is never cleared, not even by destroy(). Every other network forwards
        // each show.
        if (mainListener != null) {
            if (adModel != null && "admob_m".equals(adModel.getAdNetWorkName())) {
                if (!admobShown.get()) {
                    admobShown.set(true);
                    mainListener.onAdShowed();
                }
            } else {
                mainListener.onAdShowed();
            }
        }

        // Reward guard for the main ad. Its callback posts to the UI thread and reports with
        // source 0, using the adInfo that the guard supplies.
        if (primaryGuard.isEnabled()) {
            primaryGuard.setCallback(new CallbackGuard.GuardCallback() {
                @Override
                public void onResult(AdInfo adInfo) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mainListener != null) {
                                mainListener.onRewardVerify(adInfo);
                                reportAdResult(adInfo, 0);
                            }
                        }
                    });
                }
            });
            primaryGuard.deliver(adCallback, adModel);
        }

        // Counting runs for every accepted show, even when the admob_m rule above skipped the
        // client callback.
        AdRecordManager.getInstance().recordShow(adId + "");
        if (adModel != null) {
            MediationLogger.debug("PAGMediationSDK", LogTags.buildTag2(adId + "", "show_listen") + "adSlotId：" + adModel.getAdNetworkSlotId() + ", adType: " + AdPlatformNames.getPlatformName(adModel.getAdNetworkPlatformId()));
            AdStatsReporter.getInstance().recordShow(adId + "", adModel.getAdNetworkSlotId());
        }
        // prepareShow and trackShow run only for the main ad, never in the play-again onAdShowed.
        prepareShow();
        trackShow(adModel);
        String caller = null;
        if (StackTraceUtil.shouldRecordCaller(adModel)) {
            caller = StackTraceUtil.getCaller(Thread.currentThread().getStackTrace());
        }
        // The show is logged with source 0, and AdTypeStats then records the ad type together with
        // its cpm.
        AdLogReporter.reportShow(adModel, adCallback, 0, caller, debugCaller, adModel.isShowListenRepeatOnce());
        AdTypeStats.getInstance().recordShow(adModel.getAdType(), adModel.getCpm());
    }

    @Override
    public void onAdClicked() {
        String debugStackTrace = null;
        if (AdDebugUtil.isCallbackCheckEnabled()) {
            if (adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                    String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    AdLogReporter.reportCallbackCheck(adModel, adCallback, 5, 1, 0, stackTrace);
                    return;
                }
                if (AdDebugUtil.isClickStackRecordEnabled()) {
                    debugStackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                }
            }
            // With checking on, a click that arrives once isFinished() is true is not forwarded to
            // the client but is still logged below. With checking off, each click is forwarded
            // whenever a listener is set.
            if (!isFinished()) {
                if (mainListener != null) {
                    mainListener.onAdClicked();
                }
            }
        } else {
            if (mainListener != null) {
                mainListener.onAdClicked();
            }
        }
        String caller = null;
        if (StackTraceUtil.shouldRecordCaller(adModel)) {
            caller = StackTraceUtil.getCaller(Thread.currentThread().getStackTrace());
        }
        AdLogReporter.reportClick(adModel, adCallback, 0, caller, debugStackTrace, adModel.isClickListenRepeatOnce());
    }

    @Override
    public void onRewardVerified(AdInfo adInfo) {
        if (AdDebugUtil.isCallbackCheckEnabled()) {
            if (adModel != null && "pangle".equals(adModel.getAdNetWorkName())) {
                if (!AdDebugUtil.isLegalCallStack(Thread.currentThread().getStackTrace())) {
                    String stackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                    AdLogReporter.reportCallbackCheck(adModel, adCallback, 4, 1, 0, stackTrace);
                    return;
                }
                String debugStackTrace = null;
                if (AdDebugUtil.isRewardStackRecordEnabled()) {
                    debugStackTrace = StackTraceUtil.format(Thread.currentThread().getStackTrace());
                }
                AdLogReporter.reportCallbackCheck(adModel, adCallback, 4, 0, 0, debugStackTrace);
            }
            // With checking on, a reward that arrives once isFinished() is true is dropped before
            // the guard sees it. An enabled primaryGuard consumes the network reward, which leaves
            // delivery to the callback set in onAdShowed.
            if (!isFinished()) {
                if (primaryGuard.isEnabled()) {
                    primaryGuard.consume();
                    return;
                }
                if (mainListener != null) {
                    mainListener.onRewardVerify(adInfo);
                    reportAdResult(null, 0);
                }
            }
        } else {
            // With checking off, the finished state is not consulted, so only the guard can hold
            // back the reward.
            if (primaryGuard.isEnabled()) {
                primaryGuard.consume();
                return;
            }
            if (mainListener != null) {
                mainListener.onRewardVerify(adInfo);
                reportAdResult(null, 0);
            }
        }
    }
}
