/*
 * The stroke pass borrows the view's own paint, so its style and colour are set back before the
 * normal TextView drawing runs.
 */
package com.tortelix.jibu.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * A TextView whose text is drawn with an outline: the text is painted once as a stroke in the
 * outline colour, then once filled in the text colour on top.
 */
@SuppressLint("AppCompatCustomView")
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private val strokeColor = Color.WHITE
    /**
     * This is 2 dp in pixels, e.g. 6 px at density 3. The stroke is centred on the glyph edges, so
     * the fill covers its inner half.
     */
    private val strokeWidthPx = 2 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        // layout is null until the first measure, and then only the normal drawing runs.
        layout?.let { textLayout ->
            val fillColor = paint.color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidthPx
            paint.color = strokeColor
            canvas.save()
            // This is the same offset the TextView applies to its layout, so the outline lines up
            // under the fill.
            canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
            textLayout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
            paint.color = fillColor
        }
        super.onDraw(canvas)
    }
}
