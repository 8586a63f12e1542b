/*
 * While the loop stands on entry a, it removes a itself and the later entry c. Iteration throws
 * nothing, still reaches b and d, skips c, and leaves two entries.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

class SafeIterableMapTest {
    @Test
    fun iterationGoesOnWhileEntriesAreRemoved() {
        val map = SafeIterableMap<String, Int>()
        listOf("a", "b", "c", "d").forEachIndexed { i, k -> map.putIfAbsent(k, i) }
        val seen = ArrayList<String>()
        for (entry in map) {
            seen.add(entry.key)
            if (entry.key == "a") {
                map.remove("a")
                map.remove("c")
            }
        }
        assertEquals(listOf("a", "b", "d"), seen)
        assertEquals(2, map.size())
    }
}
