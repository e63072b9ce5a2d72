/*
 * Starts every ADN SDK and calls an InitCallback once the required steps have been reached. start
 * resets three flags and, on the UI thread, asks Pangle to initialize on the main thread while the
 * configured and custom ADNs are started on an executor. Each path sets its flag and then calls
 * notifyIfReady, which fires the callback only when all the flags are set. Outcomes recorded
 * through putInitResult go into a static map shared by all instances, and logInitResults prints
 * that map on a background thread.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;
import com.bytedance.sdk.openadsdk.mediation.base.AdnLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.base.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;
import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnManager;
import com.bytedance.sdk.openadsdk.mediation.config.AdnConfigManager;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.adn.CustomAdnConfig;
import com.bytedance.sdk.openadsdk.mediation.core.callback.InitCallback;
import com.bytedance.sdk.openadsdk.mediation.report.AdLogReporter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ADN 初始化
 */
public class AdnInitializer {

    /**
     * pangleRequested is set once the Pangle initAdn call has returned, and pangleCompleted once
     * its callback has run. Because both are required, the callback waits no matter which of the
     * two happens first.
     */
    private final AtomicBoolean pangleRequested = new AtomicBoolean(false);
    private final AtomicBoolean pangleCompleted = new AtomicBoolean(false);
    private final AtomicBoolean customAdnsRequested = new AtomicBoolean(false);

    /**
     * Held until notifyIfReady uses it and clears it. start overwrites it, so calling start again
     * before the first run finishes replaces the earlier callback.
     */
    private InitCallback callback;

