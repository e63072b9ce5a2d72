package com.bytedance.sdk.openadsdk.mediation.internal;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one waterfall slot of one format through the slot's network. The load engine calls
 * load(); the format's subclass builds the network's configuration from the fields below, asks
 * the network (adLoader) and reports the network's ad (notifyAdLoaded) or its error
 * (notifyLoadFail) once.
 */
public abstract class AdAdapterBase {
    /** The options of the request; each format checks it has its own kind. */
    protected AdOptions options;
    /** The waterfall slot being loaded. */
    protected AdSlotItem adSlotInfo;
    /** The request: its custom data (loadParams) and its bid response (adSlotConfig). */
    protected AdRequest loadParams;
    protected AdRequest adSlotConfig;
    /** The slot's network. */
    protected PAGMAdapter adLoader;
    private LoadListener listener;

    /**
     * The load engine's side of one slot load.
     */
    public interface LoadListener {
        void onLoaded(AdNetworkModel ad);

        void onFailed(AdError error);
    }

    /**
     * Loads the slot for the request; the extras handed to the format are the options' extras
     * (the publisher's network extras under "publisher_bundle", the mute status).
     */
    public void load(Context context, AdSlotItem slot, AdRequest request, PAGMAdapter network, LoadListener listener) {
        this.adSlotInfo = slot;
        this.loadParams = request;
        this.adSlotConfig = request;
        this.options = request == null ? null : request.getOptions();
        this.adLoader = network;
        this.listener = listener;
        Map<String, Object> extras = new HashMap<>();
        if (options != null && options.getExtras() != null) {
            extras.putAll(options.getExtras());
        }
        loadAd(context, extras);
    }

    public abstract void loadAd(Context context, Map<String, Object> extras);

    public abstract void release();

    public abstract String getAdapterVersion();

    /**
     * The account of the slot's network in the settings.
     */
    protected AdnConfig getAdapterInfo() {
        return MediationManager.getInstance().getAdnConfig(adSlotInfo.getAdNetworkName());
    }

    /**
     * The network's own slot id.
     */
    protected String getSlotId() {
        return adSlotInfo.getSlotId();
    }

    protected void notifyAdLoaded(Object ad) {
        listener.onLoaded(new AdNetworkModel((PAGMBaseAd) ad, adSlotInfo, loadParams));
    }

    protected void notifyLoadFail(AdError error) {
        listener.onFailed(error);
    }
}
