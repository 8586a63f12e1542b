/*
 * Keeps the gradient drawable it installs as a field, so setShapeBgColor can later repaint that
 * same background instead of building a new one.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/** A TextView drawn on the library's rounded gradient; [setShapeBgColor] turns it into one solid colour. */
open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val shape: GradientDrawable = gradientBackground(context, attrs)

    init {
        background = shape
    }

    fun setShapeBgColor(@ColorInt color: Int) {
        // Clearing the colour array first makes setColor paint a solid fill rather than keep the
        // gradient.
        shape.colors = null
        shape.setColor(color)
        invalidate()
    }
}
