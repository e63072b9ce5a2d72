/*
 * Exposes a pair of ad results through a first and a second getter.
 */
package com.bytedance.sdk.openadsdk.mediation.api.result;

import com.bytedance.sdk.openadsdk.mediation.api.AdResult;

public interface ResultSource {
    AdResult getFirst();

    AdResult getSecond();
}
