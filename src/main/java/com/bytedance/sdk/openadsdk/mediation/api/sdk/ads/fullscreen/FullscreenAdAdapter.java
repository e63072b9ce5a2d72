/*
 * Wraps a FullscreenAdLoader to load and show fullscreen ads. loadAd checks the slot switch with
 * type code 3 and then the global fullscreen switch. It copies the options' timeout onto the
 * loader and runs the load either inline or in a task submitted to MediationSdk, depending on the
 * async-load switch. showAd reports a show stack on the calling thread and posts the actual show
 * to the UI thread. The getters delegate to the loader and fall back to null, false, an empty id
 * or a new empty map.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.BaseTask;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.MediationSdk;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.SdkTask;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.AdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.banner.FullscreenAdLoader;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

import java.util.HashMap;
import java.util.Map;

public class FullscreenAdAdapter extends AdAdapter {

    private FullscreenAdLoader adapter;

    public FullscreenAdAdapter(Context context, String namespace) {
        adapter = new FullscreenAdLoader(context, namespace);
    }

    @Override
    public AdInfo getAdInfo() {
        if (adapter != null) {
            return adapter.getLoadedAdInfo();
        }
        return null;
    }


    /**
     * Returns a fresh empty HashMap, not null, when there is no loader.
     */
    public Map<String, Object> getExtras() {

        if (adapter != null) {
            return adapter.getExtraInfo();
        }
        return new HashMap<>();
    }

    @Override
    public AdInfo getPlatformInfo() {

        if (adapter != null) {
            return adapter.getPlatformAdInfo();
        }
        return null;
    }

    @Override
    public String getPlatformId() {
        if (adapter != null) {
            return adapter.getAdSlotId();
        }
        return "";
    }

    public boolean isReady() {
        if (adapter != null) {
            return adapter.isAdReady();
        }
        return false;
    }


    @Override
    public void loadAd(final SplashOptions splashOptions, final BaseTask task, final FullscreenAdLoadListener loadListener) {
        // Runs before the switches, so the base class sees every request,
        // including refused ones.
        super.loadAd(splashOptions, task, loadListener);

        if (adapter != null) {
            // A disabled slot is only rejected when there is a listener to report to
            if (!AdnRegistry.getInstance().isSlotEnabled(adapter.getAdSlotId(), 3) && loadListener != null) {
                loadListener.onAdLoadFailed(new AdError(40031, AdError.messageOf(40031)));
                return;
            }
            // Global switch; unlike the slot check, it returns even with no listener, so the load
            // then ends without any callback.
            if (!AdnRegistry.getInstance().isFullscreenEnabled()) {
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(new AdError(40034, AdError.messageOf(40034)));
                }
                return;
            }
            // From here on, splashOptions must be non-null, because it is read without a check.
            adapter.setTimeoutMillis(splashOptions.getTimeoutMillis());
            // With async load on, loadAd returns once the task is submitted, so load callbacks may
            // arrive after it returns.
            if (AdnRegistry.getInstance().isAsyncLoadEnabled()) {
                MediationSdk.submitTask(new SdkTask() {
                    @Override
                    public void run() {
                        // getRequestInfo() is evaluated when the task runs, not when it is
                        // submitted.
                        adapter.loadAd(getRequestInfo(), splashOptions, task, loadListener);
                    }
                });
            } else {
                adapter.loadAd(getRequestInfo(), splashOptions, task, loadListener);
            }
        }

    }

    /**
     * Forwards the listener to the loader; with no loader, the listener is dropped.
     */
    public void setAdListener(FullscreenAdListener adListener) {
        if (adapter != null) {
            adapter.setAdListener(adListener);
        }
    }

    public void showAd(final Activity ctx) {
        if (adapter != null) {
            // Reported synchronously on the caller's thread, before the show is posted.
            adapter.reportShowStack((AdNetworkModel) null);
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the runnable runs later, on the UI thread.
                    if (adapter != null) {
                        adapter.show(ctx);
                    }
                }
            });

        }
    }
}
