package com.bytedance.sdk.openadsdk.mediation.util;

import android.text.TextUtils;

/**
 * 统一管理 Mediation SDK 中使用的日志 Tag。
 */
public class LogTags {

    /**
     * 构建 tag。
     *
     * @param module 模块名（为空时返回默认 tag）
     * @param slotId 广告位 ID（可选）
     * @return 生成的 tag
     */
    public static String buildTag(String module, String slotId) {
        // An empty or null module always yields the default tag, whatever slotId is.
        if (TextUtils.isEmpty(module)) {
            return defaultTag();
        }
        if (!TextUtils.isEmpty(slotId)) {
            // Module "Load" with slot "123" gives "PAGMediationSDK_Load_123_"; with no slot it
            // gives "PAGMediationSDK_Load_".
            return "PAGMediationSDK_" + module  + "_" + slotId + "_";
        } else {
            return buildTag(module);
        }
    }

    /**
     * 构建 tag。
     *
     * @param module 模块名（为空时返回默认 tag）
     * @return 生成的 tag
     */
    public static String buildTag(String module) {
        if (TextUtils.isEmpty(module)) {
            return defaultTag();
        }
        return "PAGMediationSDK_" + module + "_";
    }


    /**
     * 构建 tag。
     *
     * @param module 模块名（为空时返回默认 tag）
     * @return 生成的 tag
     */
    public static String buildTag2(String module,String slotId) {
        // Produces the same tags as buildTag(module, slotId).
        if (TextUtils.isEmpty(module)) {
            return defaultTag();
        }
        if (!TextUtils.isEmpty(slotId)) {
            return "PAGMediationSDK_" + module + "_"+slotId+"_";
        }
        return buildTag(module);
    }


    /**
     * 返回默认 tag（SDK 根）
     */
    public static String defaultTag() {
        return "PAGMediationSDK_";
    }

}
