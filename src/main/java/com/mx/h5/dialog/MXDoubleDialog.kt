/*
 * A dialog that shows a title, a multiplier rate and body text, with two buttons that each dismiss
 * the dialog and then run their own callback. The fields are read only in onCreate, which a Dialog
 * runs once when first shown, so values set after that never reach the views.
 */
package com.mx.h5.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.mxy.h5.R

/**
 * Offers the double reward when the reward time ends. Set the texts and rate before show().
 */
class MXDoubleDialog(
    context: Context,
    private val giveUpCallback: () -> Unit,
    private val goCallback: () -> Unit
) : Dialog(context, R.style.mx_dialog_style) {

    /**
     * Shown with an "x" prefix: a rate of 2 reads "x2".
     */
    var rate = 0
    var title: String = ""
    var content: String = ""
    var giveUpText: String = ""
    var goText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mx_double_dialog)
        findViewById<TextView>(R.id.mxDoubleTitleTv).text = title
        findViewById<TextView>(R.id.mxDoubleRateTv).text = "x$rate"
        findViewById<TextView>(R.id.mxDoubleContentTv).text = content
        val giveUpTv = findViewById<TextView>(R.id.mxDoubleGiveUpTv)
        giveUpTv.text = giveUpText
        giveUpTv.setOnClickListener {
            dismiss()
            giveUpCallback.invoke()
        }
        val goTv = findViewById<TextView>(R.id.mxDoubleGoTv)
        goTv.text = goText
        goTv.setOnClickListener {
            dismiss()
            goCallback.invoke()
        }
    }
}
