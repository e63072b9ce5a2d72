/*
 * Builds ad requests of each format from JSON sent by the Unity side. Each string overload rejects
 * empty or very short input, parses the rest, and delegates to a JSONObject overload. That
 * overload creates the request against the current game activity and passes it to setExtraInfo.
 * setExtraInfo copies the common fields and then walks an extrasList of JSON entries. Each entry
 * is routed by its adn value through addNetworkExtras to a handler that builds one extras bundle,
 * but only if the matching extras class can be loaded. appIconId must be set beforehand, because
 * the BIGO handler reads it when a request is built.
 */
package com.bytedance.sdk.openadsdk.unity.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobExtras;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinExtras;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.bigo.BigoExtras;
import com.bytedance.sdk.openadsdk.mediation.adapter.bigo.BigoMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.gam.GAMExtras;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralExtras;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralMediationAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleExtras;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleMediationAdapter;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestTool {
    /**
     * Resource id given to the BIGO extras as the app logo. It stays 0 until setAppIconId runs and
     * is read each time a request is built.
     */
    private static int appIconId = 0;
    private static String appName = null;
    /**
     * Holds class names that Class.forName has already found, so later requests skip the lookup.
     * Names that failed to load are not stored and are looked up again each time.
     */
    private static final Set<String> loadedClassSet = new HashSet<>();

    /**
     * Values of "adn" in an extrasList entry. Only some of them are handled in addNetworkExtras.
     */
    public static final String MAX = "max";
    public static final String TOPON = "topon";
    public static final String MINTEGRAL = "mintegral";
    public static final String BIGO = "bigo";
    public static final String APPLOVIN = "applovin";
    public static final String ADMOB = "admob";
    public static final String UNITY = "unity";
    public static final String IRONSOURCE = "ir";
    public static final String VUNGLE = "vungle";
    public static final String GAM = "gam";


    /**
     * A null json yields a plain request bound to the activity. The timeout is applied only when
     * positive; optInt gives 0 for a missing or non-numeric key, which leaves the request's own
     * timeout untouched.
     */
    public static PAGAppOpenRequest createAppOpenRequest(JSONObject json) {
        PAGAppOpenRequest request = new PAGAppOpenRequest(UnityTools.getGameActivity());
        if (json == null) {
            return request;
        }
        int timeout = json.optInt("timeout");
        if (timeout > 0) {
            request.setTimeout(timeout);
        }
        setExtraInfo(request, json);

        return request;
    }

    /**
     * Unusable or unparsable input falls back to the no-argument constructor, whereas the
     * JSONObject overload passes the game activity. Any Throwable from parsing or building is
     * caught.
     */
    public static PAGAppOpenRequest createAppOpenRequest(String jsonStr) {
        if (isUnavailableJson(jsonStr)) {
            return new PAGAppOpenRequest();
        }
        try {
            JSONObject json = PangleVideoBridge.jsonObjectInit(jsonStr);
            return RequestTool.createAppOpenRequest(json);
        } catch (Throwable e) {
            return new PAGAppOpenRequest();
        }
    }

    /**
     * Returns null when json or its size object is missing, so callers must check the result
     * before loading. A missing width or height reads as 0 and still becomes a custom size.
     */
    @Nullable
    public static PAGBannerRequest createBannerRequest(JSONObject json) {
        if (json == null) {
            return null;
        }
        JSONObject jsonSize = json.optJSONObject("size");
        if (jsonSize == null) {
            return null;
        }
        int width = jsonSize.optInt("width");
        int height = jsonSize.optInt("height");
        PAGBannerSize size = getBannerSize(width, height);

        PAGBannerRequest bannerRequest = new PAGBannerRequest(UnityTools.getGameActivity(), size);
        setExtraInfo(bannerRequest, json);
        return bannerRequest;
    }

    /**
     * Keeps the same null contract: an unusable string, a parse failure or a missing size all give
     * null.
     */
    public static PAGBannerRequest createBannerRequest(String jsonStr) {
        if (isUnavailableJson(jsonStr)) {
            return null;
        }
        try {
            JSONObject json = PangleVideoBridge.jsonObjectInit(jsonStr);
            return RequestTool.createBannerRequest(json);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * json may be null; setExtraInfo then returns at once, and the request carries only the
     * activity.
     */
    public static PAGInterstitialRequest createInterstitialRequest(JSONObject json) {
        PAGInterstitialRequest request = new PAGInterstitialRequest(UnityTools.getGameActivity());
        setExtraInfo(request, json);
        return request;
    }


    /**
     * Every failure path still returns a request bound to the game activity, so callers never
     * receive null here.
     */
    public static PAGInterstitialRequest createInterstitialRequest(String jsonStr) {
        if (isUnavailableJson(jsonStr)) {
            return new PAGInterstitialRequest(UnityTools.getGameActivity());
        }
        try {
            JSONObject json = PangleVideoBridge.jsonObjectInit(jsonStr);
            return RequestTool.createInterstitialRequest(json);
        } catch (Throwable e) {
            return new PAGInterstitialRequest(UnityTools.getGameActivity());
        }
    }

    public static PAGNativeRequest createNativeRequest(JSONObject json) {
        PAGNativeRequest request = new PAGNativeRequest(UnityTools.getGameActivity());
        setExtraInfo(request, json);
        return request;
    }

    /**
     * Unlike the JSONObject overload, the fallbacks here use the no-argument constructor without
     * an activity.
     */
    public static PAGNativeRequest createNativeRequest(String jsonStr) {
        if (isUnavailableJson(jsonStr)) {
            return new PAGNativeRequest();
        }
        try {
            JSONObject json = PangleVideoBridge.jsonObjectInit(jsonStr);
            return RequestTool.createNativeRequest(json);
        } catch (Throwable e) {
            return new PAGNativeRequest();
        }
    }

    public static PAGRewardedRequest createRewardedRequest(JSONObject json) {
        PAGRewardedRequest request = new PAGRewardedRequest(UnityTools.getGameActivity());
        setExtraInfo(request, json);
        return request;
    }

    /**
     * Every failure path still returns a request bound to the game activity.
     */
    public static PAGRewardedRequest createRewardedRequest(String jsonStr) {
        if (isUnavailableJson(jsonStr)) {
            return new PAGRewardedRequest(UnityTools.getGameActivity());
        }
        try {
            JSONObject json = PangleVideoBridge.jsonObjectInit(jsonStr);
            return RequestTool.createRewardedRequest(json);
        } catch (Throwable e) {
            return new PAGRewardedRequest(UnityTools.getGameActivity());
        }
    }

    /**
     * Only the exact pairs 320x50, 300x250 and 728x90 map to the predefined constants. Any other
     * pair, including 0x0 from missing keys, becomes a custom size; for example, 320x100 gives new
     * PAGBannerSize(320, 100).
     */
    private static PAGBannerSize getBannerSize(int width, int height) {
        if (width == 320 && height == 50) {
            return PAGBannerSize.BANNER_W_320_H_50;
        } else if (width == 300 && height == 250) {
            return PAGBannerSize.BANNER_W_300_H_250;
        }else if(width == 728 && height == 90){
            return PAGBannerSize.BANNER_W_728_H_90;
        }
        return new PAGBannerSize(width, height);
    }

    public static void setAppIconId(int id) {
        appIconId = id;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * optString gives an empty string when adn is missing, which matches no case, so nothing is
     * added. Each case confirms that the extras class loads before calling its handler, so a
     * missing adapter never reaches code that references its class. The MAX, TOPON, UNITY and
     * IRONSOURCE values fall through with nothing added. An exception from a handler is swallowed,
     * so one bad entry does not stop the rest.
     */
    private static void addNetworkExtras(PAGRequest request, JSONObject json) {
        String adn = json.optString("adn");
        try {
            switch (adn) {
                case MINTEGRAL:
                    if (isClassExist("com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralExtras")) {
                        handleMintegral(request, json);
                    }
                    break;
                case BIGO:
                    if (isClassExist("com.bytedance.sdk.openadsdk.mediation.adapter.bigo.BigoExtras")) {
                        handleBigo(request, json);
                    }
                    break;
                case APPLOVIN:
                    if (isClassExist("com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinExtras")) {
                        handleApplovin(request, json);
                    }
                    break;
                case ADMOB:
                    if (isClassExist("com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobExtras")) {
                        handleAdmob(request, json);
                    }
                    break;
                case VUNGLE:
                    if (isClassExist("com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleExtras")) {
                        handleVungle(request, json);
                    }
                    break;
                case GAM:
                    if (isClassExist("com.bytedance.sdk.openadsdk.mediation.adapter.gam.GAMExtras")) {
                        handleGAM(request, json);
                    }
                    break;
            }

        } catch (Exception e) {

        }
    }

    /**
     * Only the keys present in the entry are applied, so an absent mute or showClose leaves the
     * builder's default instead of forcing false.
     */
    private static void handleMintegral(PAGRequest request, JSONObject json) {
        if (json == null) {
            return;
        }
        MintegralExtras.Builder builder = new MintegralExtras.Builder();
        if (json.has("mute")) {
            builder.setMuteAudio(json.optBoolean("mute"));
        }

        if (json.has("showClose")) {
            builder.setShowCloseBtn(json.optBoolean("showClose"));
        }
        request.addNetworkExtrasBundle(MintegralMediationAdapter.class, builder.build());
    }

    /**
     * The logo id comes from appIconId, so it is 0 if setAppIconId was never called.
     */
    private static void handleBigo(PAGRequest request, JSONObject json) {
        BigoExtras.Builder builder = new BigoExtras.Builder();
        builder.setAppLogoId(appIconId);
        if (json == null) {
            return;
        }
        if (json.has("mute")) {
            builder.setMuteAudio(json.optBoolean("mute"));
        }
        request.addNetworkExtrasBundle(BigoMediationAdapter.class, builder.build());
    }

    /**
     * Reads only mute, and only when the key is present.
     */
    private static void handleApplovin(PAGRequest request, JSONObject json) {
        if (json == null) {
            return;
        }
        AppLovinExtras.Builder builder = new AppLovinExtras.Builder();

        if (json.has("mute")) {
            builder.setMuteAudio(json.optBoolean("mute"));
        }
        request.addNetworkExtrasBundle(AppLovinMediationAdapter.class, builder.build());
    }

    /**
     * adChoicesPlacement defaults to 3 when the key is absent or non-numeric. testId must be a
     * JSON array; a plain string makes optJSONArray return null, and no test ids are set. Elements
     * become text through optString, so [123] yields "123".
     */
    private static void handleAdmob(PAGRequest request, JSONObject json) {
        if (json == null) {
            return;
        }
        int adChoicesPlacement = json.optInt("adChoicesPlacement", 3);
        AdMobExtras.Builder builder = new AdMobExtras.Builder().setAdChoicesPlacement(adChoicesPlacement);

        if (json.has("mute")) {
            builder.setGlobalMute(json.optBoolean("mute"));
        }

        if (json.has("aspectRatio")) {
            builder.setMediaAspectRatio(json.optInt("aspectRatio"));
        }

        if (json.has("testId")) {
            JSONArray jsonArray = json.optJSONArray("testId");
            if (jsonArray != null) {
                ArrayList<String> testIds = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    testIds.add(jsonArray.optString(i));
                }
                builder.setTestDeviceIds(testIds);
            }
        }
        request.addNetworkExtrasBundle(AdMobMediationAdapter.class, builder.build());
    }

    /**
     * Uses the same reading rules as handleAdmob: default placement 3, optional mute and
     * aspectRatio, and test ids only from an array. The bundle is registered under
     * GAMExtras.class.
     */
    private static void handleGAM(PAGRequest request, JSONObject json) {
        if (json == null) {
            return;
        }
        int adChoicesPlacement = json.optInt("adChoicesPlacement", 3);
        GAMExtras.Builder builder = new GAMExtras.Builder().setAdChoicesPlacement(adChoicesPlacement);

        if (json.has("mute")) {
            builder.setGlobalMute(json.optBoolean("mute"));
        }

        if (json.has("aspectRatio")) {
            builder.setMediaAspectRatio(json.optInt("aspectRatio"));
        }

        if (json.has("testId")) {
            JSONArray jsonArray = json.optJSONArray("testId");
            if (jsonArray != null) {
                ArrayList<String> testIds = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    testIds.add(jsonArray.optString(i));
                }
                builder.setTestDeviceIds(testIds);
            }
        }
        request.addNetworkExtrasBundle(GAMExtras.class, builder.build());
    }

    private static void handleVungle(PAGRequest request, JSONObject json) {
        if (json == null) {
            return;
        }
        VungleExtras.Builder builder = new VungleExtras.Builder();

        // positions 2 and 3 are swapped for the Vungle adapter
        int pos = json.optInt("adOptionsPosition", 2);
        // An absent key defaults to 2, which this switch turns into 3. Values other than 2 and 3
        // pass through unchanged, so 1 stays 1.
        switch (pos) {
            case 3:
                pos = 2;
                break;
            case 2:
                pos = 3;
                break;
        }
        builder.setAdOptionsPosition(pos);
        request.addNetworkExtrasBundle(VungleMediationAdapter.class, builder.build());
    }

    /**
     * A null request or json makes this a no-op. Empty adString and extraInfo values are skipped,
     * so they never overwrite earlier values. extraInfo is itself a JSON string converted by
     * JsonTool.jsonToMap; if it fails to parse, setExtraInfo receives null.
     */
    public static void setExtraInfo(PAGRequest request, JSONObject jsonObject) {
        if (jsonObject == null || request == null) {
            return;
        }
        String adString = jsonObject.optString("adString");
        if (!TextUtils.isEmpty(adString)) {
            request.setAdString(adString);
        }

        String extraInfo = jsonObject.optString("extraInfo");
        if (!TextUtils.isEmpty(extraInfo)) {
            request.setExtraInfo(JsonTool.jsonToMap(extraInfo));
        }

        // mute has three states: a missing key leaves the request untouched, 1 mutes, and any
        // other number, such as 0 or 2, unmutes.
        int mute = jsonObject.optInt("mute", -1);
        if (mute != -1) {
            request.setMute(mute == 1);
        }

        // Entries may be JSON strings or nested objects, since optString turns an object back into
        // its JSON text. An entry that is empty or fails to parse is skipped, and the loop goes on
        // to the next.
        JSONArray jsonArray = jsonObject.optJSONArray("extrasList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String extras = jsonArray.optString(i);
                if (!TextUtils.isEmpty(extras)) {
                    try {
                        JSONObject json = PangleVideoBridge.jsonObjectInit(extras);
                        addNetworkExtras(request, json);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Null, empty or anything of five characters or fewer counts as unusable. For example, "{}" (2
     * characters) is rejected without parsing, while {"a":1} (7 characters) goes on to the parser.
     */
    private static boolean isUnavailableJson(String json) {
        return TextUtils.isEmpty(json) || json.length() <= 5;
    }

    /**
     * @param classPath "com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralExtras"
     * @return if class exist
     */
    private static boolean isClassExist(String classPath) {
        if (TextUtils.isEmpty(classPath)) {
            return false;
        }
        if (loadedClassSet.contains(classPath)) {
            return true;
        }
        try {
            // Class.forName loads and initialises the class, and only a successful load is added
            // to the set.
            Class.forName(classPath);
            loadedClassSet.add(classPath);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
