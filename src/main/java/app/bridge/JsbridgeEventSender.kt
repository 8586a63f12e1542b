/*
 * Pushes a named event with optional JSON data into a WebView, but only when ng.a.a accepts the
 * page URL, the event and the view. The Boolean tells the caller whether the event was sent.
 */
package app.bridge

import android.webkit.WebView
import com.bytedance.novel.proguard.ng
import com.bytedance.novel.proguard.ni
import com.bytedance.novel.proguard.nn
import logging.Logger
import org.json.JSONObject

object JsbridgeEventSender {

    private var TAG = "JsbridgeEventHelper"

    fun sendEvent(event: String, data: JSONObject?, webView: WebView): Boolean {
        Logger.log(TAG, "sendEvent $event $data")
        if (ng.a.a(webView.url, event, webView)) {
            val dispatcher = ni.a_5
            val json = nn.a.a(data, null).a()
            val host = dispatcher.a(webView)
            dispatcher.a(event, json, host, true)
            return true
        }
        return false
    }
}
