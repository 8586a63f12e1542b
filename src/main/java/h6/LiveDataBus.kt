/*
 * with hands out the channel for a key; every Channel counts the values set on it and wraps each
 * new observer in Later with the count at that moment, so the value LiveData replays on observe is
 * dropped.
 */
package h6

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One MutableLiveData per key, shared app-wide, so one screen can post what another observes. An
 * observer is handed only what is posted after it began to observe, never the last value.
 */
class LiveDataBus private constructor() {

    private val channels = HashMap<String, MutableLiveData<Any>>()

    /**
     * The type argument only fixes the returned generic type; a key must keep one type, because
     * the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        channels.getOrPut(key) { Channel() } as MutableLiveData<T>

    private class Channel<T> : MutableLiveData<T>() {
        private var posts = 0

        override fun setValue(value: T) {
            posts++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) =
            super.observe(owner, Later(observer, posts))

        override fun observeForever(observer: Observer<in T>) = super.observeForever(Later(observer, posts))

        /** Passes on only posts after [since]; equal to the observer it wraps, so removeObserver finds it. */
        private inner class Later(val observer: Observer<in T>, val since: Int) : Observer<T> {
            override fun onChanged(value: T) {
                // Example: with 3 posts made, since is 3; the replayed value sees posts at 3 and
                // is dropped, while the next post makes it 4 and is delivered.
                if (posts > since) observer.onChanged(value)
            }

            override fun equals(other: Any?) = other === observer || (other is Channel<*>.Later && other.observer === observer)

            override fun hashCode() = observer.hashCode()
        }
    }

    companion object {
        private val bus = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = bus
    }
}
