package com.mx.braratra

import java.io.Serializable
import json.JsonName

/**
 * JSON keys come from JsonName on each backing field, so renaming a constructor parameter keeps
 * the wire key unchanged. Every field is a primitive or String, which lets the whole bean travel
 * through Serializable.
 */
data class MXH5Bean(
// h5链接
    @field:JsonName("webUrl") private val _webUrl: String,
// h5标题
    @field:JsonName("h5Title") private val _h5Title: String,
    @field:JsonName("rewardTime") private val _rewardTime: Long,
    @field:JsonName("stayTitle") private val _stayTitle: String,
    @field:JsonName("stayContent") private val _stayContent: String,
    @field:JsonName("stayBtnContent") private val _stayBtnContent: String,

// 是否显示翻倍弹框
    @field:JsonName("showDoubleDialog") val showDoubleDialog: Int,

// 奖励翻倍倍率
    @field:JsonName("doubleRate") val doubleRate: Int,

// 奖励翻倍弹框标题
    @field:JsonName("doubleTitle") val doubleTitle: String,

// 奖励翻倍弹框内容
    @field:JsonName("doubleContent") val doubleContent: String,

    @field:JsonName("doubleGiveUpText") val doubleGiveUpText: String,

    @field:JsonName("doubleGoText") val doubleGoText: String,
    @field:JsonName("friendlyName") private val _friendlyName: String,
    @field:JsonName("reward") private val _reward: Float,
    @field:JsonName("gaId") private val _gaId: String,
// 显示关闭按钮时间
    @field:JsonName("showCloseBtnTime") private val _showCloseBtnTime: Long,

    @field:JsonName("doubleRewardTime") private val _doubleRewardTime: Long,

    @field:JsonName("rewardType") private val _rewardType: Int


) :Serializable{



    /**
     * These getters only read the private fields, so the bean stays read-only after parsing. The
     * private fields still count in the generated equals, hashCode and copy.
     */
    val webUrl: String get() = _webUrl

    val h5Title: String get() = _h5Title

    val rewardTime: Long get() = _rewardTime

    val stayTitle: String get() = _stayTitle

    val stayContent: String get() = _stayContent

    val stayBtnContent: String get() = _stayBtnContent

    val friendlyName: String get() = _friendlyName

    val reward: Float get() = _reward

    val gaId: String get() = _gaId

    val showCloseBtnTime: Long get() = _showCloseBtnTime

    val doubleRewardTime: Long get() = _doubleRewardTime

    val rewardType: Int get() = _rewardType

}
