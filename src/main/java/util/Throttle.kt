/*
 * Reading isAllowed is itself an action: every read stores the current time, even when it returns
 * false, so each later read is judged against the one just before it.
 */
package util

import android.os.SystemClock

/**
 * Tells a run of quick calls: [isAllowed] is true for the first call and for one within
 * [windowMillis] of the call before it, false after a longer pause.
 */
class Throttle(private val windowMillis: Long) {
    private var lastCall = 0L
    private var calledOnce = false

    val isAllowed: Boolean
        get() {
            val now = SystemClock.elapsedRealtime()
            // With a 500 ms window, reads at 0, 300 and 1000 ms give true, true and false, and a
            // read at 1100 ms is true again; reads exactly 500 ms apart count as a pause.
            val allowed = !calledOnce || now - lastCall < windowMillis
            calledOnce = true
            lastCall = now
            return allowed
        }
}
