package com.bytedance.sdk.openadsdk.unity;

/**
 * What C# may ask any ad wrapper, whatever its format.
 */
public interface IPangleAdWrapper {

    boolean isReady();

    String getMediaExtraInfo();

    String getPAGRevenueInfo();
}
