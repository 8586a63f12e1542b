package util

import android.os.SystemClock

/** Lets one call through per window: [isAllowed] is true at most once every [windowMillis]. */
class Throttle(private val windowMillis: Long) {
    private var lastAllowed = 0L
    private var allowedOnce = false

    val isAllowed: Boolean
        get() {
            val now = SystemClock.elapsedRealtime()
            if (allowedOnce && now - lastAllowed < windowMillis) return false
            allowedOnce = true
            lastAllowed = now
            return true
        }
}
