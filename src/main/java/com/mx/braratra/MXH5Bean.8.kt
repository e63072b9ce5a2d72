package com.mx.braratra

import java.io.Serializable

/**
 * All eighteen properties are primitives or String, so Java serialization can write the whole
 * object. The constructor is private and the class declares no factory, so no code outside this
 * class can call it directly.
 */
class MXH5Bean private constructor(
    @a6.c_2("webUrl") private var webUrl: String,
    @a6.c_2("h5Title") private var h5Title: String,
    @a6.c_2("rewardTime") private var rewardTime: Long,
    @a6.c_2("stayTitle") private var stayTitle: String,
    @a6.c_2("stayContent") private var stayContent: String,
    @a6.c_2("stayBtnContent") private var stayBtnContent: String,
    @a6.c_2("showDoubleDialog") private var showDoubleDialog: Int,
    @a6.c_2("doubleRate") private var doubleRate: Int,
    @a6.c_2("doubleTitle") private var doubleTitle: String,
    @a6.c_2("doubleContent") private var doubleContent: String,
    @a6.c_2("doubleGiveUpText") private var doubleGiveUpText: String,
    @a6.c_2("doubleGoText") private var doubleGoText: String,
    @a6.c_2("friendlyName") private var friendlyName: String,
    @a6.c_2("reward") private var reward: Float,
    @a6.c_2("gaId") private var gaId: String,
    @a6.c_2("showCloseBtnTime") private var showCloseBtnTime: Long,
    @a6.c_2("doubleRewardTime") private var doubleRewardTime: Long,
    @a6.c_2("rewardType") private var rewardType: Int
) : Serializable {

    /**
     * Every field appears in declaration order, including webUrl and gaId, so any log of this
     * string carries them. A new property is left out until it is appended here too.
     */
    override fun toString(): String {
        return StringBuilder().append("MXH5Bean(webUrl=").append(webUrl).append(", h5Title=").append(h5Title)
            .append(", rewardTime=").append(rewardTime).append(", stayTitle=").append(stayTitle)
            .append(", stayContent=").append(stayContent).append(", stayBtnContent=").append(stayBtnContent)
            .append(", showDoubleDialog=").append(showDoubleDialog).append(", doubleRate=").append(doubleRate)
            .append(", doubleTitle=").append(doubleTitle).append(", doubleContent=").append(doubleContent)
            .append(", doubleGiveUpText=").append(doubleGiveUpText).append(", doubleGoText=")
            .append(doubleGoText).append(", friendlyName=").append(friendlyName).append(", reward=").append(reward)
            .append(", gaId=").append(gaId).append(", showCloseBtnTime=").append(showCloseBtnTime)
            .append(", doubleRewardTime=").append(doubleRewardTime).append(", rewardType=").append(rewardType)
            .append(')').toString()
    }
}
