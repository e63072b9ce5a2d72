package com.bytedance.sdk.openadsdk.mediation.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.SdkTask;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide SDK state: the context, the settings, readiness (the mediation settings are in the
 * config store) and the tasks waiting for it.
 */
public class AdnRegistry {
    private static volatile Context context;
    private static final AdnRegistry instance = new AdnRegistry();

    private final Set<SdkTask> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean ready;

    public static AdnRegistry getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AdnRegistry.context = context;
    }

    public static SdkSettings getSettings() {
        return SdkSettings.getInstance();
    }

    /**
     * Runs the task on the SDK's executor.
     */
    public void execute(final SdkTask task) {
        ThreadUtil.postToExecutor(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Marks the SDK ready and runs each listener waiting for it, on this thread.
     */
    public void setReady() {
        ready = true;
        for (SdkTask listener : listeners) {
            listener.run();
        }
    }

    public void addListener(SdkTask listener) {
        listeners.add(listener);
    }

    public void removeListener(SdkTask listener) {
        listeners.remove(listener);
    }

    /**
     * A custom network is one the settings' ADN list names with its own adapter class.
     */
    public boolean isCustomAdn(String adnName) {
        return MediationManager.getInstance().getAdn(adnName) != null;
    }

    /**
     * Whether a rit may load as this ad type (1 banner, 3 app-open, 5 native): its settings say
     * so. A rit without settings passes, and its load reports the missing settings.
     */
    public boolean isSlotEnabled(String ritId, int adType) {
        AdResponse rit = MediationManager.getInstance().getRitConfig(ritId);
        return rit == null || rit.getAdType() == adType;
    }

    // The switches below would come from the settings server; without one they keep their
    // defaults: every format on, loads on the caller's thread, ad info given, no stack reports.

    public boolean isBannerEnabled() {
        return true;
    }

    public boolean isFullscreenEnabled() {
        return true;
    }

    /**
     * The native image-count switches are app settings (see SdkSettings).
     */
    public boolean isOneImageFeedEnabled() {
        return SdkSettings.getInstance().isOneImageFeedEnabled();
    }

    public boolean isTwoImageFeedEnabled() {
        return SdkSettings.getInstance().isTwoImageFeedEnabled();
    }

    public boolean isAsyncLoadEnabled() {
        return false;
    }

    public boolean isAdInfoEnabled() {
        return true;
    }

    public boolean isBidAdInfoEnabled() {
        return true;
    }

    public boolean isStackReportEnabled() {
        return false;
    }
}
