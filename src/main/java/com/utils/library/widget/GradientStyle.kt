/*
 * Reads the three gradient attributes from a view's XML, falling back to the library colours and a
 * density-scaled radius, and builds the drawable that the Gradient views install in init.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.utils.library.R

/**
 * The rounded left-to-right gradient the Gradient* views draw behind their content, from the
 * view's gradientStartColor / gradientEndColor / gradientRadius attributes.
 */
internal fun gradientBackground(context: Context, attrs: AttributeSet?): GradientDrawable {
    val a = context.obtainStyledAttributes(attrs, R.styleable.GradientView)
    try {
        val start = a.getColor(R.styleable.GradientView_gradientStartColor, ContextCompat.getColor(context, R.color.gradient_start))
        val end = a.getColor(R.styleable.GradientView_gradientEndColor, ContextCompat.getColor(context, R.color.gradient_end))
        // The default radius is 20dp in pixels, so on a screen of density 3 it becomes 60.
        val radius = a.getDimension(R.styleable.GradientView_gradientRadius, 20f * context.resources.displayMetrics.density)
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, end)).apply {
            cornerRadius = radius
        }
    } finally {
        // Recycled in finally so the TypedArray is released even when a read throws.
        a.recycle()
    }
}
