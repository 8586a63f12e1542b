// Stand-in for the Kotlin stdlib's flattening sequence (renamed into app.sequence).
package app.sequence

class FlatteningSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        private val source = sequence.iterator()
        private var current: Iterator<E>? = null

        private fun ready(): Boolean {
            while (current?.hasNext() != true) {
                if (!source.hasNext()) return false
                current = iterator(transformer(source.next()))
            }
            return true
        }

        override fun hasNext(): Boolean = ready()

        override fun next(): E {
            if (!ready()) throw NoSuchElementException()
            return current!!.next()
        }
    }
}
