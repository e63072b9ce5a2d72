/*
 * Launches MXWebActivity with an MXH5Bean under the "data" extra, either from a native Context or,
 * for Unity, from the current Unity activity with the bean parsed from JSON. The companion's
 * fields are process-wide state, and each open call replaces the stored listener before launching.
 */
package com.mx.braratra

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.mx.h5.listener.MXTrackListener
import com.unity3d.player.UnityPlayer

class MXWebSDK {

    companion object {

        /**
         * Only the listener passed to the latest open call is kept.
         */
        var mxTrackListener: MXTrackListener? = null

        //小ICON
        var iconSmall: ByteArray? = null

        //大ICON
        var iconBig: ByteArray? = null

       //可选，设置小icon
        fun setSmallIcon(bs: ByteArray?) {
            iconSmall = bs
        }

        //可选，设置大icon
        fun setBigIcon(bs: ByteArray?) {
            iconBig = bs
        }

        /**
         * 打开web界面
         */
        fun openH5Url(
            context: Context,
            mxH5Bean: MXH5Bean,
            listener: MXTrackListener
        ) {
            mxTrackListener = null
            mxTrackListener = listener
            val intent = Intent(context, MXWebActivity::class.java)
            // The bean goes in under the key "data".
            intent.putExtra("data", mxH5Bean)
            context.startActivity(intent)
        }

        //mxH5Str的json必须与MXH5Bean的参数一致
        fun openH5UrlFromUnity(mxH5Str: String, listener: MXTrackListener) {
            mxTrackListener = null
            mxTrackListener = listener
            val gson = Gson()
            // An empty string gives null, and malformed JSON throws here uncaught.
            val bean = gson.fromJson(mxH5Str, MXH5Bean::class.java)
            // The listener set above stays stored even when no screen opens.
            if (bean == null) {
                return
            }
            val activity = UnityPlayer.currentActivity
            if (activity == null) {
                return
            }
            val intent = Intent(activity, MXWebActivity::class.java)
            intent.putExtra("data", bean)
            activity.startActivity(intent)
        }

    }

}
