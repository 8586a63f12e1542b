/*
 * Each playReward cancels any running play, sets the label from the reward type, shows the view
 * and runs one 1.2 s AnimatorSet. The set's end listener hides the view again, and stopPlay and
 * isPlaying let the host cut a play short or check whether one is still running.
 */
package com.tortelix.jibu.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import reward.RequestSigner

/**
 * The home tab's reward animation: a label for the reward taken rises and fades out, then hides.
 */
class RewardAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var animator: AnimatorSet? = null

    init {
        visibility = View.GONE
        setTextColor(Color.parseColor("#FF6A2F"))
        textSize = 24f
    }

    fun playReward(type: RequestSigner) {
        // Cancelling fires the old set's end listener, which hides the view before it is shown
        // again below.
        stopPlay()
        text = when (type) {
            RequestSigner.GOLD -> "+金币"
            RequestSigner.RED_PACKET -> "+红包"
            RequestSigner.ALL -> "+金币 +红包"
        }
        visibility = View.VISIBLE
        animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@RewardAnimView, "translationY", 0f, -120f),
                ObjectAnimator.ofFloat(this@RewardAnimView, "alpha", 1f, 0f)
            )
            duration = 1200
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    visibility = View.GONE
                }
            })
            start()
        }
    }

    fun isPlaying(): Boolean = animator?.isRunning == true

    fun stopPlay() {
        animator?.cancel()
        animator = null
        visibility = View.GONE
    }
}
