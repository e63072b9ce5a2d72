/*
 * Converts between JSON and Java collections for the Unity bridge. PAGRevenueInfoToString writes
 * the win and show eCPM records of a revenue object into one JSON string. jsonToMap parses a
 * string and recursively turns nested objects and arrays into HashMap and ArrayList values, and
 * mapToJson writes a map back as a JSON object string. Failures inside these calls are swallowed,
 * so callers get a partial result or null rather than an exception.
 */
package com.bytedance.sdk.openadsdk.unity.utils;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTool {

    /**
     * A null entity gives an empty object, so the win or show slot still holds {}. A getter that
     * returns null leaves its key out, because put with a null value removes the name. If a put
     * throws, the keys written before it remain.
     */
    private static JSONObject PAGAdEcpmInfoToJson(PAGAdEcpmInfo entity) {
        JSONObject jsonObject = new JSONObject();
        if (entity != null) {
            try {
                jsonObject.put("country", entity.getCountry());
                jsonObject.put("adUnit", entity.getAdUnit());
                jsonObject.put("adFormat", entity.getAdFormat());
                jsonObject.put("placement", entity.getPlacement());
                jsonObject.put("adnName", entity.getAdnName());
                jsonObject.put("biddingType", entity.getBiddingType());
                jsonObject.put("currency", entity.getCurrency());
                jsonObject.put("cpm", entity.getCpm());
            } catch (Throwable ignore) {
            }
        }
        return jsonObject;
    }

    public static String PAGRevenueInfoToString(PAGRevenueInfo entity) {
        if (entity != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("win", PAGAdEcpmInfoToJson(entity.getWinEcpm()));
                jsonObject.put("show", PAGAdEcpmInfoToJson(entity.getShowEcpm()));
            } catch (Throwable ignore) {
            }
            return jsonObject.toString();
        }
        return null;
    }

    /**
     * Copies elements in index order and recurses through convertJsonObject for nested containers.
     * JSON null elements stay as JSONObject.NULL rather than becoming Java null.
     */
    private static List<Object> convertJsonArray(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object val = jsonArray.opt(i);
            if (val instanceof JSONArray) {
                Object value = convertJsonArray((JSONArray) val);
                list.add(value);
            } else if (val instanceof JSONObject) {
                Map<String, Object> map = convertJsonObject((JSONObject) val);
                list.add(map);
            } else {
                list.add(val);
            }
        }
        return list;
    }

    /**
     * get cannot miss a key here, because every key comes from the object's own iterator. HashMap
     * keeps no key order, so the source order is lost.
     */
    private static Map<String, Object> convertJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                value = convertJsonArray((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = convertJsonObject((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Returns null for null or empty input and also when parsing or conversion throws, so a null
     * result does not tell bad input from no input. Surrounding whitespace is trimmed before
     * parsing.
     */
    public static Map<String, Object> jsonToMap(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        String json = jsonStr.trim();
        Map<String, Object> result = null;
        try {
            JSONObject jsonObject = PangleVideoBridge.jsonObjectInit(json);
            result = convertJsonObject(jsonObject);
        } catch (Throwable ignore) {
        }
        return result;
    }
    /**
     * putOpt skips entries whose key or value is null. An entry whose put throws, such as one
     * holding a NaN Double, is skipped while the remaining entries are still written.
     */
    public static String mapToJson(Map<String, Object> extraInfo){
        if(extraInfo == null){
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : extraInfo.entrySet()) {
            try {
                jsonObject.putOpt(entry.getKey(), entry.getValue());
            }catch (Exception ignore){}
        }
        return jsonObject.toString();
    }
}
