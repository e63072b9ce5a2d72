package com.mx.h5

import android.os.CountDownTimer
import android.view.View
import com.mx.braratra.MXWebActivity

internal class CloseCountDownTimer(private val activity: MXWebActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.countDownTv.visibility = View.GONE
        activity.closeIv.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds: 2500 ms and 3000 ms show "3S", never "0S".
        activity.countDownTv.text = "${(millisUntilFinished + 999) / 1000}S"
    }

}
