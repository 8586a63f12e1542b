/*
 * onDraw draws the list, then draws emptyText centred when it is set and the adapter is missing or
 * empty. setEmptyViewSetTxt stores the text and redraws, and an empty string turns the message
 * off.
 */
package com.utils.library.refresh.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

/**
 * The library's list view: a FamiliarRecyclerView (headers, footers, item clicks by item
 * position) that shows a line of text in its middle while its adapter holds no items.
 */
class CRecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FamiliarRecyclerView(context, attrs, defStyle) {

    private var emptyText = ""

    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
        textSize = 14f * context.resources.displayMetrics.scaledDensity
    }

    init {
        // ViewGroups skip onDraw by default, and without this the empty text would never be drawn.
        setWillNotDraw(false)
    }

    fun setEmptyViewSetTxt(txt: String) {
        emptyText = txt
        invalidate()
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        if (emptyText.isNotEmpty() && (realAdapter?.itemCount ?: 0) == 0) {
            // Centres the text vertically: with ascent −30 and descent 8 on a 400 px view, the
            // baseline is 200 + 11 = 211.
            val y = height / 2f - (emptyPaint.descent() + emptyPaint.ascent()) / 2f
            c.drawText(emptyText, width / 2f, y, emptyPaint)
        }
    }
}
