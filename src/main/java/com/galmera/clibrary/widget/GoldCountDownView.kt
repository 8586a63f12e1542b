/*
 * Shows a bubble's remaining time as an mm:ss countdown in a caller-supplied TextView and passes
 * taps to one registered listener. clickBubblePop either reports a tap at once or installs a click
 * handler that ignores repeats within 1500 ms, then starts the timer, or shows the claimable text
 * when no time is left. The isRunning flag blocks taps and a second timer while a countdown runs.
 * Ticks set it, and finishing or detaching clears it. Set the listener before taps or the finish,
 * or their callbacks are dropped.
 */
package com.galmera.clibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import h6.ToastUtil

/**
 *金币倒计时的View
 */
class GoldCountDownView : FrameLayout {
    private var countDownTimer: CountDownTimer? = null
    private var countdownCallbackListener: CountdownCallbackListener? = null
    var isRunning = false
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    @SuppressLint("SetTextI18n")
    fun clickBubblePop(
        bubbleResponse: BubbleListPopResponse,
        textView: TextView,
        directClick: Boolean = false
    ) {
        // With directClick the tap is reported right away and no handler is installed. Otherwise
        // the handler below replaces any earlier one on this view.
        if (directClick) {
            //直接点击，不受时间限制
            if (!isRunning) {
                countdownCallbackListener?.onClickTapListener(bubbleResponse.taskId.toInt())
            }
        } else {
            // The lambda captures this timestamp, so it restarts at zero on each call and the
            // first tap afterwards is always accepted.
            var lastClickTimes: Long = 0L
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // A tap 1000 ms after the last accepted one is rejected with a toast and does not
                // move the timestamp. One at 1600 ms is accepted.
                val isFastClick = currentTime - lastClickTimes > 1500L
                if (isFastClick) {
                    //有效的点击
                    lastClickTimes = currentTime
                    if (!isRunning) {
                        countdownCallbackListener?.onClickTapListener(bubbleResponse.taskId.toInt())
                    }
                } else {
                    //无效的点击
                    ToastUtil.show(it.context, "请勿频繁操作")
                }
            }
        }
        // remainTime is in seconds. Zero or negative skips the timer. This runs in both branches.
        val remainTime = bubbleResponse.remainTime
        if (remainTime > 0) {
            startCountDown(bubbleResponse, textView)
        } else {
            textView.text = "可领取"
        }
    }


    override fun onDetachedFromWindow() {
        // Cancelling on detach keeps ticks from updating a text view that is gone, and isRunning
        // is cleared so a later call can start a new countdown.
        countDownTimer?.cancel()
        countDownTimer = null
        isRunning = false
        super.onDetachedFromWindow()
    }


    /**
     * 设置倒计时结束的监听
     *
     * @param countdownCallbackListener 回调接口
     */
    fun setCountDownFinishListener(countdownCallbackListener: CountdownCallbackListener) {
        // Only one listener is kept, and a new one replaces the old.
        this.countdownCallbackListener = countdownCallbackListener
    }


    /**
     * onClickTapListener receives the bubble's taskId converted to Int, not the response itself.
     */
    interface CountdownCallbackListener {
        fun countDownFinishListener(bubbleResponse: BubbleListPopResponse)//倒计时结束
        fun onClickTapListener(bubbleResponse: Int)//点击
    }


    fun startCountDown(bubbleResponse: BubbleListPopResponse, textView: TextView) {//开始倒计时
        // A call while a countdown is active does nothing, so the first bubble's timer keeps
        // running.
        if (!isRunning) {
            val remainTime = bubbleResponse.remainTime
            if (remainTime > 0) {
                // Seconds become milliseconds: 90 gives 90000, which yields ticks about one second
                // apart.
                val millisInFuture = bubbleResponse.remainTime * 1000L//剩余的时间
                val countDownInterval: Long = 1000
                countDownTimer =
                    object : CountDownTimer(millisInFuture, countDownInterval) {
                        override fun onFinish() {
                            // isRunning is cleared before the callback, so a listener that calls
                            // startCountDown again is not blocked.
                            isRunning = false
                            textView.text = "可领取"
                            countdownCallbackListener?.countDownFinishListener(bubbleResponse)
                            cancel()
                        }

                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            // isRunning only becomes true here, on the timer's ticks.
                            isRunning = true
                            // For 754000 ms: 754 s gives 12 minutes and 34 seconds, shown as
                            // "12:34". Minutes are not capped, so 6000 s shows "100:00".
                            val allSecond = millisUntilFinished / 1000
                            val remainSecond = allSecond % 60
                            val leaveMinute = allSecond / 60
                            val remainMinute =
                                if (leaveMinute < 10) "0$leaveMinute" else leaveMinute.toString() + ""
                            val remainSeconds =
                                if (remainSecond < 10) "0$remainSecond" else remainSecond.toString() + ""
                            textView.setText("$remainMinute:$remainSeconds")
                        }
                    }
                countDownTimer?.start()
            }
        }
    }
}
