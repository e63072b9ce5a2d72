package com.mx.h5

import android.os.CountDownTimer

/**
 * Counts down the reward time in the page title and, when it ends, offers the double reward dialog.
 */
class RewardCountDownTimer(private val activity: MXWebActivity, millisInFuture: Long)
    : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so one is added to round up: 4500 ms left shows 5S, and 0S
        // appears only in onFinish.
        val message = "${millisUntilFinished / 1000 + 1}S"
        activity.titleTv.text = activity.mxH5Bean.h5Title.replace("{time}", message)
    }

    override fun onFinish() {
        activity.titleTv.text = activity.mxH5Bean.h5Title.replace("{time}", "0S")
        // Shows no dialog once the activity is finishing.
        if (!activity.isFinishing && activity.mxH5Bean.reward > 0f && activity.mxH5Bean.showDoubleDialog == 1) {
            activity.showDoubleDialog()
        }
    }
}
