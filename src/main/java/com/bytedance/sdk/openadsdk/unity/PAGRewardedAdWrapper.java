/*
 * Loads a rewarded ad and keeps the most recent one in a volatile field. showAd attaches a
 * callback that forwards every interaction, including reward success or failure, to the Unity
 * listener through UnityTools.callUnity, then shows the ad on the UI thread. The isShowing flag
 * keeps two shows from overlapping: showAd sets it before showing, and a dismissal or show failure
 * clears it.
 */
package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.unity.utils.RequestTool;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;

public class PAGRewardedAdWrapper extends PAGBaseAdWrapper {

    /**
     * Replaced by each successful load and never cleared, so after a dismissal the same ad can be
     * passed to show again.
     */
    private volatile PAGRewardedAd rewardedAd;
    private volatile boolean isShowing;

    @Override
    protected PangleAd getAd() {
        return rewardedAd;
    }

    public void loadAd(String codeID, String json, final PAGAdLoadListener loadListener) {

        PAGRewardedAd.loadAd(codeID, RequestTool.createRewardedRequest(json), new PAGRewardedAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                if (loadListener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            loadListener.onError(code, message);
                        }
                    });
                }
            }

            @Override
            public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                // A null ad sends neither onAdLoaded nor onError to the listener.
                if (pagRewardedAd == null) {
                    return;
                }
                rewardedAd = pagRewardedAd;

                if (loadListener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            loadListener.onAdLoaded();
                        }
                    });
                }
            }
        });
    }

    public void showAd(final Activity activity, final RewardedAdInteractionListenerWrapper listener) {
        // A null activity, no loaded ad, or a show already in progress are all reported the same
        // way, as -1002 "INVALID PARAMETERS".
        if (activity == null || rewardedAd == null || isShowing) {
            if (listener != null) {
                UnityTools.callUnity(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShowFailed(-1002, "INVALID PARAMETERS");
                    }
                });
            }
            return;
        }
        // The flag is set on the caller's thread before anything is queued, so a second showAd
        // right after this one fails at once.
        isShowing = true;

        // The local copy lets the callback and the queued show use the same ad object.
        final PAGRewardedAd ad = rewardedAd;
        ad.setAdInteractionCallback(new PAGRewardedAdInteractionCallback() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdClicked();
                        }
                    });
                }
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdDismissed();
                        }
                    });
                }
                // The flag is cleared after the dismissal is queued for Unity, and from then on a
                // new show is allowed.
                isShowing = false;
            }

            @Override
            public void onAdShowFailed(@NonNull final PAGErrorModel pagErrorModel) {
                // Nothing is on screen: the next loaded ad may show.
                isShowing = false;
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            if (pagErrorModel != null) {
                                listener.onAdShowFailed(pagErrorModel.getErrorCode(), pagErrorModel.getErrorMessage());
                            } else {
                                listener.onAdShowFailed(-1000, "UNKNOWN ERROR");
                            }
                        }
                    });
                }
            }

            @Override
            public void onAdShowed() {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdShowed();
                        }
                    });
                }
            }

            @Override
            public void onUserEarnedReward(final PAGRewardItem pagRewardItem) {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUserEarnedReward(pagRewardItem);
                        }
                    });
                }
            }

            @Override
            public void onUserEarnedRewardFail(@NonNull final PAGErrorModel pagErrorModel) {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            // With no error model, Unity receives code -1 and an empty message.
                            int code = -1;
                            String message = "";
                            if (pagErrorModel != null) {
                                code = pagErrorModel.getErrorCode();
                                message = pagErrorModel.getErrorMessage();
                            }
                            listener.onUserEarnedRewardFail(code, message);
                        }
                    });
                }
            }
        });

        // The ad that got the callback is shown, even if a new load has replaced the field since.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    ad.show(activity);
                }
            }
        });
    }

    /**
     * Releases nothing; the loaded ad stays referenced by the wrapper.
     */
    public void destroy() {
    }
}
