/*
 * Hands a WebView script result on to a bridge. onReceiveValue runs a small state loop, and one of
 * its cases casts the result to String and passes it to the bridge's onBackReady.
 */
package com.mx.h5.bridge;

import android.webkit.ValueCallback;

/**
 * Binds one bridge to a script result, so that bridge's onBackReady gets the result.
 */
public final class BridgeValueCallback implements ValueCallback {

    /**
     * Set once in the constructor. It is the only object this callback forwards to, and nothing
     * here checks it for null.
     */
    public final YeahMobiBridge bridge;

    public BridgeValueCallback(YeahMobiBridge bridge) {
        this.bridge = bridge;
    }

    // Hands the script result to the bridge; control flow is driven by string hash states.
    @Override
    public final void onReceiveValue(Object param) {
        String state = "\u06e7\u06d8\u06df\u06e0\u06eb\u06e0\u06e6\u06d9\u06e4\u06e5\u06da\u06e4\u06d8\u06e5\u06d7\u06df\u06db\u06da\u06e8\u06dc\u06e2\u06e8\u06e5\u06db\u06d7\u06db\u06e8\u06d8";
        while (true) {
            // Each pass hashes the state string and XORs the hash with two constants to pick a
            // case. The default case leaves the state unchanged, so the loop ends only through the
            // case that returns.
            switch (state.hashCode() ^ 0x266 ^ 0xd625c4a5) {
                case -2029276201:
                    return;
                case -1413602731:
                    // The cast throws ClassCastException if the result is a non-String object,
                    // while a null result reaches onBackReady as null.
                    bridge.onBackReady((String) param);
                    state = "\u06e8\u06e1\u06e5\u06d8\u06e6\u06e1\u06d6\u06d8\u06ec\u06dc\u06ec\u06d8\u06e1\u06ec\u06df\u06df\u06e6\u06d8\u06e4\u06da\u06e8\u06e1\u06e6\u06e7\u06e6\u06ec\u06dc\u06d8";
                    continue;
                case 216470398:
                    state = "\u06db\u06e5\u06e1\u06dc\u06ec\u06e1\u06db\u06e1\u06da\u06e1\u06e4\u06e5\u06d8\u06e6\u06db\u06d9\u06da\u06d6\u06e8";
                    continue;
                case 1726386523:
                    state = "\u06e6\u06dc\u06d6\u06e0\u06e6\u06e1\u06db\u06d7\u06d6\u06d8\u06e7\u06e8\u06e8\u06d8\u06e5\u06e5\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

}
