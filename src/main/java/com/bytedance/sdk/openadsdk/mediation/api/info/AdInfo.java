/*
 * Describes a loaded ad by its price, validity, token and extra values.
 */
package com.bytedance.sdk.openadsdk.mediation.api.info;

import java.util.Map;

public interface AdInfo {
    float getPrice();

    boolean isValid();

    String getToken();

    Map<String, Object> getExtras();
}
