/*
 * Supplies one shared ValueCallback whose onReceiveValue never reads its argument. The static
 * initializer is the only place here that builds the instance, and the private constructor keeps
 * other classes from making more. Both the initializer and onReceiveValue run state loops in which
 * a string's hashCode, XORed with constants, selects the next case.
 */
package com.mx.h5.bridge;

import android.webkit.ValueCallback;

/**
 * Stateless result callback; unlike BridgeValueCallback it has no bridge attached and, like the
 * result lambda in YeahMobiBridge.sendBackClick, does nothing with the result.
 */
public final class SingletonValueCallback implements ValueCallback {

    /**
     * Public and not final, so any code can reassign or clear it. Its only assignment in this
     * class sits in the static block's state loop.
     */
    public static SingletonValueCallback INSTANCE;

    static {
        String state = "\u06e8\u06d7\u06eb\u06db\u06e6\u06dc\u06da\u06dc\u06e5\u06e8\u06e0\u06d6\u06d8\u06d9\u06df\u06e8";
        while (true) {
            // The case that constructs INSTANCE swaps in a new state and loops again. The break
            // case only leaves the switch, so the break after the switch is what ends the loop. An
            // unmatched hash keeps the same state.
            switch (state.hashCode() ^ 0x23e ^ 0xbc418c22) {
                case 1437003366:
                    INSTANCE = new SingletonValueCallback();
                    state = "\u06e1\u06db\u06e8\u06d8\u06e6\u06d6\u06e2\u06d9\u06e0\u06d6\u06d8\u06d7\u06e8\u06dc\u06e2\u06e7\u06d6\u06e7\u06e6\u06e6\u06e8\u06d8\u06d6\u06e2\u06e1";
                    continue;
                case 1484780073:
                    break;
                default:
                    continue;
            }
            break;
        }
    }

    private SingletonValueCallback() {
    }

    // Ignores the script result; control flow is driven by string hash states.
    @Override
    public final void onReceiveValue(Object param) {
        String state = "\u06d7\u06ec\u06e1\u06ec\u06e2\u06d6\u06e2\u06d9\u06eb\u06e0\u06d7\u06db\u06e8\u06e8\u06d8";
        while (true) {
            // The argument is never used, and each case only replaces the state string until the
            // case that returns.
            switch (state.hashCode() ^ 0x243 ^ 0xb275e423) {
                case -1972911623:
                    state = "\u06e4\u06e5\u06e5\u06d8\u06da\u06e2\u06d6\u06d8\u06db\u06df\u06df\u06e0\u06df\u06dc\u06d8\u06e0\u06df\u06d8\u06e1\u06dc";
                    continue;
                case -1337919588:
                    return;
                case -1187476182:
                    state = "\u06ec\u06e4\u06dc\u06d8\u06e5\u06df\u06d8\u06df\u06e4\u06e1\u06e7\u06df\u06e6\u06ec\u06d6\u06e8\u06d8\u06e8\u06eb\u06eb\u06d9\u06e1\u06df\u06e5\u06e7\u06e6\u06d8";
                    continue;
                case 769119988:
                    state = "\u06d9\u06eb\u06dc\u06d8\u06d6\u06d8\u06dc\u06d8\u06eb\u06e1\u06d9\u06d9\u06ec\u06e6\u06d8\u06d6\u06d7\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

}
