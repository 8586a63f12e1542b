// Stand-in for the novel SDK's book cover view on a reader page (com.bytedance.novel.reader.page.view).
package com.bytedance.novel.reader.page.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.novel.data.item.NovelInfo
import com.dragon.reader.lib.b_2

class c_2(context: Context) : LinearLayout(context) {
    private val title = TextView(context)
    private val author = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(author)
    }

    /** Shows the book's name and author. */
    fun i(client: b_2, info: NovelInfo) {
        title.text = info.bookName
        author.text = info.author
    }
}
