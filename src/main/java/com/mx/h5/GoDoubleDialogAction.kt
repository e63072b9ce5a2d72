/*
 * Reports a go click on the double dialog, then posts a DoubleRewardRunnable on the activity's web
 * view after doubleRewardTime; the companion sets canDoubleReward right away.
 */
package com.mx.h5

import com.mx.braratra.DoubleRewardRunnable
import com.mx.braratra.MXWebActivity
import com.mx.braratra.MXWebSDK

internal class GoDoubleDialogAction(private val activity: MXWebActivity) : () -> Unit {

    companion object {
        fun allowDoubleReward(activity: MXWebActivity) {
            enableDoubleReward(activity)
        }

        private fun enableDoubleReward(activity: MXWebActivity) {
            activity.canDoubleReward = true
        }
    }

    override fun invoke() {
        postDoubleReward()
    }

    // Reports the click, then allows the double reward once the configured delay has passed.
    private fun postDoubleReward() {
        val doubleRewardRunnable = DoubleRewardRunnable(activity)
        MXWebSDK.mxTrackListener?.onDoubleGoClick()
        val delay = activity.mxH5Bean.doubleRewardTime
        // postDelayed reads the delay as milliseconds, so a doubleRewardTime of 3000 makes the
        // runnable run on the view's thread three seconds later.
        activity.mxWebView.postDelayed(doubleRewardRunnable, delay)
    }
}
