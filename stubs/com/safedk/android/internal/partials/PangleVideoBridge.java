/* Stand-in for the SafeDK instrumentation calls that a build plugin injects: a pass-through, not the real SDK. */
package com.safedk.android.internal.partials;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleVideoBridge {
    public static JSONObject jsonObjectInit(String json) throws JSONException {
        return new JSONObject(json);
    }
}
