/*
 * Pairs one PAGRequest with the list of slot ids to preload under it; both are stored as given and
 * returned by the getters.
 */
package com.bytedance.sdk.openadsdk.api;

import java.util.List;

/**
 * The slot (rit) ids to warm with one request.
 */
public class PAGMPreloadRequestInfo {
    private final PAGRequest request;
    private final List<String> slotIds;

    public PAGMPreloadRequestInfo(PAGRequest request, List<String> slotIds) {
        this.request = request;
        this.slotIds = slotIds;
    }

    public PAGRequest getRequest() {
        return request;
    }

    public List<String> getSlotIds() {
        return slotIds;
    }
}
