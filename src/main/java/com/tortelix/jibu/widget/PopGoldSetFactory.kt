/*
 * Builds the collect effect for a PopGoldView: over 500 ms it rises from 1 to -60 pixels while
 * fading to transparent.
 */
package com.tortelix.jibu.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

internal class PopGoldSetFactory(
internal val popGoldView: PopGoldView) : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        return AnimatorSet().apply {
            duration = 500L
            playTogether(
                ObjectAnimator.ofFloat(popGoldView, "translationY", 1f, -60f),
                ObjectAnimator.ofFloat(popGoldView, "alpha", 1f, 0f),
            )
        }
    }
}
