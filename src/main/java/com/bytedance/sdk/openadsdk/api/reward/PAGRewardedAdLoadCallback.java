package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/**
 * A rewarded load listener that takes its error as a {@link PAGErrorModel}.
 */
public abstract class PAGRewardedAdLoadCallback implements PAGRewardedAdLoadListener {

    @Override
    public void onError(int code, String message) {
        onError(new PAGErrorModel(code, message));
    }

    public abstract void onError(PAGErrorModel errorModel);
}
