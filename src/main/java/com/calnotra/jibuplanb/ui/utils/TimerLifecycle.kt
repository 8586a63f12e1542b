/*
 * Adapts CountDownTimer into a lifecycle observer, so a timer added to a component's Lifecycle
 * cancels itself when that component reaches ON_DESTROY. Subclasses supply the behaviour by
 * overriding the empty onTick and onFinish.
 */
package com.calnotra.jibuplanb.ui.utils

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.helper.LogUtil as LogUtils

open class TimerLifecycle(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval),
    LifecycleObserver {

    private val totalMillis = millisInFuture
    private val intervalMillis = countDownInterval

    /**
     * 在组件的onDestroy方法前同步调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory(){
        LogUtils.d("onDestory")
        // Cancelling here stops further onTick and onFinish callbacks, so they cannot run against
        // a component that is being destroyed.
        this.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
    }
}
