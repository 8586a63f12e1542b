/*
 * Lazily yields the wrapped sequence's items for as long as the predicate holds, so it behaves
 * like a take-while rather than a filter. Each iterator() call starts a fresh pass over the
 * source. hasNext and next share a one-item lookahead kept in state and nextValue. Example: with
 * source 2, 4, 5, 6 and an even-number predicate, the pass yields 2 and 4, then ends at 5, and 6
 * is never read.
 */
package app.sequence

class FilteringSequence<T>(
        private val sequence: Sequence<T>,
        private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilteringIterator()

    private inner class FilteringIterator : Iterator<T> {
        private val iterator = sequence.iterator()
        // -1: not computed yet, 0: exhausted, 1: nextValue holds the next item
        private var state = -1
        private var nextValue: T? = null

        // Iteration ends at the first item that fails the predicate
        private fun computeNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    state = 1
                    nextValue = item
                    return
                }
            }
            // Once state is 0, neither hasNext nor next calls computeNext again, so the source
            // iterator is not advanced past the failing item.
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) computeNext()
            if (state == 0) throw NoSuchElementException()
            // The unchecked cast holds even for a nullable T, because presence is tracked by state
            // and not by a null check.
            val result = nextValue as T
            nextValue = null
            // Resetting to -1 makes the next hasNext or next pull the following source item.
            state = -1
            return result
        }
    }
}
