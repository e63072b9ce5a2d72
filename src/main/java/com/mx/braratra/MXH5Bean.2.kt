package com.mx.braratra

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches each field to the JSON key in its SerializedName. Serializable lets the whole bean
 * go through Java serialization, so every field type added here must also be serializable.
 */
data class MXH5Bean (
    @SerializedName("webUrl") var webUrl: String,
    @SerializedName("h5Title") var h5Title: String,
    @SerializedName("rewardTime") var rewardTime: Long,
    @SerializedName("stayTitle") var stayTitle: String,
    @SerializedName("stayContent") var stayContent: String,
    @SerializedName("stayBtnContent") var stayBtnContent: String,
    @SerializedName("showDoubleDialog") var showDoubleDialog: Int,
    @SerializedName("doubleRate") var doubleRate: Int,
    @SerializedName("doubleTitle") var doubleTitle: String,
    @SerializedName("doubleContent") var doubleContent: String,
    @SerializedName("doubleGiveUpText") var doubleGiveUpText: String,
    @SerializedName("doubleGoText") var doubleGoText: String,
    @SerializedName("friendlyName") var friendlyName: String,
    @SerializedName("reward") var reward: Float,
    @SerializedName("gaId") var gaId: String,
    @SerializedName("showCloseBtnTime") var showCloseBtnTime: Long,
    @SerializedName("doubleRewardTime") var doubleRewardTime: Long,//加倍奖励的时间
    @SerializedName("rewardType") var rewardType: Int
) : Serializable
