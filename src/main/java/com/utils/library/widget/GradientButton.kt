/*
 * At construction the button's background becomes gradientBackground, read from its own XML
 * attributes, replacing any android:background the superclass applied.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button drawn on the library's rounded gradient. */
open class GradientButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    init {
        background = gradientBackground(context, attrs)
    }
}
