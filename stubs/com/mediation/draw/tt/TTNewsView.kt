// Stands in for the content SDK's news feed view: a list of news rows under a refresh bar.
package com.mediation.draw.tt

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import tab.TabListener

class TTNewsView(context: Context) : LinearLayout(context) {
    private val feed = FeedList(context, "资讯", false)

    init {
        orientation = VERTICAL
        val refreshBar = TextView(context).apply {
            text = "刷新"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FF5A3C"))
            val pad = (10 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setOnClickListener { feed.refresh() }
        }
        addView(refreshBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(feed, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** The SDK hosts its news tabs in this fragment; the stand-in's rows need no host. */
    @Suppress("UNUSED_PARAMETER")
    fun setAllTab(fragment: Fragment) {
    }

    fun setListener(listener: TabListener) {
        feed.listener = listener
    }
}
