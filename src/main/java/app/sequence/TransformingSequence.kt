/*
 * Maps each source item through transformer only as it is pulled, so the mapped sequence has the
 * same length and order as the source.
 */
package app.sequence

class TransformingSequence<T, R>(
        private val sequence: Sequence<T>,
        private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = TransformingIterator()

    private inner class TransformingIterator : Iterator<R> {
        private val iterator = sequence.iterator()
        override fun hasNext(): Boolean = iterator.hasNext()
        override fun next(): R = transformer(iterator.next())
    }

    /**
     * Hands the source, the transformer and the per-item iterator function to FlatteningSequence.
     */
    fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> =
            FlatteningSequence(sequence, transformer, iterator)
}
