package com.bytedance.sdk.openadsdk.mediation.adapter;

/**
 * Base of every ad-network adapter that the mediation layer loads by class name. A subclass needs
 * a public no-arg constructor.
 */
public abstract class PAGMAdapter {

    public abstract String getSDKVersionInfo();

    public abstract String getAdapterVersion();
}
