/*
 * Shared polling helper for the UI tests. The condition is checked before the first round, so one
 * that already holds returns at once. On timeout, check throws IllegalStateException with what was
 * awaited and the text of the latest toast, which often carries the app's own error message.
 */
package com.tortelix.jibu

import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper, 100 ms of its clock (the ads' clock too) a round, until [condition] holds;
 * server calls take real time, so it gives up after 20 s of that.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what; last toast: " + ShadowToast.getTextOfLatestToast() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}
