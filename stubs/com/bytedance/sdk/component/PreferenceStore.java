/*
 * Stand-in for the preferences store of the SDK maker's component library, which cannot be had
 * here: the app's private SharedPreferences file of that name.
 */
package com.bytedance.sdk.component;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static SharedPreferences get(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
