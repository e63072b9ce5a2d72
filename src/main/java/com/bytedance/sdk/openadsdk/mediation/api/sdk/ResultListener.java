/*
 * Receives a result list of strings, which may be null.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

import androidx.annotation.Nullable;

import java.util.List;

public interface ResultListener {
    void onResult(@Nullable List<String> list);
}
