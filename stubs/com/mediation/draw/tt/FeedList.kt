// Stands in for the content SDK's feed list: a vertical list of numbered cards that reports page changes and refreshes.
package com.mediation.draw.tt

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tab.TabListener

internal class FeedList(
    context: Context,
    private val label: String,
    private val fullPage: Boolean
) : RecyclerView(context) {
    var listener: TabListener? = null
    private var page = -1
    private var round = 1
    private var count = 20

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val card = TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    textSize = 18f
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                        if (fullPage) LayoutParams.MATCH_PARENT else (96 * resources.displayMetrics.density).toInt())
                }
                return object : ViewHolder(card) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val card = holder.itemView as TextView
                card.text = "$label $round-${position + 1}"
                card.setBackgroundColor(if (position % 2 == 0) Color.parseColor("#37474F") else Color.parseColor("#455A64"))
                // the feed grows as the user nears its end
                if (position >= count - 3) post { count += 20; adapter?.notifyItemRangeInserted(count - 20, 20) }
            }

            override fun getItemCount() = count
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first != NO_POSITION && first != page) {
                    val moved = page != -1
                    page = first
                    if (moved) listener?.onPageScrolled(first)
                }
            }
        })
    }

    /** Reloads the feed from its first card and tells the listener. */
    fun refresh() {
        round++
        count = 20
        page = -1
        adapter?.notifyDataSetChanged()
        scrollToPosition(0)
        listener?.onRefresh()
    }
}
