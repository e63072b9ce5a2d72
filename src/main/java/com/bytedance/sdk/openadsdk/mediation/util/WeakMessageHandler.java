/*
 * A Handler that holds its MessageCallback only through a WeakReference, so it does not keep the
 * callback reachable; once the callback is collected, messages are silently dropped.
 */
package com.bytedance.sdk.openadsdk.mediation.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler {

    private final WeakReference<MessageCallback> callbackRef;

    public WeakMessageHandler(Looper looper, MessageCallback callback) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // The callback is read once into a local, so it cannot be cleared between the null check
        // and the call.
        MessageCallback callback = callbackRef.get();
        if (callback != null && msg != null) {
            callback.onMessage(msg);
        }
    }

    public interface MessageCallback {
        void onMessage(Message msg);
    }
}
