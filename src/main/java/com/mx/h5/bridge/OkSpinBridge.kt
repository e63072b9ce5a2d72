/*
 * Exposes methods that web page script can call to open a URL string through an intent launched
 * from the given context. Strings containing "intent" are parsed as intent URIs, and all others
 * become ACTION_VIEW intents. Both then get the browsable category, with component and selector
 * cleared, before startActivitySafely launches them. openBrowser also reports the URL to the track
 * listener, sets FLAG_ACTIVITY_NEW_TASK, and on Huawei devices pins the package chosen by
 * findBrowserPackage. Exceptions are caught and never reach the page.
 */
package com.mx.h5.bridge

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.JavascriptInterface
import com.mx.braratra.MXWebSDK
import com.safedk.android.utils.Logger

class OkSpinBridge(private val context: Context) {

    /**
     * Picks a handler for https links in this order: the default handler if it is not "android",
     * then Chrome as a non-system app, then the last non-system handler, then the last system
     * handler, then whatever the default resolved to, which may be "android" or null.
     */
    private fun findBrowserPackage(): String? {
        val browserPackages = ArrayList<String>()
        val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        val defaultHandler = context.packageManager.resolveActivity(
            httpIntent,
            PackageManager.MATCH_DEFAULT_ONLY,
        )
        val defaultPackage = defaultHandler?.activityInfo?.packageName

        // A default of "android" means no real browser is set as default
        if (defaultPackage != null && defaultPackage != "android") {
            return defaultPackage
        }

        val browserHandlers = context.packageManager.queryIntentActivities(httpIntent, 0)

        var browserPackage: String? = null
        var systemBrowserPackage: String? = null

        for (resolveInfo in browserHandlers) {
            val activityInfo = resolveInfo.activityInfo
            val packageName = activityInfo.packageName
            // System apps are kept only as a fallback, and among several the last one listed wins.
            if ((activityInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                systemBrowserPackage = packageName
            } else {
                browserPackages.add(packageName)
                browserPackage = packageName
            }
        }

        // Chrome counts only when it is not flagged as a system app, since system handlers never
        // enter this list.
        if (browserPackages.contains("com.android.chrome")) {
            return "com.android.chrome"
        }
        return browserPackage ?: systemBrowserPackage ?: defaultPackage
    }

    private val isHuawei: Boolean
        get() = android.os.Build.MANUFACTURER.equals("huawei", ignoreCase = true)

    @JavascriptInterface
    fun jsAction(event_name: String, params: String) {
        try {
            if (event_name == "OPEN_URL") {
                // Any string containing "intent" anywhere goes through parseUri, not only the
                // intent: scheme, and parse errors land in the catch below.
                val intent = if (params.contains("intent")) {
                    android.content.Intent.parseUri(params, Intent.URI_INTENT_SCHEME)
                } else {
                    android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(params))
                }
                intent.addCategory(android.content.Intent.CATEGORY_BROWSABLE)
                // With component and selector cleared, the target is resolved from action, data,
                // categories and package alone.
                intent.component = null
                intent.selector = null

                startActivitySafely(
                    context = context,
                    intent = intent,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        try {
            val intent = if (url.contains("intent")) {
                android.content.Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } else {
                val uri = Uri.parse(url)
                android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
            }

            // The listener is told before the launch, so it is notified even if the launch then
            // fails.
            MXWebSDK.mxTrackListener?.onPageJump(url)
            intent?.let {
                if (isHuawei) {
                    val browserPackage = findBrowserPackage()
                    // If findBrowserPackage returns null, the package is left unset.
                    it.`package` = browserPackage
                }
                it.addCategory(android.content.Intent.CATEGORY_BROWSABLE)
                it.component = null
                it.selector = null
                // This replaces any flags parsed from the intent URI with NEW_TASK alone.
                it.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            }

            startActivitySafely(
                context = context,
                intent = intent,
            )
        } catch (e: Exception) {
            // failures to open the browser are ignored
        }
    }

    @JavascriptInterface
    fun close() {

    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: android.content.Intent?) {
            // The log runs before the null check, so a call with a null intent is still logged.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
