package com.tortelix.jibu.widget.dialog

/**
 * Callback for results that need no handling; it does nothing with the string.
 */
object NoOpConsumer : (String) -> Unit {
    override fun invoke(it: String) {
        // Result is intentionally ignored.
    }
}
