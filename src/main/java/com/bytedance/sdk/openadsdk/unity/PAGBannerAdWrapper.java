/*
 * Loads a banner ad, attaches its view to the activity's layout through PAGAdLayoutController, and
 * moves or removes that view on request, relaying SDK events to Unity listeners via
 * UnityTools.callUnity. loadAd stores the ad in mBannerAd. showAd attaches an interaction
 * callback, takes the banner view into mBannerView and adds it on the UI thread, placed either by
 * positionType or by the positionX/positionY pair. setPosition and setPositionType record new
 * values and, once the view is attached, re-lay it out through a runnable posted to the view. A
 * dismissal or an explicit destroy removes the view and destroys the ad, after which a new load is
 * needed.
 */
package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.unity.utils.PAGAdLayoutController;
import com.bytedance.sdk.openadsdk.unity.utils.RequestTool;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;

public class PAGBannerAdWrapper extends PAGBaseAdWrapper {

    /**
     * Set when the SDK reports the banner on screen and cleared on dismissal or destroy; while it
     * is true, showAd refuses with -1002.
     */
    private volatile boolean isShowing;

    private volatile boolean isDestroying;

    /**
     * The view taken by the last showAd; setPosition and setPositionType act on it only while it
     * has a parent, and destroy removes it.
     */
    private View mBannerView;

    private volatile PAGBannerAd mBannerAd;

    /**
     * addBannerView uses this preset only while both coordinates are -1, whereas setPositionType
     * applies it directly to an attached view.
     */
    private int positionType = 2;

    /**
     * 控制器相对位置
     */
    private int positionX = -1;

    /**
     * -1 in both coordinates means no explicit position; a single -1, as in (-1, 120), already
     * switches addBannerView to coordinate placement.
     */
    private int positionY = -1;


    @Override
    protected PangleAd getAd() {
        return mBannerAd;
    }

    /**
     * Records positionType before parsing the request, so it applies to the next show even when
     * the request string yields no PAGBannerRequest and the method returns without any listener
     * callback.
     */
    public void loadAd(String appId, int positionType, String request,
                       PAGAdLoadListener loadListener) {
        this.positionType = positionType;
        PAGBannerRequest unityAdParams = RequestTool.createBannerRequest(request);
        if (unityAdParams == null) {
            return;
        }
        PAGBannerAd.loadAd(appId, unityAdParams, new PAGBannerAdLoadListener() {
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
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // A null ad is dropped without calling the listener, so Unity then hears neither
                // success nor error.
                if (pagBannerAd == null) {
                    return;
                }
                // Stored before the listener runs, so isReady and showAd see it from onAdLoaded.
                mBannerAd = pagBannerAd;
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

    /**
     * Values are stored even when no view is attached, so a later showAd places the banner with
     * them; with an attached view, the layout change is posted to that view.
     */
    public void setPosition(int positionX, int positionY) {
        this.positionX = positionX;
        this.positionY = positionY;
        if (mBannerAd != null && mBannerView != null && mBannerView.getParent() != null) {
            mBannerView.post(new Runnable() {
                @Override
                public void run() {
                    final FrameLayout.LayoutParams params =
                            (FrameLayout.LayoutParams) mBannerView.getLayoutParams();
                    // Skips the update when the view already sits at the requested pixel
                    // coordinates.
                    if (PAGBannerAdWrapper.this.positionX != mBannerView.getX()
                            || PAGBannerAdWrapper.this.positionY != mBannerView.getY()) {
                        params.gravity = Gravity.TOP;
                        // An x of 0 or below centres the banner horizontally instead of setting a
                        // left margin; for example, setPosition(0, 50) gives TOP|CENTER_HORIZONTAL
                        // with topMargin 50.
                        if (PAGBannerAdWrapper.this.positionX > 0) {
                            params.leftMargin = PAGBannerAdWrapper.this.positionX;
                        } else {
                            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        }
                        params.topMargin = PAGBannerAdWrapper.this.positionY;
                        mBannerView.setLayoutParams(params);
                    }
                }
            });
        }
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
        if (mBannerAd != null && mBannerView != null && mBannerView.getParent() != null) {
            mBannerView.post(new Runnable() {
                @Override
                public void run() {
                    PAGAdLayoutController.setPosition(mBannerView, PAGBannerAdWrapper.this.positionType);
                }
            });
        }
    }

    /**
     * 广告展示
     */
    public void showAd(final Activity activity, final AdInteractionListenerWrapper listener) {

        // Needs a loaded ad and an activity, and no banner already reported on screen; otherwise
        // the listener gets -1002.
        if (mBannerAd != null && activity != null
                && !isShowing) {
            mBannerAd.setAdInteractionCallback(new PAGBannerAdInteractionCallback() {

                @Override
                public void onAdShowed() {
                    isShowing = true;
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
                public void onAdDismissed() {
                    isShowing = false;
                    if (listener != null) {
                        UnityTools.callUnity(new Runnable() {
                            @Override
                            public void run() {
                                listener.onAdDismissed();
                            }
                        });
                    }
                    // A dismissed banner is torn down at once: its view is removed and the ad
                    // destroyed, so showing again requires another loadAd.
                    destroy(activity);
                }

                @Override
                public void onAdShowFailed(@NonNull PAGErrorModel pagErrorModel) {

                    if (listener != null) {
                        UnityTools.callUnity(new Runnable() {
                            @Override
                            public void run() {
                                // Falls back to -1000 with UNKNOWN ERROR when no error model is
                                // passed.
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
            });
            // Fetched here so the field is already set when the UI-thread runnable adds the view.
            mBannerView = mBannerAd.getBannerView();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addBannerView(activity, mBannerView);
                }
            });
        } else if (listener != null) {
            UnityTools.callUnity(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShowFailed(-1002, "INVALID PARAMETERS");
                }
            });
        }
    }


    /**
     * Chooses the placement: with both coordinates still -1 the view goes where positionType says,
     * otherwise at positionX/positionY, both with wrap-content size.
     */
    private void addBannerView(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        if (positionX == -1 && positionY == -1) {
            PAGAdLayoutController.addAdView(activity, view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, positionType);
        } else {
            PAGAdLayoutController.addAdView(activity, view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, positionX, positionY);
        }
    }

    /**
     * Removes the banner view and destroys the ad on the UI thread; with a null activity or no ad
     * it does nothing.
     */
    public void destroy(final Activity activity) {
        // The flag is set only while a destroy is queued, and cleared when it has run, so a destroy
        // with no activity or ad, or one whose removal failed, does not block later ones.
        if (isDestroying) {
            return;
        }
        if (activity != null && mBannerAd != null) {
            isDestroying = true;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Keep the ad alive if its view could not be detached from a running activity
                    if (mBannerAd != null && mBannerView != null
                            && !activity.isFinishing() && !PAGAdLayoutController.removeAdView(activity, mBannerView)) {
                        isDestroying = false;
                        return;
                    }
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                        // A destroyed ad cannot show again: showAd fails with -1002 until a load.
                        mBannerAd = null;
                    }
                    // Cleared here too, so the next loaded ad shows after a destroy from Unity.
                    isShowing = false;
                    isDestroying = false;
                }
            });
        }

    }
}
