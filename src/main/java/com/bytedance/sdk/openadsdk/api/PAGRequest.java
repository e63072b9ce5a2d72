/*
 * Carries the settings of one ad request: an optional context, an ad string, extra info, the mute
 * status and per-network extras keyed by adapter class.
 */
package com.bytedance.sdk.openadsdk.api;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad request. The mute status is -1 until setMute is called, then 1 (muted) or 0.
 */
public class PAGRequest {
    private Context context;
    private String adString;
    private Map<String, Object> extraInfo;
    private int muteStatus = -1;
    /**
     * Because the map is keyed by class, adding extras for the same adapter class again replaces
     * the earlier Bundle. getNetworkExtrasBundle returns this map itself.
     */
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    public PAGRequest() {
    }

    public PAGRequest(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setAdString(String adString) {
        this.adString = adString;
    }

    /**
     * Null until setExtraInfo is called.
     */
    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public void setMute(boolean mute) {
        this.muteStatus = mute ? 1 : 0;
    }

    /**
     * Extras for one network, keyed by that network's adapter class.
     */
    public void addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        networkExtras.put(adapterClass, extras);
    }

    public Map<Class<?>, Bundle> getNetworkExtrasBundle() {
        return networkExtras;
    }
}
