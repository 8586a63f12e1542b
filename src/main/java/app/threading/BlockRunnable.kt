/*
 * Adapts a Kotlin lambda into a Runnable so it can be posted to a Handler.
 */
package app.threading

internal class BlockRunnable(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}
