/*
 * Text view that starts the animator set from ScaleTextPulseAnimatorProvider as soon as it is
 * constructed. Callers stop it with stopAnimation and can start it again.
 */
package com.tortelix.jibu.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
class ScaleText(
context: Context?, attrs: AttributeSet?) : TextView(context!!, attrs) {
    private val animatorSet by lazy { ScaleTextPulseAnimatorProvider(this)() }

    init {
        startAnimation()
    }

    fun startAnimation() {
        animatorSet.start()

    }

    fun stopAnimation() {
        animatorSet.cancel()
    }

}
