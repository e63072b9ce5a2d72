package com.mx.h5

import android.os.CountDownTimer
import com.mx.braratra.MXWebActivity

/**
 * Counts down the reward time in the page title and, when it ends, offers the double reward dialog.
 */
class RewardCountDownTimer(private val activity: MXWebActivity, millisInFuture: Long)
    : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds: 4500 ms and 5000 ms left show 5S, and 0S appears only in
        // onFinish.
        val message = "${(millisUntilFinished + 999) / 1000}S"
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
