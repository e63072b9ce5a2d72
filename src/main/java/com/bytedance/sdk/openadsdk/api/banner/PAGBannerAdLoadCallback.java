package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/**
 * A banner load listener that takes its error as a {@link PAGErrorModel}.
 */
public abstract class PAGBannerAdLoadCallback implements PAGBannerAdLoadListener {

    @Override
    public void onError(int code, String message) {
        onError(new PAGErrorModel(code, message));
    }

    public abstract void onError(PAGErrorModel errorModel);
}
