/*
 * Coin image that bobs while idle and pops when clicked. The bobbing animator starts during
 * construction. It is cancelled on detach and restarted on reattach. A click runs the pop set,
 * which stops the bob and then leaves the view hidden with its alpha restored.
 */
package com.tortelix.jibu.widget

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class PopGoldView(
context: Context?, attrs: AttributeSet?) : ImageView(context, attrs) {

    private val animatorSet by lazy { PopGoldSetFactory(this)() }
    private val objectAnimator by lazy { PopGoldAnimatorFactory(this)() }

    var takeId: Int = 0

    init {
        startAnimation()
    }

    private fun startAnimation() {
        objectAnimator.start()
    }

    /**
     * Set only when a detach cancelled a running bob, so a reattach restarts only an animation
     * that was playing.
     */
    private var resumeBobbing = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeBobbing) {
            resumeBobbing = false
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        if (objectAnimator.isStarted) {
            objectAnimator.cancel()
            resumeBobbing = true
        }
        super.onDetachedFromWindow()
    }



    fun setClickListener(function: () -> Unit) {
            setOnClickListener {
                playAnimation()
                function()
            }
    }

    fun playAnimation() {
        animatorSet.apply {
            // A fresh listener is added on every click. removeAllListeners in onAnimationEnd keeps
            // them from piling up across clicks.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // These properties resolve to the view, not the set. The view stays hidden
                    // until something makes it visible again.
                    visibility = View.INVISIBLE
                    translationY = -60f
                    alpha = 1f
                    removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator?) {
                    objectAnimator.cancel()
                }
            })
            start()
        }
    }
}
