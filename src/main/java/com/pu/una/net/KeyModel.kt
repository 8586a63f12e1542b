/*
 * Collects request parameters in insertion order; of chains, and a repeated key overwrites the
 * earlier value in its original place.
 */
package com.pu.una.net

/**
 * The parameters of one gateway call, in the order they were added.
 */
class KeyModel {
    private val map = LinkedHashMap<String, Any?>()

    fun of(key: String, value: Any?): KeyModel {
        map[key] = value
        return this
    }

    /**
     * Returns the backing map itself, so later of calls show through it.
     */
    fun getMap(): Map<String, Any?> = map

    companion object {
        @JvmStatic
        fun create(): KeyModel = KeyModel()

        /** The same as create(); the type argument names the response the parameters go with. */
        @JvmStatic
        @JvmName("createFor")
        fun <T> create(): KeyModel = KeyModel()
    }
}
