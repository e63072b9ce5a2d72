/*
 * Starts ADN setup once the mediation SDK is ready: immediately if it already is, or otherwise
 * through a one-shot listener registered with AdnRegistry that runs doInit and then removes
 * itself.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import com.bytedance.sdk.openadsdk.mediation.api.sdk.MediationSdk;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.SdkTask;
import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnManager;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;

public class SdkInitTrigger {

    private static final SdkTask listener = new SdkTask() {
        @Override
        public void run() {
            try {
                // Errors are swallowed so that the listener is always removed afterwards.
                doInit();
            } catch (Throwable e) {
                // ignore
            }
            // 移除监听器
            AdnRegistry.getInstance().removeListener(SdkInitTrigger.listener);
        }
    };

    public static void tryInit() {
        try {
            // 若SDK已经初始化，则直接进行后续初始化
            if (MediationSdk.isSdkReady()) {
                doInit();
                return;
            }
            // Not ready yet: the registry runs the listener once it is.
            AdnRegistry.getInstance().addListener(listener);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * 执行初始化
     */
    private synchronized static void doInit() {
        // 上下文尚不可用时不执行初始化
        if (AdnRegistry.getContext() == null) {
            // Without a context, setup is skipped and nothing retries it.
            return;
        }

        AdnManager.getInstance().initialize();
    }
}
