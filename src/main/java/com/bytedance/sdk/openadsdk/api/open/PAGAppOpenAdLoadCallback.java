package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/**
 * A app-open load listener that takes its error as a {@link PAGErrorModel}.
 */
public abstract class PAGAppOpenAdLoadCallback implements PAGAppOpenAdLoadListener {

    @Override
    public void onError(int code, String message) {
        onError(new PAGErrorModel(code, message));
    }

    public abstract void onError(PAGErrorModel errorModel);
}
