package com.bytedance.sdk.openadsdk.mtestsuite;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.TestLogger;

/**
 * The test-suite app's start: initialises the ad SDK with the app's config, debug log on. The ad
 * providers wait for this init before they load.
 */
public class TestSuiteApplication extends Application {
    static final String APP_ID = "8000001";

    @Override
    public void onCreate() {
        super.onCreate();
        PAGConfig.debugLog(true);
        PAGSdk.init(this, new PAGConfig.Builder().appId(APP_ID).build(), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.i(TestLogger.TAG, "SDK init success");
            }

            @Override
            public void fail(int code, String message) {
                Log.e(TestLogger.TAG, "SDK init failed: " + code + " " + message);
            }
        });
    }
}
