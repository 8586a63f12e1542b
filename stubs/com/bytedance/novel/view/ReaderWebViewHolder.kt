// Stand-in for the novel SDK's web view shown inside a reader page (com.bytedance.novel.view).
package com.bytedance.novel.view

import android.content.Context
import android.graphics.RectF
import android.webkit.WebView
import com.dragon.reader.lib.b_2

class ReaderWebViewHolder(context: Context) : WebView(context) {
    private var client: b_2? = null

    /** Binds the reader client and the line's rectangle. */
    fun c(client: b_2, rect: RectF) {
        this.client = client
        minimumHeight = rect.height().toInt()
    }

    fun d(url: String) {
        loadUrl(url)
    }

    /** The page became visible. */
    fun f() {
        onResume()
    }

    /** The page left the screen. */
    fun g() {
        onPause()
    }
}
