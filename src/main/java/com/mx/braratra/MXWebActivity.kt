package com.mx.braratra

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.mx.h5.GiveUpDoubleDialogAction
import com.mx.h5.CloseCountDownTimer
import com.mx.h5.RewardCountDownTimer
import com.mx.h5.GoDoubleDialogAction
import com.mx.h5.StayClickHandler
import com.mx.h5.WebViewCloseTracker
import com.mx.h5.bridge.AdWinBridge
import com.mx.h5.bridge.OkSpinBridge
import com.mx.h5.bridge.YeahMobiBridge
import com.mx.h5.dialog.MXDoubleDialog
import com.mx.h5.dialog.MXStayDialog
import com.mx.h5.util.LogUtil
import com.mxy.h5.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The H5 reward page opened by MXWebSDK with the MXH5Bean in extra "data". It loads webUrl, counts
 * the reward time down in the title and the close button's time in the corner, and reports to
 * MXWebSDK.mxTrackListener.
 */
class MXWebActivity : Activity() {

    lateinit var mxH5Bean: MXH5Bean
    lateinit var titleTv: TextView
    lateinit var countDownTv: TextView
    lateinit var closeIv: ImageView
    lateinit var mxWebView: WebView
    private lateinit var okSpinBridge: OkSpinBridge
    private lateinit var yeahMobiBridge: YeahMobiBridge

    // Touches on the page, reported when it closes
    var touchCount = 0

    // Set once the user has stayed doubleRewardTime after choosing the double reward
    var canDoubleReward = false

    private var rewardTimer: RewardCountDownTimer? = null
    private var closeTimer: CloseCountDownTimer? = null

    // When the reward time ends (SystemClock.elapsedRealtime), and what was left of it when the
    // stay dialog stopped it
    private var rewardEndAt = 0L
    private var rewardLeft = 0L

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mxH5Bean = intent.getSerializableExtra("data") as MXH5Bean
        setContentView(R.layout.mx_web_activity)
        titleTv = findViewById(R.id.mxWebTitleTv)
        countDownTv = findViewById(R.id.mxWebCountDownTv)
        closeIv = findViewById(R.id.mxWebCloseIv)
        mxWebView = findViewById(R.id.mxWebView)
        closeIv.setOnClickListener(WebClickListener(this))

        okSpinBridge = OkSpinBridge(this)
        yeahMobiBridge = YeahMobiBridge(this, mxWebView)
        mxWebView.settings.javaScriptEnabled = true
        mxWebView.webViewClient = WebViewClient()
        // The page's scripts reach the bridges as window.AdWin, window.OkSpin and window.YeahMobi
        mxWebView.addJavascriptInterface(AdWinBridge(this), "AdWin")
        mxWebView.addJavascriptInterface(okSpinBridge, "OkSpin")
        mxWebView.addJavascriptInterface(yeahMobiBridge, "YeahMobi")
        mxWebView.setOnTouchListener(WebTouchListener(this))
        mxWebView.setDownloadListener(WebDownloadListener(this))
        mxWebView.loadUrl(mxH5Bean.webUrl)

        startRewardTimer(mxH5Bean.rewardTime)
        closeTimer = CloseCountDownTimer(this, mxH5Bean.showCloseBtnTime).also { it.start() }
    }

    private fun startRewardTimer(millis: Long) {
        rewardEndAt = SystemClock.elapsedRealtime() + millis
        rewardTimer = RewardCountDownTimer(this, millis).also { it.start() }
    }

    private fun isRewardTimeOver() = SystemClock.elapsedRealtime() >= rewardEndAt

    private fun pauseRewardTimer() {
        if (isRewardTimeOver()) {
            return
        }
        rewardTimer?.cancel()
        rewardLeft = rewardEndAt - SystemClock.elapsedRealtime()
    }

    private fun resumeRewardTimer() {
        if (rewardLeft > 0 && !isFinishing) {
            startRewardTimer(rewardLeft)
            rewardLeft = 0
        }
    }

    private fun showStayDialog() {
        val dialog = MXStayDialog(this, WebViewCloseTracker(this), StayClickHandler)
        dialog.title = mxH5Bean.stayTitle
        dialog.content = mxH5Bean.stayContent
        dialog.btnText = mxH5Bean.stayBtnContent
        dialog.reward = mxH5Bean.reward
        dialog.rewardType = mxH5Bean.rewardType
        dialog.setOnShowListener(StayDialogShowListener(this))
        dialog.setOnDismissListener(StayDialogDismissListener(this))
        dialog.show()
    }

    fun showDoubleDialog() {
        val dialog = MXDoubleDialog(this, GiveUpDoubleDialogAction, GoDoubleDialogAction(this))
        dialog.rate = mxH5Bean.doubleRate
        dialog.title = mxH5Bean.doubleTitle
        dialog.content = mxH5Bean.doubleContent
        dialog.giveUpText = mxH5Bean.doubleGiveUpText
        dialog.goText = mxH5Bean.doubleGoText
        dialog.setOnShowListener(DoubleDialogShowListener(this))
        dialog.setOnDismissListener(DoubleDialogDismissListener(this))
        dialog.show()
    }

    fun getNowDateShort(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    // The page decides what back means: it is asked to press its own back button, and stays open
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        yeahMobiBridge.clickBackButton()
    }

    override fun onDestroy() {
        rewardTimer?.cancel()
        closeTimer?.cancel()
        mxWebView.destroy()
        super.onDestroy()
    }

    // Targets of the Java listeners beside this class
    companion object {
        private const val TAG = "H5UrlHelper"

        // Close button: before the reward time the stay dialog holds the user back; after it the
        // page closes with the reward
        @JvmStatic
        fun handleClick(activity: MXWebActivity, view: View) {
            if (!activity.isRewardTimeOver()) {
                activity.showStayDialog()
                return
            }
            MXWebSDK.mxTrackListener?.onPageClick(activity.touchCount)
            MXWebSDK.mxTrackListener?.onPageClose(true, activity.canDoubleReward)
            activity.finish()
        }

        // Counts each touch on the page; the page still gets it
        @JvmStatic
        fun handleTouch(activity: MXWebActivity, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                activity.touchCount++
            }
            return false
        }

        // A download link is handed to the browser, as the page's openBrowser does
        @JvmStatic
        fun handleDownload(
            activity: MXWebActivity, url: String, userAgent: String?, contentDisposition: String?,
            mimetype: String?, contentLength: Long
        ) {
            activity.okSpinBridge.openBrowser(url)
        }

        // Stay dialog shown: the reward time stops while the user decides
        @JvmStatic
        fun onStayDialogShow(activity: MXWebActivity, dialog: DialogInterface) {
            activity.pauseRewardTimer()
        }

        // Stay dialog gone: the reward time goes on, unless the page is closing
        @JvmStatic
        fun onStayDialogDismiss(activity: MXWebActivity, dialog: DialogInterface) {
            activity.resumeRewardTimer()
        }

        // Double dialog shown
        @JvmStatic
        fun onDoubleDialogShow(activity: MXWebActivity, dialog: DialogInterface) {
            LogUtil.d(TAG, "double dialog show ${activity.getNowDateShort()}")
        }

        // Double dialog gone
        @JvmStatic
        fun onDoubleDialogDismiss(activity: MXWebActivity, dialog: DialogInterface) {
            LogUtil.d(TAG, "double dialog dismiss, double reward ${activity.canDoubleReward}")
        }

        @JvmStatic
        fun onDialogShow(dialog: DialogInterface) {
            LogUtil.d(TAG, "dialog show")
        }
    }
}
