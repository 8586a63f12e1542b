/*
 * A gradient text view that starts a ten-minute countdown and shows it in a target
 * GradientTextView as mm:ss. startCountDown first refuses to start if any of the given peer views
 * is running, then colors the target and calls countDownTimeUtil. countDownTimeUtil builds a
 * lifecycle-bound timer: its tick callback marks this view running and writes the text.
 * CompletionCallback then writes the finished text, clears running and changes the background
 * color.
 */
package com.calnotra.jibuplanb.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.tortelix.jibu.utils.common.TimerLifecycle
import com.utils.library.widget.GradientTextView

class CustomCountDownTextview(
    context: Context,
    attrs: AttributeSet
) : GradientTextView(context, attrs) {

    /**
     * This becomes true inside the tick callback, not when the countdown starts, and
     * CompletionCallback resets it to false.
     */
    private var running = false

    private fun countDownTimeUtil(
        millsInFuture: Long,
        lifecycleOwener: LifecycleOwner?,
        finish: () -> Unit,
        tick: (Long) -> Unit
    ) {
        // The interval is fixed at 1000 ms, so the text updates about once per second.
        val timer = object : TimerLifecycle(millsInFuture, 1000) {
            override fun onFinish() {
                cancel()
                finish.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                tick.invoke(millisUntilFinished)
            }
        }
        // With a non-null owner, its ON_DESTROY cancels the timer. With a null owner, the timer
        // runs until it finishes.
        lifecycleOwener?.lifecycle?.addObserver(timer)
        timer.start()
    }

    fun isRunning(): Boolean {
        return running
    }

    fun startCountDown(
        view: GradientTextView?,
        lifecycleOwner: LifecycleOwner,
        vararg views: CustomCountDownTextview
    ) {
        // Only the peers passed in are checked; a running peer stops the call with a toast.
        val curRunningText = views.find { it.isRunning() }
        if (curRunningText != null) {
            Toast.makeText(
                curRunningText.context,
                "当前有正在进行的运动", Toast.LENGTH_SHORT
            ).show()
            return
        }
        // This guard keeps a second timer from starting on this view while its own countdown is
        // active.
        if (this.running) {
            return
        }
        view ?: return
        view.setShapeBgColor(Color.parseColor("#C69AFF"))
        // 600000 ms is ten minutes, so the display starts near 10:00.
        countDownTimeUtil(
            600000,
            lifecycleOwner,
            CompletionCallback(view, this),
            { millis ->
                running = true

                // For example, millis 599000 gives 599 s, so minute is 9 and second is 59, which
                // is shown as "09:59".
                val second = (millis / 1000) % 60
                val minute = (millis / 1000) / 60
                val displayMinute = if (minute < 10) {
                    "0$minute"
                } else {
                    minute
                }
                val displaySecond = if (second < 10) {
                    "0$second"
                } else {
                    second
                }
                view.text = "$displayMinute:$displaySecond"
            }
        )
    }

    /**
     * This callback is passed as the finish lambda. It holds both the target view and this view so
     * it can reset the running state.
     */
    private class CompletionCallback(
        private val view: GradientTextView,
        private val textview: CustomCountDownTextview
    ): () -> Unit {
        override fun invoke() {
            view.text = "已完成"
            // Clearing the flag lets startCountDown accept a new start, both on this view and on
            // peers that check it.
            textview.setRunning(false)
            view.setShapeBgColor(Color.parseColor("#89CFFF"))
        }
    }

    private fun setRunning(running: Boolean) {
        this.running = running
    }
}
