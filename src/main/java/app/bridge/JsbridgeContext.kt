/*
 * Wraps a bridge host, held weakly, together with a callback id and an optional page URL, and
 * implements np. It finds the owning Activity and sends results back through ni.a_5. The WebView,
 * URL and host getters all read the same weak reference, so any of them can return null once the
 * host has been collected.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import com.bytedance.novel.proguard.ni
import com.bytedance.novel.proguard.nk
import com.bytedance.novel.proguard.nl
import com.bytedance.novel.proguard.nn
import com.bytedance.novel.proguard.np
import java.lang.ref.WeakReference

open class JsbridgeContext(webView: nk, val callbackId: String?, private val currentUrl: String = "") : np {

    private val webViewRef = WeakReference<nk>(webView)

    val webView: WebView?
        get() {
            val provider = webViewRef.get()
            return if (provider is nl) {
                provider.c()
            } else {
                null
            }
        }

    fun getWebViewHost(): nk? {
        return webViewRef.get()
    }

    val url: String?
        get() = if (TextUtils.isEmpty(currentUrl)) {
            webViewRef.get()?.b()
        } else {
            currentUrl
        }

    // Looks for the activity at the host first, then in the WebView's context, then in its parent views.
    override fun d(): Activity? {
        val host = webViewRef.get()
        val hostActivity = host?.a()
        if (hostActivity != null) {
            return hostActivity
        }
        var context: Context? = webView?.context
        while (context != null && context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }

        // Climbs the view parents until it finds one whose context is an Activity. If none
        // matches, parent ends as null and the method returns null.
        var parent: ViewParent? = webView?.parent
        while (parent != null) {
            if ((parent as? View)?.context is Activity) break
            parent = parent.parent
        }
        context = (parent as? View)?.context
        while (context != null && context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    override fun a(bridgeResult: nn) {
        val host = getWebViewHost()
        // The result is dropped without error when callbackId is null or empty, or when the host
        // has been collected.
        if (!TextUtils.isEmpty(callbackId) && host != null) {
            ni.a_5.a(callbackId!!, bridgeResult.a(), host, false)
        }
    }
}
