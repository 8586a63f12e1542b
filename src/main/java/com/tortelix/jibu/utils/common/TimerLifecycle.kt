/*
 * Makes Android's CountDownTimer a lifecycle observer whose tick and finish do nothing by default.
 * Once it is added to a lifecycle, the destroy event cancels the countdown.
 */
package com.tortelix.jibu.utils.common

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.helper.LogUtil as LogUtils

open class TimerLifecycle(
    private val millisUntilFinished: Long,
    private val countDownInterval: Long
) : CountDownTimer(millisUntilFinished, countDownInterval), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory(){
        LogUtils.d("onDestory")
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
    }
}
