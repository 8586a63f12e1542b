/*
 * Supplies a book cover as an oy element and builds the cover view only once novel info, context
 * and client are all present. Construction schedules loadNovelInfo on the reader activity's UI
 * thread. That method takes the NovelInfo from an fp client and hands it to bindCover, which
 * creates the c_2 view once and binds client and info to it. Until then, or when the context is
 * not a NovelReaderActivity, b() returns null, a() returns 0F and a(on) adds nothing.
 */
package app.reader.view

import android.content.Context
import android.view.View
import com.bytedance.novel.data.item.NovelInfo
import com.bytedance.novel.proguard.cn_2
import com.bytedance.novel.proguard.fp
import com.bytedance.novel.proguard.ht
import com.bytedance.novel.proguard.on
import com.bytedance.novel.proguard.oy
import com.bytedance.novel.reader.page.view.c_2
import com.bytedance.novel.view.NovelReaderActivity

class BookCoverView(
    private val bookId: String?,
    private val bookName: String?,
    context: Context?,
    client: com.dragon.reader.lib.b_2?
) : oy() {

    private var novelInfo: NovelInfo? = null

    private var coverView: c_2? = null

    init {
        // The cover layout is only built on the UI thread of the reader
        if (context is NovelReaderActivity) {
            // runOnUiThread runs at once on the UI thread and posts the block otherwise, so
            // coverView may still be null right after construction.
            context.runOnUiThread {
                loadNovelInfo(context, client)
            }
        }
    }

    override fun a(): Float {
        val coverView = b()
        if (coverView != null) {
            // A view with no positive height is passed to ht.a before measuredHeight is read a
            // second time.
            if (coverView.measuredHeight <= 0) {
                ht.a(coverView)
            }
            return coverView.measuredHeight.toFloat()
        }
        return 0F
    }

    override fun b(): View? {
        return coverView
    }

    override fun a(args: on) {
        val coverView = b()
        if (coverView != null) {
            val parent = args.a()
            ht.a(parent, coverView, d)
        }
    }

    companion object {
        private val TAG = cn_2.a.a("BookCoverLine")
    }

    private fun loadNovelInfo(context: Context?, client: com.dragon.reader.lib.b_2?) {
        if (client is fp) {
            // Any other client type leaves novelInfo null, so bindCover does nothing.
            this.novelInfo = client.j()
        }
        bindCover(novelInfo, context, client)
    }

    private fun bindCover(info: NovelInfo?, context: Context?, client: com.dragon.reader.lib.b_2?) {
        // 信息齐全以后再展示
        if (info != null && context != null && client != null) {
            // The view is created once, and later binds reuse it and call i again.
            if (coverView == null) {
                cn_2.a.c(TAG, "create book cover layout")
                coverView = c_2(context)
            }
            coverView?.i(client, info)
        }
    }
}
