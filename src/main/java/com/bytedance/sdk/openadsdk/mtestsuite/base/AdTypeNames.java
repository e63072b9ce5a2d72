/*
 * Maps the ad type codes 1, 3, 5, 7 and 8 to display labels, and returns an empty string for any
 * other code.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.base;

public class AdTypeNames {
    public static String typeLabel(int adType) {
        if (adType == 1) {
            return "Banner";
        }
        if (adType == 3) {
            return "开屏";
        }
        if (adType != 5) {
            return adType != 7 ? adType != 8 ? "" : "全屏视频" : "激励视频";
        }
        return "Feed流";
    }
}
