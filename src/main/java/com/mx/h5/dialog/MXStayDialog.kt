/*
 * A dialog that shows a title, a message with the reward amount highlighted, the amount itself, an
 * action button and an icon chosen by reward type. The public properties are read only in
 * initViews, which runs from onCreate when the dialog is first created, so callers must set them
 * before the first show. Each button dismisses the dialog first and then runs its matching
 * callback.
 */
package com.mx.h5.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mx.braratra.MXWebSDK
import com.mx.h5.util.LogUtil
import com.mxy.h5.R

class MXStayDialog(
    private val context: Context,
    private val closeCallback: () -> Unit,
    private val continueCallback: () -> Unit
) : Dialog(context, R.style.mx_dialog_style) {

    private lateinit var iconIv: ImageView
    private lateinit var titleTv: TextView
    private lateinit var contentTv: TextView
    private lateinit var coinTv: TextView
    private lateinit var clickTv: TextView
    private lateinit var closeIv: ImageView

    /**
     * The views copy these values once, so a change after the dialog is created does not update
     * what is shown.
     */
    var reward: Float = 0f
    var rewardType = 0
    var title: String = ""
    var content: String = ""
    var btnText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mx_stay_dialog)
        initViews()
    }

    private fun initViews() {
        titleTv = findViewById(R.id.mxTitleTv)
        contentTv = findViewById(R.id.mxContentTv)
        clickTv = findViewById(R.id.mxClickIv)
        closeIv = findViewById(R.id.mxCloseIv)
        coinTv = findViewById(R.id.mxCoinTv)
        iconIv = findViewById(R.id.mxIconIv)
        // Float.toString always keeps a decimal part, so 10f shows as "10.0" and 1.5f as "1.5".
        val rewardStr = reward.toString()
        // Highlight the reward amount where the content has a {cash} placeholder
        contentTv.text = if (content.contains("{cash}")) {
            val replaceContent = content.replace("{cash}", rewardStr)
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(replaceContent)
            // indexOf finds the first match, e.g. "Get {cash} now" with reward 1.5 becomes "Get
            // 1.5 now", giving start 4 and end 7; digits matching the amount that appear earlier
            // in the text would be coloured instead.
            val start = replaceContent.indexOf(rewardStr)
            val end = start + rewardStr.length
            val span =
                ForegroundColorSpan(Color.parseColor("#1DCD1D"))
            spannableBuilder.setSpan(
                span,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableBuilder
        } else {
            content
        }
        titleTv.text = title
        coinTv.text = rewardStr
        LogUtil.d("H5UrlHelper", btnText)
        clickTv.text = btnText
        clickTv.isSelected = true

        clickTv.setOnClickListener {
            onContinueClick(it)
        }
        closeIv.setOnClickListener {
            onCloseClick(it)
        }

        // Icon depends on the reward type; other types use the SDK's big icon when set
        when (rewardType) {
            0 -> Glide.with(context).load(R.drawable.mx_icon_default).into(iconIv)
            1 -> Glide.with(context).load(R.drawable.mx_icon_reward).into(iconIv)
            else -> if (MXWebSDK.iconBig != null) {
                Glide.with(context).load(MXWebSDK.iconBig).into(iconIv)
            } else {
                Glide.with(context).load(R.drawable.mx_icon_default).into(iconIv)
            }
        }
    }

    /**
     * The dialog is dismissed before the callback runs, so the callback can open other UI without
     * this dialog still on screen.
     */
    private fun onContinueClick(view: View) {
        dismiss()
        continueCallback.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
        closeCallback.invoke()
    }

    companion object
}
