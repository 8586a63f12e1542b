package com.calnotra.jibuplanb.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The weight ruler of planb_weight_dialog: a row of ticks, every fifth one long. */
class RulerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#87888D")
        strokeWidth = resources.displayMetrics.density
    }
    private val spacing = 10 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var x = paddingLeft.toFloat()
        var i = 0
        while (x <= width - paddingRight) {
            val length = if (i % 5 == 0) height * 0.6f else height * 0.3f
            canvas.drawLine(x, 0f, x, length, tickPaint)
            x += spacing
            i++
        }
    }
}
