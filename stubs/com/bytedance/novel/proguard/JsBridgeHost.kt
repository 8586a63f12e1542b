// Stand-in for the novel SDK's JS-bridge host side (com.bytedance.novel.proguard): hosts, results, dispatcher, permission check.
package com.bytedance.novel.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.webkit.WebView
import org.json.JSONObject

/** A page that hosts bridge calls: its activity and its current address. */
interface nk {
    fun a(): Activity?
    fun b(): String?
}

/** A host backed by a WebView. */
interface nl : nk {
    fun c(): WebView?
}

/** The context of one bridge call: its activity and the way to answer it. */
interface np {
    fun d(): Activity?
    fun a(bridgeResult: nn)
}

/** The result of a bridge call: code 1 for success, 0 for failure, with its data. */
class nn private constructor(private val code: Int, private val data: JSONObject?, private val message: String?) {
    fun a(): JSONObject = JSONObject().put("code", code).put("data", data ?: JSONObject()).put("msg", message ?: "")

    companion object a {
        /** A success carrying data when there is no error message, else a failure with that message. */
        fun a(data: JSONObject?, message: String?): nn = nn(if (message == null) 1 else 0, data, message)
    }
}

/** Sends answers and events to the page's script. */
class ni {
    companion object a_5 {
        /** isEvent false answers the call with callbackId; true sends the event by that name. */
        fun a(id: String, json: JSONObject, host: nk, isEvent: Boolean) {
            val webView = (host as? nl)?.c() ?: return
            val message = JSONObject()
                .put("type", if (isEvent) "event" else "callback")
                .put(if (isEvent) "event" else "callbackId", id)
                .put("params", json)
            webView.evaluateJavascript("javascript:window.NovelJsBridge.receive($message)", null)
        }

        /** The host of a bare WebView. */
        fun a(webView: WebView): nk = object : nl {
            override fun a(): Activity? {
                var context: Context? = webView.context
                while (context is ContextWrapper) {
                    if (context is Activity) return context
                    context = context.baseContext
                }
                return null
            }

            override fun b(): String? = webView.url

            override fun c(): WebView = webView
        }
    }
}

/** Which pages may receive events: web pages and local files only. */
class ng {
    companion object a {
        fun a(url: String?, event: String, webView: WebView): Boolean {
            val scheme = Uri.parse(url ?: return false).scheme ?: return false
            return scheme == "http" || scheme == "https" || scheme == "file"
        }
    }
}
