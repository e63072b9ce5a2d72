/*
 * Loads one app-open ad through PAGAppOpenAd.loadAd and shows it on a given activity, passing load
 * and interaction events to Unity-side listeners through UnityTools.callUnity. loadAd must succeed
 * before showAd, because the loaded ad is kept in appOpenAd. showAd reads that field, and so do
 * the isReady, getMediaExtraInfo and getPAGRevenueInfo queries inherited from PAGBaseAdWrapper,
 * which reach it through getAd. showAd reports -1002 when it lacks an activity or an ad; otherwise
 * it attaches a fresh interaction callback and calls show on the UI thread. The isShowingAd flag,
 * set and cleared by that callback, gates later showAd calls.
 */
package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.unity.utils.RequestTool;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;

public class PAGAppOpenAdWrapper extends PAGBaseAdWrapper {

    /**
     * Volatile because the SDK load callback writes it while showAd and getAd read it; each
     * successful load replaces the previous ad.
     */
    private volatile PAGAppOpenAd appOpenAd;

    /**
     * True from onAdShowed until onAdDismissed; a showAd in between returns without a callback.
     */
    private volatile boolean isShowingAd;


    @Override
    protected PangleAd getAd() {
        return appOpenAd;
    }

    public void destroy() {

    }

    /**
     * Parses the request string with RequestTool and starts the SDK load, answering loadListener
     * through onError or onAdLoaded, each routed through UnityTools.callUnity; a null loadListener
     * still lets the ad be stored.
     */
    public void loadAd(String appId, String request, PAGAdLoadListener loadListener) {
        PAGAppOpenRequest unityAdParams = RequestTool.createAppOpenRequest(request);
        PAGAppOpenAd.loadAd(appId, unityAdParams, new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                if (loadListener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            loadListener.onError(errCode, errMessage);
                        }
                    });
                }
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
                // Stored before the listener runnable is created, so a Unity handler that calls
                // showAd or isReady from onAdLoaded sees the new ad.
                appOpenAd = pagAppOpenAd;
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

    public void showAd(final Activity activity, final AdInteractionListenerWrapper listener) {
        // Without an activity or a loaded ad, the listener gets onAdShowFailed(-1002) and nothing
        // is shown.
        if (activity == null || appOpenAd == null) {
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
        
        // An ad is on screen: return without notifying the listener.
        if (isShowingAd) {
            return;
        }
        final PAGAppOpenAd ad = appOpenAd;
        // Set on every showAd call, replacing any earlier callback, so this ad's events go to the
        // listener from the latest call.
        ad.setAdInteractionCallback(new PAGAppOpenAdInteractionCallback() {
            @Override
            public void onAdShowed() {
                isShowingAd = true;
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
                // Clearing the flag here is what lets showAd run again for this wrapper.
                isShowingAd = false;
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
        // show() must run on the activity's UI thread. It shows the ad that got the callback above,
        // even if a new load has replaced or cleared the field since.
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
