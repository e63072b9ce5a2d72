/*
 * Runs at SDK init. onInitStart and onInitEnd bracket the init and log how long it took.
 * initialize asks AdnInitializer to start the networks, and getCustomAdnConfigs builds configs
 * from the config store's ADN list.
 */
package com.bytedance.sdk.openadsdk.mediation.config.adn;

import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.adn.CustomAdnConfig;
import com.bytedance.sdk.openadsdk.mediation.core.callback.InitCallback;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;
import com.bytedance.sdk.openadsdk.mediation.init.AdnInitializer;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the ad networks at SDK init and times the init.
 */
public class AdnManager {
    private static final AdnManager instance = new AdnManager();

    /**
     * Zero until onInitStart runs. Calling onInitEnd first logs the whole elapsedRealtime value,
     * the time since boot, as the init time.
     */
    private volatile long initStart;

    public static AdnManager getInstance() {
        return instance;
    }

    public void onInitStart() {
        initStart = SystemClock.elapsedRealtime();
    }

    public void onInitEnd() {
        MediationLogger.info("PAGMediationSDK_SDK_Init", "SDK init took " + (SystemClock.elapsedRealtime() - initStart) + " ms");
    }

    /**
     * Starts every network; the per-network results are logged once all have been requested.
     */
    public void initialize() {
        // The context comes from AdnRegistry, so setContext has to run before this for the
        // initializer to get one.
        new AdnInitializer().start(AdnRegistry.getContext(), new InitCallback() {
            @Override
            public void onInitFinished() {
                AdnInitializer.logInitResults();
            }
        });
    }

    /**
     * Builds a new list on each call, with one config per entry in the ADN list's order. An empty
     * ADN list gives an empty list.
     */
    public List<CustomAdnConfig> getCustomAdnConfigs() {
        List<CustomAdnConfig> configs = new ArrayList<>();
        for (AdnInfo info : MediationManager.getInstance().getAdns()) {
            configs.add(new CustomAdnConfig(info));
        }
        return configs;
    }
}
