/*
 * Exposes a JavaScript-callable entry point that lets web content open a URL outside the WebView.
 * jsAction filters the request and builds either a VIEW intent or an intent parsed from an intent:
 * URI. It reports a jump URL to the SDK's track listener when one is set. It then passes the
 * intent to startActivitySafely, which logs the call and starts the activity from the stored
 * context.
 */
package com.mx.h5.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.mx.braratra.MXWebSDK
import com.safedk.android.utils.Logger
import java.net.URISyntaxException

class AdWinBridge(private val context: Context) {

    /**
     * A malformed intent: URL makes parseUri throw URISyntaxException, which propagates out of
     * this method.
     */
    @JavascriptInterface
    @Throws(URISyntaxException::class)
    fun jsAction(action: String?, url: String?) {
        if (action.isNullOrEmpty()) {
            return
        }
        // Only OPEN_URL is acted on, and any other action returns silently.
        if ("OPEN_URL" != action) {
            return
        }
        if (url.isNullOrEmpty()) {
            return
        }

        val finalIntent: Intent
        val fallbackUrl: String
        if (url.startsWith("intent")) {
            // intent:// links are parsed as intents and reported with an https scheme
            finalIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            // Keep page-supplied intents from reaching non-browsable or explicitly named components
            finalIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            finalIntent.component = null
            finalIntent.selector = null
            fallbackUrl = url.replaceFirst("intent", "https")
        } else {
            finalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            fallbackUrl = url
        }

        val mxTrackListener = MXWebSDK.mxTrackListener
        mxTrackListener?.onPageJump(fallbackUrl)
        startActivitySafely(context, finalIntent)
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
