/*
 * Runs mediation init and keeps its outcome in static state that init and addPAGInitCallback share
 * under the class lock. finished marks that an init call has completed, and failCode with
 * failMessage hold its outcome, where code 0 means success. init records the outcome, drains the
 * pending list and answers each drained callback, plus its own, through answer, which posts to the
 * main thread. preload turns each request into format options bound to its slot ids and passes
 * them to MediationSdk.runTask.
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGMPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.FullVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.MediationSdk;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.SlotBinding;
import com.bytedance.sdk.openadsdk.mediation.init.SdkStatus;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK. The outcome of init reaches its callback, and every callback added while it was
 * pending, on the main thread; a callback added later is answered at once: success once the SDK is
 * initialised, else the last init's failure.
 */
public class PAGSdk {
    /** Init could not run: no context or no config. */
    private static final int INIT_FAILED = 4000;

    /**
     * Callbacks added before any init call finished; the next init drains them once.
     */
    private static final List<PAGInitCallback> pending = new ArrayList<>();
    /**
     * Set by the first init and never cleared, so later callbacks are answered at once.
     */
    private static boolean finished;
    /**
     * 0 after an init that passed the context and config checks, else INIT_FAILED.
     */
    private static int failCode;
    private static String failMessage;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        // A null config gives a null AdConfig, which MediationSdk.init receives and the check
        // below reports; only the app id and the debug log switch reach AdConfig.
        AdConfig adConfig = config == null ? null : new AdConfig.AdConfigBuilder()
                .appId(config.getAppId())
                .debugMode(PAGConfig.debugLog)
                .build();
        MediationSdk.init(context, adConfig);
        List<PAGInitCallback> callbacks;
        synchronized (PAGSdk.class) {
            finished = true;
            failCode = 0;
            failMessage = null;
            // MediationSdk.init's own checks: without both it does not run.
            if (context == null) {
                failCode = INIT_FAILED;
                failMessage = "init failed, context cannot be null";
            } else if (adConfig == null) {
                failCode = INIT_FAILED;
                failMessage = "init failed, PAGConfig cannot be null";
            }
            // Copying and clearing under the lock means a callback added concurrently is either
            // drained here or answered directly, never both and never neither; the answering
            // itself happens outside the lock.
            callbacks = new ArrayList<>(pending);
            pending.clear();
        }
        if (callback != null) {
            callbacks.add(callback);
        }
        for (PAGInitCallback each : callbacks) {
            answer(each, failCode, failMessage);
        }
    }

    public static boolean isInitSuccess() {
        return SdkStatus.initialized;
    }

    public static void addPAGInitCallback(PAGInitCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (PAGSdk.class) {
            // A callback is queued only while no init has finished and the SDK is not initialised;
            // a later init answers it.
            if (!SdkStatus.initialized && !finished) {
                pending.add(callback);
                return;
            }
        }
        // An initialised SDK answers success even after a failed init. Otherwise the last init's
        // recorded code is used, and that code is 0, answered as success, whenever that init
        // passed its checks.
        answer(callback, SdkStatus.initialized ? 0 : failCode, failMessage);
    }

    /**
     * Records the slots of each request to be loaded ahead of use (maxNum ads each, kept for
     * cacheTime).
     */
    public static void preload(Context context, List<PAGMPreloadRequestInfo> requests, int maxNum, int cacheTime) {
        // Null entries are skipped, and a null list yields an empty binding list that is still
        // handed to runTask.
        List<SlotBinding> bindings = new ArrayList<>();
        if (requests != null) {
            for (PAGMPreloadRequestInfo info : requests) {
                if (info != null) {
                    bindings.add(new SlotBinding(toOptions(info.getRequest()), info.getSlotIds()));
                }
            }
        }
        MediationSdk.runTask(context, bindings, maxNum, cacheTime);
    }

    /**
     * The options each format's loader takes (their names do not match the formats); a plain
     * request has no format, and its slots' settings tell it.
     */
    private static AdOptions toOptions(PAGRequest request) {
        // Each branch copies only the mute status; other request fields, such as a banner size or
        // an app-open timeout, are not carried into the preload options.
        if (request instanceof PAGBannerRequest) {
            return new BannerOptions.Builder().setMuteStatus(request.getMuteStatus()).build();
        } else if (request instanceof PAGInterstitialRequest) {
            return new FullVideoOptions.Builder().setMuteStatus(request.getMuteStatus()).build();
        } else if (request instanceof PAGRewardedRequest) {
            return new RewardVideoOptions.Builder().setMuteStatus(request.getMuteStatus()).build();
        } else if (request instanceof PAGAppOpenRequest) {
            return new SplashOptions.Builder().setMuteStatus(request.getMuteStatus()).build();
        } else if (request instanceof PAGNativeRequest) {
            return new NativeOptions.Builder().setMuteStatus(request.getMuteStatus()).build();
        }
        // A plain PAGRequest or any other type yields null options for its binding.
        return null;
    }

    private static void answer(final PAGInitCallback callback, final int code, final String message) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Code 0 is success; any other code is passed to fail with the message unchanged.
                if (code == 0) {
                    callback.success();
                } else {
                    callback.fail(code, message);
                }
            }
        });
    }
}
