/*
 * Prints what initialisation produces: the callback's outcome, every rit in the mediation settings
 * with each slot's level, priority, network, slot id and price, and the state of each ad network.
 * Init posts its outcome to the main looper, so that looper is idled before the outcome is read.
 * The rit list comes from MediationSdk, and each entry's id is resolved to its full config through
 * MediationManager. Network adapters start on an executor, so it polls up to 50 times at 20 ms
 * until every network has an adapter. It then prints all of them, started or not.
 */
package com.bytedance.sdk.openadsdk.api.init;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.MediationSdk;
import com.bytedance.sdk.openadsdk.mediation.base.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Initialises the SDK as an app does and prints the outcome, the rits of the mediation settings
 * with their waterfalls, and the ad networks started. Run: mvn -q test -Dtest=PAGSdkInitExample
 */
@RunWith(RobolectricTestRunner.class)
public class PAGSdkInitExample {

    @Test
    public void start() throws Exception {
        // Filled by whichever init callback runs; it stays empty if neither has run by the time it
        // is printed.
        final StringBuilder outcome = new StringBuilder();
        PAGConfig.debugLog(true);
        PAGSdk.init(RuntimeEnvironment.getApplication(), new PAGConfig.Builder().appId("8000001").build(),
                new PAGSdk.PAGInitCallback() {
                    @Override
                    public void success() {
                        outcome.append("success");
                    }

                    @Override
                    public void fail(int code, String message) {
                        outcome.append("fail ").append(code).append(' ').append(message);
                    }
                });
        ShadowLooper.idleMainLooper();
        System.out.println("PAGSdk.init: " + outcome + ", isInitSuccess = " + PAGSdk.isInitSuccess());

        JSONArray rits = MediationSdk.getRits();
        for (int i = 0; i < rits.length(); i++) {
            // Each rit entry is a JSON object whose "rit_id" is looked up again in
            // MediationManager to get its waterfall.
            AdResponse rit = MediationManager.getInstance().getRitConfig(rits.getJSONObject(i).getString("rit_id"));
            System.out.println("rit " + rit.getRitId() + " ad type " + rit.getAdType());
            for (AdSlotItem slot : rit.getSlotItems()) {
                System.out.println("    level " + slot.getLevel() + "." + slot.getPriority() + "  " + slot.getAdNetworkName()
                        + "  " + slot.getSlotId() + "  price " + slot.getPrice());
            }
        }

        // The networks start on the SDK's executor.
        for (int wait = 0; wait < 50 && !allStarted(); wait++) {
            // Sleeping gives the executor time to start adapters, and idling runs anything they
            // post to the main looper.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        for (AdnInfo adn : MediationManager.getInstance().getAdns()) {
            System.out.println("network " + adn.getAdnName() + ": "
                    + (AdnLoader.getAdapter(adn.getAdnName()) == null ? "not started"
                    : "started, SDK " + AdnLoader.getAdapter(adn.getAdnName()).getSDKVersionInfo()));
        }
    }

    /**
     * True only when every listed network has an adapter; an empty network list counts as all
     * started.
     */
    private static boolean allStarted() {
        for (AdnInfo adn : MediationManager.getInstance().getAdns()) {
            if (AdnLoader.getAdapter(adn.getAdnName()) == null) {
                return false;
            }
        }
        return true;
    }
}
