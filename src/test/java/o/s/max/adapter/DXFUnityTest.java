/*
 * Checks the static DXFUnity entry points and the caller-naming logger. One test sets the channel
 * and flags through DXFUnity, then reads the SDK's logged request and
 * UnityBridge.INSTANCE.logDebug. The other calls CallerLogger through the Game call chain and
 * reads the "Unity" log tag; flags are reset after each test.
 */
package o.s.max.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ads.interstitial.RewardVideoAd;
import ads.interstitial.SdkManager;
import ads.interstitial.VideoAdDevice;
import app.logging.CallerLogger;
import app.logging.UnityBridge;

@RunWith(RobolectricTestRunner.class)
public class DXFUnityTest {
    /** A game script calling a plug-in that logs through a bridge: the logger names the script. */
    static class Game {
        /**
         * start calls plugin, which calls bridge, which calls logCaller, so the name logged,
         * Game.start, is three frames above the logging call.
         */
        static void start(String message) {
            plugin(message);
        }

        static void plugin(String message) {
            bridge(message);
        }

        static void bridge(String message) {
            CallerLogger.logCaller(message);
        }
    }

    @After
    public void resetFlags() {
        DXFUnity.setAdDebug(false);
        DXFUnity.setLogDebug(false);
    }

    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> lines.add(item.msg));
        return lines;
    }

    @Test
    public void staticsReachTheSdkAndTheBridge() {
        VideoAdDevice.setUp();
        DXFUnity.init("UnityAds");
        DXFUnity.setChannel("unity-channel");
        DXFUnity.setAdDebug(true);
        DXFUnity.setLogDebug(true);
        // DXFUnity.setLogDebug must set the bridge's own flag, the one that gates CallerLogger
        // output in the other test.
        assertTrue(UnityBridge.INSTANCE.logDebug);
        new RewardVideoAd(null, "dxf-reward-demo").load();
        // The first "DXFAds" line is this load's request. It must contain the channel set through
        // DXFUnity and the "test":true that follows from setAdDebug.
        assertTrue(logs("DXFAds").get(0).contains("\"channel\":\"unity-channel\",\"unit_id\":\"dxf-reward-demo\",\"format\":\"reward\",\"test\":true"));
    }

    @Test
    public void callerLoggerNamesTheCallerThreeFramesUpAndOnlyWhenTheBridgeFlagIsOn() {
        UnityBridge.INSTANCE.setLogDebug(true);
        Game.start("hello");
        // A null message logs nothing after the colon, and "silent" is dropped once the flag is
        // off. Exactly two lines remain, each starting with the thread id and an empty bracket
        // before the caller.
        Game.start(null);
        UnityBridge.INSTANCE.setLogDebug(false);
        Game.start("silent");
        long tid = Thread.currentThread().getId();
        assertEquals(List.of("[" + tid + "][][Game.start]:hello", "[" + tid + "][][Game.start]:"), logs("Unity"));
    }
}
