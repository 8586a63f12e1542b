/*
 * Once the superclass has applied the XML, init swaps its background for gradientBackground built
 * from the same attributes, so android:background is overridden.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout drawn on the library's rounded gradient. */
open class GradientConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    init {
        background = gradientBackground(context, attrs)
    }
}
