/*
 * Loads one interstitial ad and shows it full screen on a given activity, passing load and
 * interaction events to Unity-side listeners through UnityTools.callUnity. A successful load
 * stores the ad in interstitialAd, which showAd reads, as do the PAGBaseAdWrapper queries through
 * getAd. showAd reports -1002 when it lacks an activity or an ad or when isShowing is set.
 * Otherwise it attaches a fresh interaction callback and calls show on the UI thread. The ad stays
 * stored after dismissal, so whether it can show again is left to the SDK and isReady.
 */
package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.unity.utils.RequestTool;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;

public class PAGInterstitialAdWrapper extends PAGBaseAdWrapper {

    /**
     * Checked by showAd and cleared by onAdDismissed; while it is true, showAd reports -1002.
     */
    private volatile boolean isShowing;

    /**
     * Volatile because the SDK load callback writes it while showAd and getAd read it; each
     * successful load replaces the previous ad.
     */
    private volatile PAGInterstitialAd interstitialAd;


    @Override
    protected PangleAd getAd() {
        return interstitialAd;
    }

    public void destroy() {

    }

    /**
     * Parses the request string with RequestTool and starts the SDK load; results reach
     * loadListener through UnityTools.callUnity, and a null listener still lets the ad be stored.
     */
    public void loadAd(String appId, String request, final PAGAdLoadListener loadListener) {
        PAGInterstitialRequest unityAdParams = RequestTool.createInterstitialRequest(request);

        PAGInterstitialAd.loadAd(appId, unityAdParams, new PAGInterstitialAdLoadListener() {

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // A null ad is dropped with no callback, leaving any earlier ad in place.
                if (ad == null) {
                    return;
                }
                interstitialAd = ad;
                if (loadListener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            loadListener.onAdLoaded();
                        }
                    });
                }
            }

            @Override
            public void onError(final int errCode, final String errMessage) {
                if (loadListener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            loadListener.onError(errCode, errMessage);
                        }
                    });
                }
            }
        });
    }

    /**
     * 广告展示
     */
    public void showAd(final Activity activity, final AdInteractionListenerWrapper listener) {
        if (activity == null || interstitialAd == null
                || isShowing) {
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
        // Captured in a local so the callback below is set on the same object that the UI-thread
        // runnable shows.
        final PAGInterstitialAd ad = interstitialAd;
        // Replaced on every showAd call, so only the latest listener receives this ad's events.
        ad.setAdInteractionCallback(new PAGInterstitialAdInteractionCallback() {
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
            public void onAdShowFailed(@NonNull PAGErrorModel pagErrorModel) {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            // Falls back to -1000 with UNKNOWN ERROR when the SDK passes no error
                            // model.
                            if (pagErrorModel != null) {
                                listener.onAdShowFailed(pagErrorModel.getErrorCode(),
                                        pagErrorModel.getErrorMessage());
                            } else {
                                listener.onAdShowFailed(-1000, "UNKNOWN ERROR");
                            }
                        }
                    });
                }

            }

            @Override
            public void onAdDismissed() {
                // Clearing it here is what lets a later showAd pass the isShowing check.
                isShowing = false;
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdDismissed();
                        }
                    });
                }
            }
        });
        // show() must run on the UI thread. It shows the ad that got the callback above, even if a
        // new load has replaced the field since.
        activity.runOnUiThread(new Runnable() {
            @Override
            
            public void run() {
                if (null != ad) {
                    ad.show(activity);
                }

            }
        });
    }

}
