package com.bytedance.sdk.openadsdk.mediation.core.adn;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdnInfo;

/**
 * A network brought by its own adapter class (an entry of the settings' ADN list).
 */
public class CustomAdnConfig {
    private final AdnInfo adnInfo;

    public CustomAdnConfig(AdnInfo adnInfo) {
        this.adnInfo = adnInfo;
    }

    public AdnInfo getAdnInfo() {
        return adnInfo;
    }
}
