package com.mx.braratra

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it, and
 * any key missing from the JSON keeps the default shown here ("" or 0). Fields are private, so
 * Gson fills them by reflection. Serializable works because every field is a String or primitive.
 */
data class MXH5Bean(
    // H5 Url
    @SerializedName("webUrl") private var webUrl: String = "",
    // H5 Title
    @SerializedName("h5Title") private var h5Title: String = "",
    // 奖励时间
    @SerializedName("rewardTime") private var rewardTime: Long = 0,
    // 挽留弹窗 - 标题
    @SerializedName("stayTitle") private var stayTitle: String = "",
    // 挽留弹窗 - 内容
    @SerializedName("stayContent") private var stayContent: String = "",
    // 挽留弹窗 - 按钮文案
    @SerializedName("stayBtnContent") private var stayBtnContent: String = "",
    // 是否显示双倍奖励弹窗
    @SerializedName("showDoubleDialog") private var showDoubleDialog: Int = 0,
    // 双倍奖励弹窗 - 翻倍比例
    @SerializedName("doubleRate") private var doubleRate: Int = 0,
    // 双倍奖励弹窗 - 标题
    @SerializedName("doubleTitle") private var doubleTitle: String = "",
    // 双倍奖励弹窗 - 内容
    @SerializedName("doubleContent") private var doubleContent: String = "",
    // 双倍奖励弹窗 - 放弃文案
    @SerializedName("doubleGiveUpText") private var doubleGiveUpText: String = "",
    // 双倍奖励弹窗 - 前往文案
    @SerializedName("doubleGoText") private var doubleGoText: String = "",
    // 友好名称
    @SerializedName("friendlyName") private var friendlyName: String = "",
    // 奖励数额
    @SerializedName("reward") private var reward: Float = 0f,
    // GA ID
    @SerializedName("gaId") private var gaId: String = "",
    // 显示关闭按钮时间
    @SerializedName("showCloseBtnTime") private var showCloseBtnTime: Long = 0,
    // 双倍奖励时间
    @SerializedName("doubleRewardTime") private var doubleRewardTime: Long = 0,
    // 奖励类型
    @SerializedName("rewardType") private var rewardType: Int = 0
) : Serializable
