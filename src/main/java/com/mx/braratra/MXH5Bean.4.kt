package com.mx.braratra

import java.io.Serializable
import serialization.SerializedName

class MXH5Bean : Serializable {

    /**
     * Each key is fixed by its annotation, so renaming a property leaves the serialized name
     * unchanged.
     */
    @SerializedName("webUrl")
    private var webUrl: String = ""

    @SerializedName("h5Title")
    private var h5Title: String = ""

    @SerializedName("rewardTime")
    private var rewardTime: Long = 0

    @SerializedName("stayTitle")
    private var stayTitle: String = ""

    @SerializedName("stayContent")
    private var stayContent: String = ""

    @SerializedName("stayBtnContent")
    private var stayBtnContent: String = ""

    @SerializedName("showDoubleDialog")
    private var showDoubleDialog: Int = 0

    @SerializedName("doubleRate")
    private var doubleRate: Int = 0

    @SerializedName("doubleTitle")
    private var doubleTitle: String = ""

    @SerializedName("doubleContent")
    private var doubleContent: String = ""

    @SerializedName("doubleGiveUpText")
    private var doubleGiveUpText: String = ""

    @SerializedName("doubleGoText")
    private var doubleGoText: String = ""
    @SerializedName("friendlyName")
    private var friendlyName: String = ""
    @SerializedName("reward")
    private var reward: Float = 0f
    @SerializedName("gaId")
    private var gaId: String = ""
    @SerializedName("showCloseBtnTime")
    private var showCloseBtnTime: Long = 0
    @SerializedName("doubleRewardTime")
    private var doubleRewardTime: Long = 0
    @SerializedName("rewardType")
    private var rewardType: Int = 0

    /**
     * Every serialized field is checked, so a new field needs a line here too, or beans differing
     * only in it compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails this check and returns false.
        if (other !is MXH5Bean) return false

        if (webUrl != other.webUrl) return false
        if (h5Title != other.h5Title) return false
        if (rewardTime != other.rewardTime) return false
        if (stayTitle != other.stayTitle) return false
        if (stayContent != other.stayContent) return false
        if (stayBtnContent != other.stayBtnContent) return false
        if (showDoubleDialog != other.showDoubleDialog) return false
        if (doubleRate != other.doubleRate) return false
        if (doubleTitle != other.doubleTitle) return false
        if (doubleContent != other.doubleContent) return false
        if (doubleGiveUpText != other.doubleGiveUpText) return false
        if (doubleGoText != other.doubleGoText) return false
        if (friendlyName != other.friendlyName) return false
        // Float.compareTo is used instead of != so that a NaN reward equals itself and 0f differs
        // from -0f; with != a bean holding NaN would never equal even a copy of itself.
        if (reward.compareTo(other.reward) != 0) return false
        if (gaId != other.gaId) return false
        if (showCloseBtnTime != other.showCloseBtnTime) return false
        if (doubleRewardTime != other.doubleRewardTime) return false
        if (rewardType != other.rewardType) return false

        return true
    }
}
