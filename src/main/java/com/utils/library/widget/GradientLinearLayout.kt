/*
 * The init block replaces whatever background the XML set with gradientBackground, read from the
 * layout's own attributes, so the gradient attributes win.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout drawn on the library's rounded gradient. */
open class GradientLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        background = gradientBackground(context, attrs)
    }
}
