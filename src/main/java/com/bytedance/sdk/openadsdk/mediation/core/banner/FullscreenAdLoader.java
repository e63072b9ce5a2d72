/*
 * Drives one app-open ad through load, show and close. loadAd keeps the request, marks it type 3
 * and starts the inherited load; the results come back through notifyLoadSuccess and
 * notifyLoadFail to the load listener. The constructor sets owner to this, so the first show's
 * network events arrive at the onAd methods. Those update the inherited shown and finished state
 * before forwarding to the app's listener.
 */
package com.bytedance.sdk.openadsdk.mediation.core.banner;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.BaseTask;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.core.loader.BaseFullScreenAd;

import java.util.Map;

/**
 * The app-open loader: loads the rit's waterfall as ad type 3 within the request's timeout and
 * shows the best ad; the app-open network adapter reports the shown ad's events here, and they go
 * on to the app's listener.
 */
public class FullscreenAdLoader extends BaseFullScreenAd implements FullscreenAdListener {
    private FullscreenAdLoadListener loadListener;
    private FullscreenAdListener listener;

    public FullscreenAdLoader(Context context, String slotId) {
        super(context, slotId);
        // The inherited showAd hands the network's events to owner, so this assignment is what
        // makes the onAd methods below receive them.
        owner = this;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(AdRequest request, SplashOptions options, BaseTask task, FullscreenAdLoadListener loadListener) {
        // canLoad refuses while loading, after a finished load and after destroy; the listener is
        // then not replaced.
        if (!canLoad()) {
            return;
        }
        this.loadListener = loadListener;
        // The request is kept because getAdType reads its type and loadAd passes it to startLoad;
        // with a null request the type stays -1.
        adCallback = request;
        if (request != null) {
            request.setType(3);
        }
        loadAd();
    }

    public void setAdListener(FullscreenAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad once: with no ad ready (none loaded, or the ad was shown) the show fails.
     */
    public void show(Activity activity) {
        BaseShowCallback callback = new BaseShowCallback() {
            @Override
            public void onShowError() {
                // Not being ready is reported as a show failure with code 40052 through
                // onAdShowFailed, so the ad is also marked finished.
                onAdShowFailed(new AdError(40052, AdError.messageOf(40052)));
            }
        };
        // isReady turns false once an ad has been shown, so a second show here always takes the
        // error path.
        if (isReady()) {
            showAd(activity, null, callback);
        } else {
            callback.onShowError();
        }
    }

    public boolean isAdReady() {
        return isReady();
    }

    public AdInfo getLoadedAdInfo() {
        return getShowAdInfo();
    }

    public AdInfo getPlatformAdInfo() {
        return getFirstAd();
    }

    public Map<String, Object> getExtraInfo() {
        return getMediaExtraInfo();
    }

    @Override
    protected void notifyLoadFail(AdError adError) {
        if (loadListener != null) {
            loadListener.onAdLoadFailed(adError);
        }
    }

    @Override
    protected void notifyLoadSuccess() {
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }

    @Override
    public void onAdShowed() {
        // prepareShow and trackShow mark the shown ad used and record its network slot id before
        // the app hears of the show.
        prepareShow();
        trackShow(adModel);
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        // Marking the ad finished first lets isFinished report true by the time the app's listener
        // runs.
        markClosed();
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdShowFailed(@NonNull AdError adError) {
        markFailed(true);
        if (listener != null) {
            listener.onAdShowFailed(adError);
        }
    }
}
