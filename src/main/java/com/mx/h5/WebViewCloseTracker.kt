/*
 * Reports the activity's touch count, a page close and a stay dismissal to the track listener,
 * logs the time, then finishes the activity.
 */
package com.mx.h5

import com.mx.braratra.MXWebActivity
import com.mx.braratra.MXWebSDK
import com.mx.h5.util.LogUtil

class WebViewCloseTracker(private val activity: MXWebActivity) : () -> Unit {
    override fun invoke() = trackClose()

    fun trackClose() {
        MXWebSDK.mxTrackListener?.onPageClick(activity.touchCount)
        MXWebSDK.mxTrackListener?.onPageClose(false, false)
        MXWebSDK.mxTrackListener?.onStayDismiss()
        LogUtil.d("H5UrlHelper", "webView close time ${activity.getNowDateShort()}")
        // Runs even with no listener set; the listener calls above are then skipped.
        activity.finish()
    }

}
