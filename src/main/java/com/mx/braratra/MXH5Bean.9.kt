package com.mx.braratra

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments; only rewardCount starts
 * nonzero, at 10.
 */
class MXH5Bean(
        var rewardType: String = "",
        var rewardImage: String = "",
        var doubleGiveUpText: Long = 0,
        var rewardTitle: String = "",
        var rewardSubtitle: String = "",
        var rewardButton: String = "",
        var doubleRate: Int = 0,
        var rewardCount: Int = 10,
        var doubleRateText: String = "",
        var doubleButtonText: String = "",
        var closeText: String = "",
        var extraText: String = "",
        var tipText: String = "",
        var stayContent: Float = 0f,
        var stayText: String = "",
        var rewardDuration: Long = 0,
        var rewardExpire: Long = 0,
        var rewardLevel: Int = 0,
) : Serializable
