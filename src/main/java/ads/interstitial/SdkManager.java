/*
 * Keeps the SDK's process-wide settings in one instance and performs every ad request. init sets
 * the app id, which request requires. request builds a JSON body, hands it to VideoAdServer.handle
 * on a new thread, parses the answer into an AdContainer or an AdError, and posts that one outcome
 * to the main looper. setDebug adds the test flag to later requests, and setLogDebug turns on
 * request and answer logging.
 */
package ads.interstitial;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import adserver.VideoAdServer;

/** The ads SDK's set-up (app id, channel, debug flags) and its one way to the ad server. */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private static final String VERSION = "3.7.6";

    private String appId;
    private String channel = "";
    /** Asks the server for test ads. */
    private boolean debug;
    /** Logs each request and answer. */
    private boolean logDebug;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogDebug(boolean logDebug) {
        this.logDebug = logDebug;
    }

    public String getVersion() {
        return VERSION;
    }

    /** Asks the ad server for an ad of a unit off the main thread; answers on the main thread. */
    void request(String unitId, String format, AdContainer.Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Without init the failure is still posted rather than called directly, so the callback
        // runs asynchronously on the main thread in this case too.
        if (appId == null) {
            main.post(() -> callback.onFailed(new AdError(AdError.NOT_INITIALIZED, "sdk not initialized")));
            return;
        }
        String request;
        try {
            request = new JSONObject().put("app_id", appId).put("channel", channel).put("unit_id", unitId)
                    .put("format", format).put("test", debug).put("sdk_version", VERSION).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        log("request " + request);
        new Thread(() -> {
            AdContainer ad = null;
            AdError error = null;
            try {
                String answer = VideoAdServer.handle(request);
                log("answer for " + unitId + ": " + answer.length() + " chars");
                JSONObject json = new JSONObject(answer);
                int code = json.getInt("code");
                // A code of 0 means the answer carries an ad object. Any other code becomes an
                // AdError with the server's msg, which is an empty string when absent.
                if (code == 0) {
                    ad = AdContainer.parse(unitId, json.getJSONObject("ad"));
                } else {
                    error = new AdError(code, json.optString("msg"));
                }
            } catch (JSONException e) {
                // A malformed answer lands here as INTERNAL_ERROR, including a code 0 answer whose
                // ad lacks a field.
                error = new AdError(AdError.INTERNAL_ERROR, "bad answer from the ad server: " + e.getMessage());
            }
            // These are copied into effectively final locals so the posted lambda can capture
            // them; at this point exactly one of the two is non-null.
            AdContainer loaded = ad;
            AdError failed = error;
            main.post(() -> {
                if (loaded != null) {
                    callback.onLoaded(loaded);
                } else {
                    callback.onFailed(failed);
                }
            });
        }, "ads-request").start();
    }

    private void log(String message) {
        if (logDebug) {
            Log.d("DXFAds", message);
        }
    }
}
