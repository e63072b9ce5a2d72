/*
 * Static helpers that write framed, multi-line entries at error level under one tag for ad
 * callbacks. logShowInfo prints the callback name plus optional ecpm and reward details, and
 * logErrorInfo prints the callback name plus an optional error code and message.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

/**
 * @description：工具类
 */
public class TestLogger {
    /**
     * Every entry from both helpers uses this tag.
     */
    public static final String TAG = "b";

    public static void logShowInfo(String methodName, String adslotId, PAGAdEcpmInfo ecpmInfo, PAGRewardItem rewardItem, boolean rewardVerify) {
        Log.e(TAG, String.format("-------------------------- %1$s --------------------------", "tools show info start"));
        Log.e(TAG, String.format("回调方法名称 methodName =  %1$s", methodName));
        // The slot id is printed only when ecpm info exists; a null ecpmInfo skips the whole ad
        // line.
        if (ecpmInfo != null) {
            Log.e(TAG, String.format("展示广告信息 ：广告位id = %1$s 代码位id = %2$s adnName = %3$s ecpm = %4$s ", adslotId, ecpmInfo.getPlacement(),ecpmInfo.getAdnName(), ecpmInfo.getCpm()));
        }
        // Reward details appear only when a reward item is passed; BannerAdProvider always passes
        // null here.
        if (rewardItem != null) {
            StringBuilder stringBuilder = new StringBuilder();
            Log.e(TAG, String.format("激励回调信息 ：rewardVerify() = %1$s getAmount() = %2$s getRewardName() = %3$s \ngetCustomData(): \n%4$s ", rewardVerify, rewardItem.getRewardAmount(), rewardItem.getRewardName(), stringBuilder.toString()));
        }
        Log.e(TAG, String.format("-------------------------- %1$s --------------------------", "tools show info end"));
    }

    public static void logErrorInfo(String methodName, PAGErrorModel pagErrorInfo) {
        Log.e(TAG, String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e(TAG, String.format("回调方法名称 methodName =  %1$s", methodName));
        // A null error still produces the start, name and end lines.
        if (pagErrorInfo != null) {
            Log.e(TAG, String.format("error_code = %1$s error_message = %2$s", pagErrorInfo.getErrorCode(), pagErrorInfo.getErrorMessage()));
        }
        Log.e(TAG, String.format("-------------------------- %1$s --------------------------", "tools error info end"));
    }
}
