package com.mx.braratra

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it, and
 * any key missing from the JSON keeps the default shown here ("" or 0). Serializable works because
 * every field is a String or primitive. equals, hashCode and toString are the data class's own.
 * The times are milliseconds, as the page's countdown timers take them.
 */
data class MXH5Bean(
    // H5 Url
    @SerializedName("webUrl") var webUrl: String = "",
    // H5 Title
    @SerializedName("h5Title") var h5Title: String = "",
    // 奖励时间
    @SerializedName("rewardTime") var rewardTime: Long = 0,
    // 挽留弹窗 - 标题
    @SerializedName("stayTitle") var stayTitle: String = "",
    // 挽留弹窗 - 内容
    @SerializedName("stayContent") var stayContent: String = "",
    // 挽留弹窗 - 按钮文案
    @SerializedName("stayBtnContent") var stayBtnContent: String = "",
    // 是否显示双倍奖励弹窗
    @SerializedName("showDoubleDialog") var showDoubleDialog: Int = 0,
    // 双倍奖励弹窗 - 翻倍比例
    @SerializedName("doubleRate") var doubleRate: Int = 0,
    // 双倍奖励弹窗 - 标题
    @SerializedName("doubleTitle") var doubleTitle: String = "",
    // 双倍奖励弹窗 - 内容
    @SerializedName("doubleContent") var doubleContent: String = "",
    // 双倍奖励弹窗 - 放弃文案
    @SerializedName("doubleGiveUpText") var doubleGiveUpText: String = "",
    // 双倍奖励弹窗 - 前往文案
    @SerializedName("doubleGoText") var doubleGoText: String = "",
    // 友好名称
    @SerializedName("friendlyName") var friendlyName: String = "",
    // 奖励数额
    @SerializedName("reward") var reward: Float = 0f,
    // GA ID
    @SerializedName("gaId") var gaId: String = "",
    // 显示关闭按钮时间
    @SerializedName("showCloseBtnTime") var showCloseBtnTime: Long = 0,
    // 双倍奖励时间
    @SerializedName("doubleRewardTime") var doubleRewardTime: Long = 0,
    // 奖励类型
    @SerializedName("rewardType") var rewardType: Int = 0
) : Serializable
