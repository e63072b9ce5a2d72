package com.mx.h5

import android.os.CountDownTimer
import android.view.View

internal class MXWebActivityCountDownTimer(private val activity: MXWebActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.countDownTv.visibility = View.GONE
        activity.closeIv.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so adding one rounds up: 2500 ms shows "3S", never "0S".
        activity.countDownTv.text = "${millisUntilFinished / 1000 + 1}S"
    }

}
