package com.mx.h5.listener

/**
 * What the H5 page reports to its host (app code, or Unity C# through an AndroidJavaProxy).
 */
interface MXTrackListener {
    // The page is closed; touches counted on the page until then
    fun onPageClick(touchCount: Int)

    // isReward: the reward time was reached; isDoubleReward: the double reward was earned too
    fun onPageClose(isReward: Boolean, isDoubleReward: Boolean)

    // The page opened an outside link
    fun onPageJump(url: String)

    // Stay dialog: "continue"
    fun onStayClick()

    // Stay dialog: left without the reward
    fun onStayDismiss()

    // Double dialog: give up
    fun onDoubleGiveUpClick()

    // Double dialog: go
    fun onDoubleGoClick()
}
