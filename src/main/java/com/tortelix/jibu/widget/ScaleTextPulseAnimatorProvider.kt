/*
 * Creates, on each invoke, an AnimatorSet that pulses the ScaleText by scaling both axes together
 * and repeating forever, and returns it without starting it.
 */
package com.tortelix.jibu.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ScaleTextPulseAnimatorProvider(
    private val scaleText: ScaleText
): Lambda<AnimatorSet>(0), Function0<AnimatorSet> {
    override fun invoke(): AnimatorSet {
        val animatorSet = AnimatorSet().apply {
            // Set on the AnimatorSet, 500 ms overrides each child's duration, so one swing from
            // 0.9 to 1.1 takes half a second.
            duration = 500L

            val scaleX = ObjectAnimator.ofFloat(scaleText, "scaleX", 0.9f, 1.1f).apply {
                // REVERSE with INFINITE repeats runs 0.9 to 1.1 and back endlessly, so once
                // started the pulse only stops when cancelled.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
            }
            val scaleY = ObjectAnimator.ofFloat(scaleText, "scaleY", 0.9f, 1.1f).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
            }

            // Playing both together keeps the width and height scales equal on every frame.
            playTogether(scaleX, scaleY)
        }
        return animatorSet
    }
}