    /**
     * Posts to the UI thread so the flag check and the callback run on one thread. The callback
     * fires only after Pangle has both been requested and reported back, and the other ADNs have
     * been requested. It fires once: later queued checks find no callback.
     */
    private void notifyIfReady() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pangleCompleted.get() && pangleRequested.get() && customAdnsRequested.get() && callback != null) {
                    callback.onInitFinished();
                    callback = null;
                }
            }
        });
    }

    /**
     * 存放adn初始化后的结果  log使用
     */
    private static Map<String, Pair<Boolean, String>> initResults = new ConcurrentHashMap<>();

    /**
     * Builds the log on the executor while iterating the concurrent map, so entries added during
     * the loop may or may not appear. Null values are skipped. For a custom ADN, a success entry
     * only means its init method was called, which is why it is logged at error level.
     */
    public static synchronized void logInitResults() {
        ThreadUtil.postToExecutor(new Runnable() {
            @Override
            public void run() {
                MediationLogger.info("PAGMediationSDK_SDK_Init", "------------------ GroMore supports ADN initialization information start ----------------- ----");
                for (Map.Entry<String, Pair<Boolean, String>> entry : initResults.entrySet()) {
                    if (entry.getValue() != null) {
                        if (entry.getValue().first) {
                            if (AdnRegistry.getInstance().isCustomAdn(entry.getKey())) {
                                MediationLogger.error("PAGMediationSDK_SDK_Init", "adnName = " + entry.getKey() + " The custom ADN calls the initialization method successfully, please ensure the initialization result of the custom ADN that is accessed");
                            } else {
                                MediationLogger.info("PAGMediationSDK_SDK_Init", "adnName = " + entry.getKey() + " initialization succeeded ;" + entry.getValue().second);
                            }
                        } else {
                            MediationLogger.error("PAGMediationSDK_SDK_Init", "adnName = " + entry.getKey() + "Initialization failed " + entry.getValue().second);
                        }
                    }
                }
                MediationLogger.info("PAGMediationSDK_SDK_Init", "------------------ GroMore supports ADN initialization information end ----------------- ----");
            }
        });
    }

    /**
     * 存放adn初始化结果
     */
    public static void putInitResult(String key, Pair<Boolean, String> value) {
        // Keyed by ADN name, so a later result for the same name replaces the earlier one and only
        // the latest outcome is logged.
        initResults.put(key, value);
    }

    /**
     * 获取已经初始化结果的数量
     */
    public static int getInitResultCount() {
        // Counts the distinct ADN names that have a recorded outcome, whether it was a success or
        // a failure.
        return initResults.size();
    }

    private void initCustomAdns(Context context) {
        List<CustomAdnConfig> customAdns = AdnManager.getInstance().getCustomAdnConfigs();
        // With no custom configs nothing is recorded, and the caller still marks custom ADNs as
        // requested right after this returns.
        if (customAdns == null) {
            return;
        }
        for (CustomAdnConfig customAdn : customAdns) {
            final AdnInfo adnInfo = customAdn.getAdnInfo();
            try {
                // A new loader is made for each ADN. An exception thrown while building the loader
                // or calling initAdn is caught and recorded as a failure, so one broken custom ADN
                // does not stop the loop.
                final AdnLoader loader = new AdnLoader(context);
                loader.initAdn(adnInfo.getAdnName(), new AdnLoadCallback() {
                    @Override
                    public void onSuccess() {
                        putInitResult(adnInfo.getAdnName(), new Pair<>(true, ""));
                    }

                    @Override
                    public void onFail(@NonNull AdError error) {
                        putInitResult(adnInfo.getAdnName(), new Pair<>(false, "errorCode = " + error.code + " errorMessage = " + error.message));
                        // The report always uses code 49013. The adapter's own error code is kept
                        // only in the stored detail text.
                        AdLogReporter.reportInitError(adnInfo.getAdnName(), null, null, null, new AdError(49013, error.message));
                    }
                });
            } catch (Exception e) {
                putInitResult(adnInfo.getAdnName(), new Pair<>(false, e.toString()));
                AdLogReporter.reportInitError(adnInfo.getAdnName(), null, null, null, new AdError(49013, e.toString()));
            }
        }
    }

    private void initAdnSdks(final Context context) {
        ThreadUtil.postToExecutor(new Runnable() {
            @Override
            public void run() {
                // Every configured ADN is started with a null callback, so their outcomes never
                // affect readiness; only the fact that the calls were made counts.
                final Set<String> adnNames = AdnConfigManager.getInstance().getAdnConfigMap().keySet();
                for (String adnName : adnNames) {
                    final AdnLoader loader = new AdnLoader(context);
                    loader.initAdn(adnName, null);
                }

                initCustomAdns(context);
                // Set after both loops, so readiness means every init has been requested, not
                // finished. Custom ADN results may arrive after the callback has fired.
                customAdnsRequested.set(true);
                notifyIfReady();
            }
        });
    }

    private void initPangle(final Context context) {
        Runnable initRunnable = new Runnable() {
            @Override
            public void run() {
                final AdnLoader pangleLoader = new AdnLoader(context);

                // Success and failure both mark Pangle as complete, so a failed Pangle init does
                // not hold back the callback.
                pangleLoader.initAdn("pangle", new AdnLoadCallback() {
                    @Override
                    public void onSuccess() {
                        pangleCompleted.set(true);
                        notifyIfReady();
                    }

                    @Override
                    public void onFail(@NonNull AdError error) {
                        pangleCompleted.set(true);
                        notifyIfReady();
                    }
                });
                // Set after initAdn returns. If the callback ran synchronously inside initAdn, its
                // own readiness check still saw this flag as false, and the call below covers that
                // case.
                pangleRequested.set(true);
                notifyIfReady();
            }
        };
        // in main thread, run it directly
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            initRunnable.run();
        } else {
            ThreadUtil.runOnUiThread(initRunnable);
        }
    }

    public void start(final Context context, InitCallback callback) {
        this.callback = callback;
        // The flags are cleared on the calling thread before any work is posted, so values left
        // over from an earlier run cannot satisfy the new run's check.
        pangleRequested.set(false);
        customAdnsRequested.set(false);
        pangleCompleted.set(false);

        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On the UI thread initPangle runs inline, while the other ADN setup is handed to
                // the executor, so the two proceed at the same time.
                initPangle(context);
                initAdnSdks(context);
            }
        });
    }

}
