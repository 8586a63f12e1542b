/*
 * Wraps a downstream collector so each emitted value passes through FlowEmitUtil together with the
 * collection context and its thread-context elements.
 */
package flow.collect

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal class SafeCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Computed once at construction rather than for each emitted value.
     */
    private val contextHash = threadContextElements(context)
    private val collectorEmit: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        FlowEmitUtil.emitWithContext(context, value, contextHash, collectorEmit)
    }
}
