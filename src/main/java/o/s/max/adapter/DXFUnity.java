/*
 * Exposes static entry points that pass settings straight through to two singletons:
 * UnityBridge.INSTANCE and the SdkManager returned by getInstance(). Each method runs a loop over
 * a state string, in which one or more states make the call and another returns. setLogDebug is
 * the only method that updates both targets with the same flag. init touches only UnityBridge,
 * while setAdDebug and setChannel touch only SdkManager. No fields are kept, so every value lives
 * in those singletons.
 */
package o.s.max.adapter;

import ads.interstitial.SdkManager;

import app.logging.UnityBridge;

public class DXFUnity {

    /**
     * The string is forwarded unchanged to UnityBridge, with no checking here.
     */
    public static void init(String str) {
        String s = "\u06d8\u06e0\u06ec\u06ec\u06eb\u06e8\u06d8\u06d9\u06d7\u06eb\u06d9\u06d6\u06d9\u06e6\u06e6\u06e6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0xCE ^ 0xB8E74A92) {
                case 1841697355:
                    UnityBridge.INSTANCE.init(str);
                    s = "\u06db\u06e2\u06d8\u06eb\u06e1\u06e5\u06d7\u06e6\u06e7\u06d8\u06e1\u06e4\u06d9\u06e0\u06db\u06d8\u06db\u06e6\u06df\u06dc\u06d9\u06e6\u06d8";
                    break;
                case 1380164994:
                    return;
                case -2131770840:
                    s = "\u06e6\u06d6\u06e1\u06d8\u06d9\u06e6\u06d6\u06d8\u06e5\u06da\u06e0\u06e2\u06e1\u06e8\u06da\u06d8\u06d9\u06e1\u06da\u06e1\u06d8";
                    break;
            }
        }
    }

    public static void setAdDebug(boolean adDebug) {
        String s = "\u06e1\u06e5\u06da\u06df\u06e4\u06d7\u06e7\u06df\u06d7\u06ec\u06e4\u06d8\u06d8\u06d6\u06d9\u06e8\u06d8\u06d6\u06d8\u06e6\u06d8\u06e0\u06ec\u06d7";
        while (true) {
            switch (s.hashCode() ^ 0x1A2 ^ 0x55E67225) {
                case -1675030581:
                    return;
                case 350496404:
                    // Changes only SdkManager's ad debug flag; logging is switched separately
                    // through setLogDebug.
                    SdkManager.getInstance().setDebug(adDebug);
                    s = "\u06df\u06e1\u06da\u06e0\u06e7\u06d8\u06df\u06eb\u06e2\u06eb\u06eb\u06d6\u06e6\u06d6\u06dc\u06d8\u06da\u06d8\u06e5\u06d8\u06eb\u06e5\u06d7\u06d8\u06e1\u06dc\u06d8";
                    break;
                case -767494066:
                    s = "\u06d7\u06ec\u06db\u06e8\u06d9\u06e4\u06e0\u06db\u06e4\u06da\u06e2\u06dc\u06e5\u06d8\u06e2\u06dc\u06e2\u06d9\u06eb\u06e2";
                    break;
            }
        }
    }

    public static void setChannel(String channel) {
        String s = "\u06d9\u06da\u06d7\u06eb\u06e2\u06eb\u06e4\u06e0\u06e8\u06df\u06dc\u06df\u06e8\u06db\u06e1\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x2C3 ^ 0xF778DB94) {
                case -639796293:
                    return;
                case 558448773:
                    // The channel string goes to SdkManager exactly as passed.
                    SdkManager.getInstance().setChannel(channel);
                    s = "\u06e6\u06e1\u06ec\u06e5\u06db\u06e1\u06eb\u06ec\u06e6\u06e4\u06d8\u06d8\u06e8\u06e0\u06e2\u06e7\u06e8\u06d8\u06df\u06db\u06e6\u06e7\u06db\u06e4";
                    break;
                case 971004041:
                    s = "\u06e2\u06d7\u06e8\u06ec\u06e6\u06d8\u06e2\u06e6\u06ec\u06df\u06d6\u06ec\u06d9\u06e1\u06e6\u06d8";
                    break;
            }
        }
    }

    public static void setLogDebug(boolean logDebug) {
        String s = "\u06e0\u06e5\u06db\u06d8\u06db\u06d9\u06e6\u06e5\u06db\u06d7\u06e8\u06e1\u06d8\u06d6\u06e2";
        while (true) {
            // This loop has two calling states, so one call sends the flag to both SdkManager and
            // UnityBridge; the state order decides which goes first.
            switch (s.hashCode() ^ 0x2FE ^ 0x27E8E18A) {
                case -886405271:
                    return;
                case 539735268:
                    s = "\u06d9\u06e5\u06e5\u06eb\u06e6\u06e6\u06e1\u06e4\u06d8\u06eb\u06e6\u06e4\u06db\u06eb\u06d6";
                    break;
                case 1667766250:
                    SdkManager.getInstance().setLogDebug(logDebug);
                    s = "\u06e0\u06d9\u06e1\u06db\u06d7\u06e1\u06d8\u06e1\u06d7\u06dc\u06d8\u06ec\u06ec\u06e2\u06df\u06da\u06d6\u06d8\u06da\u06e5\u06dc\u06db\u06da\u06d6\u06e1\u06d8\u06db\u06e0\u06dc\u06e5";
                    break;
                case 1582522644:
                    // Keeps UnityBridge's log setting in step with SdkManager's, using the same
                    // flag.
                    UnityBridge.INSTANCE.setLogDebug(logDebug);
                    s = "\u06dc\u06dc\u06e7\u06e0\u06e6\u06d6\u06e4\u06d9\u06ec\u06d7\u06e6\u06d8\u06ec\u06e1\u06eb\u06e6\u06da\u06e0\u06e7\u06da\u06d9\u06d6\u06d9\u06db\u06eb\u06d6\u06ec";
                    break;
            }
        }
    }
}
