package com.mx.braratra

import java.io.Serializable

/**
 * Every field defaults to an empty string or zero, so a partly filled instance still builds.
 * Serializable lets it travel in Intent extras, and changing fields alters its computed serial
 * version.
 */
data class MXH5Bean(val webUrl: String = "",
                    val h5Title: String = "",
                    val stayTime: Long = 0, //用户停留的时间
                    val stayTitle: String = "", //用户停留弹框title
                    val stayContent: String = "",//用户停留弹框提示内容
                    val stayBtnContent: String = "", //用户停留弹框按钮文字
                    val doubleRate: Int = 0,
                    val doubleCount: Int = 0,
                    val doubleTitle: String = "", //可以翻倍金币弹框title
                    val doubleContent: String = "", //可以翻倍金币弹框提示内容
                    val doubleGiveUpText: String = "", //翻倍弹框 暂不需要按钮
                    val doubleGoText: String = "", //翻倍弹框 立即翻倍按钮
                    val friendlyName: String = "", //如果后台没有指定广告昵称 h5声明的奖励广告昵称
                    val rewardRate: Float = 0f, //h5奖励广告的比例
                    val gaId: String = "",
                    val startTime: Long = 0,
                    val endTime: Long = 0,
                    val version: Int = 0) : Serializable {
}
