/*
 * Shares three helpers across the bridge. A single background thread named csj_unity runs queued
 * tasks, a lazily cached reference to the current Unity activity is read by reflection, and a
 * parser turns a JSON string into a PAGUserInfoForSegment.
 */
package com.bytedance.sdk.openadsdk.unity.utils;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGUserInfoForSegment;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

public class UnityTools {

    private static Activity gameActivity = null;

    /**
     * With a single thread, tasks passed to callUnity run one at a time, in the order queued, off
     * the caller's thread.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "csj_unity");
        }
    });

    /**
     * If execute throws, the stack trace is printed and the task is dropped instead of being
     * rethrown.
     */
    public static void callUnity(Runnable runnable) {
        try {
            executorService.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the static field UnityPlayer.currentActivity through reflection. The first Activity
     * found is cached and never refreshed; until one is found, each call retries and may return
     * null.
     */
    public static Activity getGameActivity() {
        if (gameActivity == null) {
            try {
                Field field = Class.forName("com.unity3d.player.UnityPlayer").getField("currentActivity");
                Object currentActivity = field.get(null);
                if (currentActivity instanceof Activity) {
                    gameActivity = (Activity) currentActivity;
                }
            } catch (Exception e) {
            }
        }

        return gameActivity;
    }

    /**
     * Keys are capitalised as UserId, Age and so on, and missing keys give "" or 0. If parsing
     * throws, the builder is built with whatever was set before the throw. CustomInfos values
     * become text through optString, so {"level":5} yields "5".
     */
    public static PAGUserInfoForSegment getPAGUserInfoForSegment(String jsonStr) {
        PAGUserInfoForSegment.Builder builder = new PAGUserInfoForSegment.Builder();

        try {
            JSONObject jsonObject = PangleVideoBridge.jsonObjectInit(jsonStr);

            builder.setUserId(jsonObject.optString("UserId")).setAge(jsonObject.optInt("Age"))
                    .setChannel(jsonObject.optString("Channel")).setGender(jsonObject.optString("Gender"))
                    .setSubChannel(jsonObject.optString("SubChannel"))
                    .setUserValueGroup(jsonObject.optString("UserValueGroup"));

            JSONObject infos = jsonObject.optJSONObject("CustomInfos");

            if (infos != null) {
                Map<String, String> map = new HashMap<>();
                Iterator<String> iterator = infos.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = infos.optString(key);
                    map.put(key, value);
                }
                builder.setCustomInfos(map);
            }
        } catch (Throwable ignored) {
        }

        return builder.build();
    }
}
