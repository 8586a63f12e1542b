/*
 * Wraps a continuation so it runs under a substituted coroutine context, while resumption is
 * delegated to the original and the debug stack-frame chain continues through the delegate.
 */
package flow.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationWrapper<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Adds no frame of its own to reconstructed stack traces.
     */
    override fun getStackTraceElement(): StackTraceElement? {
        return null
    }
}
