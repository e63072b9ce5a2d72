package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad a network has loaded. The mediation layer sets its own listener as the ad's adapter
 * callback; the format's callback (pagm*AdRequest) that the mediation adapter installs hands the
 * network's events on to it. Full-screen formats show through show(Activity).
 */
public abstract class PAGMBaseAd {
    private volatile Object ttAdapterCallback;

    public Object getTTAdapterCallback() {
        return ttAdapterCallback;
    }

    public void setTTAdapterCallback(Object callback) {
        this.ttAdapterCallback = callback;
    }

    /**
     * Shows a full-screen ad over the activity; the other formats show through their views.
     */
    public void show(Activity activity) {
    }

    /**
     * What the network tells about the ad; empty unless the network fills it.
     */
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void onDestroy() {
    }
}
