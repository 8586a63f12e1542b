/*
 * Adapts the lifecycle-aware countdown to two lambdas: each tick passes the remaining milliseconds
 * on, and finishing calls the finish lambda.
 */
package com.tortelix.jibu.utils

import com.tortelix.jibu.utils.common.TimerLifecycle

class CountDownTimeUtilTimer protected constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTickCallback: (Long) -> Unit,
    private val onFinishCallback: () -> Unit
) : TimerLifecycle(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // Cancels first so no further ticks arrive before the finish callback runs.
        cancel()
        onFinishCallback.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickCallback.invoke(millisUntilFinished)
    }

}
