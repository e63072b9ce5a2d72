package com.mx.braratra

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MXH5Bean: Serializable{
    @SerializedName("webUrl")
    var webUrl: String = ""
    @SerializedName("h5Title")
    var h5Title: String = ""
    @SerializedName("rewardTime")
    var rewardTime: Long = 0
    @SerializedName("stayTitle")
    var stayTitle: String = ""
    @SerializedName("stayContent")
    var stayContent: String = ""
    @SerializedName("stayBtnContent")
    var stayBtnContent: String = ""
    @SerializedName("showDoubleDialog")
    var showDoubleDialog: Int = 0
    @SerializedName("doubleRate")
    var doubleRate: Int = 0
    @SerializedName("doubleTitle")
    var doubleTitle: String = ""
    @SerializedName("doubleContent")
    var doubleContent: String = ""
    @SerializedName("doubleGiveUpText")
    var doubleGiveUpText: String = ""
    @SerializedName("doubleGoText")
    var doubleGoText: String = ""
    @SerializedName("friendlyName")
    var friendlyName: String = ""
    @SerializedName("reward")
    var reward: Float = 0f
    @SerializedName("gaId")
    var gaId: String = ""
    @SerializedName("showCloseBtnTime")
    var showCloseBtnTime: Long = 0

    @SerializedName("doubleRewardTime")
    var doubleRewardTime: Long = 0

    @SerializedName("rewardType")
    var rewardType: Int = 0

    /**
     * All fields feed the hash in declaration order, times 31, with Int overflow wrapping.
     * Mutating any var while the bean sits in a hashed collection strands it there.
     */
    override fun hashCode(): Int {
        var result = webUrl.hashCode()
        result = 31 * result + h5Title.hashCode()
        // Long.hashCode folds the high and low 32 bits by XOR.
        result = 31 * result + rewardTime.hashCode()
        result = 31 * result + stayTitle.hashCode()
        result = 31 * result + stayContent.hashCode()
        result = 31 * result + stayBtnContent.hashCode()
        result = 31 * result + showDoubleDialog
        result = 31 * result + doubleRate
        result = 31 * result + doubleTitle.hashCode()
        result = 31 * result + doubleContent.hashCode()
        result = 31 * result + doubleGiveUpText.hashCode()
        result = 31 * result + doubleGoText.hashCode()
        result = 31 * result + friendlyName.hashCode()
        // This hashes the raw bit pattern, so 0f and -0f give different hashes.
        result = 31 * result + reward.toBits()
        result = 31 * result + gaId.hashCode()
        result = 31 * result + showCloseBtnTime.hashCode()
        result = 31 * result + doubleRewardTime.hashCode()
        result = 31 * result + rewardType
        return result
    }
}
