package com.bytedance.sdk.openadsdk.api.open;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/**
 * An app-open request; its load times out after getTimeout() milliseconds (3500 unless set).
 */
public class PAGAppOpenRequest extends PAGRequest {
    private int timeout = 3500;

    public PAGAppOpenRequest() {
    }

    public PAGAppOpenRequest(Context context) {
        super(context);
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
