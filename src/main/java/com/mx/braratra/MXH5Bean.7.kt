package com.mx.braratra

import serialization.SerializedKey

/**
 * Holds the settings for one H5 reward page. The four lateinit text fields throw
 * UninitializedPropertyAccessException if read before being set, while the numeric fields start at
 * 0.
 */
class MXH5Bean : java.io.Serializable {
    /**
     * H5链接
     */
    @field:SerializedKey("webUrl")
    lateinit var webUrl: String

    /** H5标题 */
    @field:SerializedKey("h5Title")
    lateinit var h5Title: String

    /** 激励时长 */
    @field:SerializedKey("rewardTime")
    var rewardTime: Long = 0

    /**关闭按钮展示时间*/
    @field:SerializedKey("showCloseBtnTime")
    var showCloseBtnTime: Long = 0

    /** 显示翻倍弹窗 */
    @field:SerializedKey("showDoubleDialog")
    var showDoubleDialog: Int = 0

    /** 激励奖励数量 */
    @field:SerializedKey("reward")
    var reward: Float = 0f

    /** 激励奖励type */
    @field:SerializedKey("rewardType")
    var rewardType: Int = 0

    /**留一下弹窗标题*/
    @field:SerializedKey("stayTitle")
    lateinit var stayTitle: String

    /**留一下弹窗内容*/
    @field:SerializedKey("stayContent")
    lateinit var stayContent: String

    /**留一下弹窗按钮文案*/
    @field:SerializedKey("stayBtnContent")
    lateinit var stayBtnContent: String
}
