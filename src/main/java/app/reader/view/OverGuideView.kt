/*
 * Shows a web page inside the reader as an oy element, using a RelativeLayout that is inflated on
 * the first b() call. The context is held only weakly, so if it is collected before then, no
 * layout is built and b() keeps returning null. loadUrl, c() and d() act on the
 * ReaderWebViewHolder only once b() has created it, and c() and d() call the superclass first.
 */
package app.reader.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.ht
import com.bytedance.novel.proguard.hy
import com.bytedance.novel.proguard.hz
import com.bytedance.novel.proguard.on
import com.bytedance.novel.proguard.oy
import com.bytedance.novel.view.ReaderWebViewHolder
import java.lang.ref.WeakReference

class OverGuideView(context: Context, client: com.dragon.reader.lib.b_2) : oy() {

    private var rootLayout: RelativeLayout? = null

    private var webViewHolder: ReaderWebViewHolder? = null

    /**
     * The weak reference keeps this element from holding the context alive, while readerClient
     * stays strongly referenced.
     */
    private var contextRef: WeakReference<Context>? = WeakReference(context)

    private var readerClient: com.dragon.reader.lib.b_2 = client

    private var loaded: Boolean = false

    fun isLoaded(): Boolean {
        return this.loaded
    }

    fun loadUrl(url: String) {
        webViewHolder?.d(url)
        loaded = true
    }

    override fun b(): View? {
        // The null check makes inflation happen only once, and a failed attempt while the context
        // is gone is retried on the next call.
        if (this.rootLayout == null) {
            contextRef?.get()?.let { context ->
                val view =
                    View.inflate(context, R.layout.page_novel_reader_over_guide, null) as RelativeLayout
                rootLayout = view
                view.setBackgroundColor(hy.a(hz.a.a(), 3))

                val webView = ReaderWebViewHolder(context)
                webViewHolder = webView
                webView.setBackgroundColor(hy.a(hz.a.a(), 3))
                webView.c(readerClient, d)

                // -1 for both dimensions is MATCH_PARENT, so the web view fills the root layout.
                val layoutParams = RelativeLayout.LayoutParams(-1, -1)
                rootLayout!!.addView(webView, layoutParams)
            }
        }
        return rootLayout
    }

    override fun c() {
        super.c()
        webViewHolder?.f()
    }

    override fun d() {
        super.d()
        webViewHolder?.g()
    }

    override fun a(): Float {
        val overGuideView = b()
        if (overGuideView != null) {
            // As with the cover view, ht.a is called on a view with no positive height before
            // measuredHeight is read again, and with no view the result is 0F.
            if (overGuideView.measuredHeight <= 0) {
                ht.a(overGuideView)
            }
            return overGuideView.measuredHeight.toFloat()
        }
        return 0F
    }

    public override fun a(args: on) {
        val view = b()
        if (view != null) {
            val parent = args.a()
            ht.a(parent, view, d)
        }
    }
}
