/*
 * Triggers a page's own back handler in a WebView, probing for it first and calling it only when
 * the asynchronous check answers "true".
 */
package com.mx.h5.bridge

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView

class YeahMobiBridge(private val context: Context, val adView: WebView) {

    @JavascriptInterface
    fun goBack() {
    }

    // Asks the page whether it defines clickBackButton and, if so, calls it.
    fun clickBackButton() {
        // The double negation forces a boolean, so the callback receives "true" or "false".
        adView.evaluateJavascript("( function() { return  !!window['clickBackButton']; } )()") { result ->
            onBackReady(result)
        }
    }

    fun onBackReady(isReady: String?) {
        if ("true" == isReady) {
            sendBackClick()
        }
    }

    private fun sendBackClick() {
        adView.evaluateJavascript("window['clickBackButton']() ") { }
    }
}
