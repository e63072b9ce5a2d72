/*
 * Holds the identifiers, timeout and local extras for one ad request, with a setter for each and
 * value-based equality. The string fields start empty and the timeout starts at 0, so a getter
 * returns null only after a setter has stored null. equals and hashCode leave out the constant
 * sdkName.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class RequestParams {
    private String appId = "";
    private String placementId = "";
    private String adSlot = "";
    private Map<String, String> localExtras;
    public final String sdkName = "PAGMediationSDK";
    private int timeout = 0;
    private String requestId = "";
    private String userId = "";

    public String getAppId() {
        return appId;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map change how this object
     * compares.
     */
    public void setLocalExtras(Map<String, String> map) {
        localExtras = map;
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        RequestParams params = (RequestParams) object;
        // TextUtils.equals treats two nulls as equal, so null matches null, but null does not
        // match an empty string.
        boolean baseEquals = getTimeout() == params.getTimeout()
                && TextUtils.equals(getRequestId(), params.getRequestId())
                && TextUtils.equals(getAppId(), params.getAppId())
                && TextUtils.equals(getPlacementId(), params.getPlacementId())
                && TextUtils.equals(getAdSlot(), params.getAdSlot())
                && TextUtils.equals(getUserId(), params.getUserId())
                ;
        Map<String, String> mapOther = params.getLocalExtras();
        Map<String, String> thisMap = localExtras;
        // Starts true only when both maps are null; a null map against a non-null one stays false.
        boolean extrasEquals = (thisMap != null && mapOther != null) ? false : thisMap == null && mapOther == null;
        if (thisMap != null && mapOther != null) {
            // Maps of different sizes stay unequal; when the sizes match, each key of this map is
            // looked up in the other.
            if (thisMap.size() == mapOther.size()) {
                Iterator<String> it = localExtras.keySet().iterator();
                // Empty keys are skipped when comparing extras.
                while (true) {
                    if (!it.hasNext()) {extrasEquals = true;break;}
                    String key = it.next();
                    // A key mapped to null here matches a key absent from the other map, since get
                    // returns null for both, so {a=null} equals {b=x}.
                    if (!TextUtils.isEmpty(key) && !TextUtils.equals(thisMap.get(key), mapOther.get(key))) {break;}
                }
            }
        }
        // Example: the same ids and timeout with {k=v} on both sides gives true, while {k=v}
        // against {k=w} breaks out of the loop and gives false.
        return baseEquals && extrasEquals;
    }

    @Override
    public int hashCode() {
        // The extras stay out, as equals may skip some of their keys.
        return Objects.hash(timeout, requestId, appId, placementId, adSlot, userId);
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdSlot() {
        return adSlot;
    }

    public String getUserId() {
        return userId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Map<String, String> getLocalExtras() {
        return localExtras;
    }

    public void setAdSlot(String adSlot) {
        this.adSlot = adSlot;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
