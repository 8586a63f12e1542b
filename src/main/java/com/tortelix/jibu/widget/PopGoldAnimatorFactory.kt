/*
 * Builds the idle bob for a PopGoldView, an endless reversing drift between -8 and 8 pixels.
 */
package com.tortelix.jibu.widget

import android.animation.ObjectAnimator

internal class PopGoldAnimatorFactory(
internal val popGoldView: PopGoldView) : () -> ObjectAnimator {
    override fun invoke(): ObjectAnimator {
        return ObjectAnimator.ofFloat(popGoldView, "translationY", -8f, 8f).apply {
            duration = 1100
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            // Random 0.5 gives 150 + 125.5, truncated to 275 ms. Views started together bob out of
            // step.
            startDelay = (150 + Math.random() * 251).toLong()
        }
    }
}
