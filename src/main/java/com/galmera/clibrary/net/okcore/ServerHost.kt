package com.galmera.clibrary.net.okcore

/**
 * The one host setting: the points server and every other address the app names
 * (callback.example, callback.resource.example, files.example, share.example …) go to this base URL.
 * The system property "jibu.server" overrides it (the start command and the tests set it).
 */
object ServerHost {
    const val PROPERTY = "jibu.server"
    private const val DEFAULT_BASE = "http://127.0.0.1:8180"

    @JvmStatic
    fun baseUrl(): String = (System.getProperty(PROPERTY) ?: DEFAULT_BASE).trimEnd('/')

    /** The gateway that takes every "points.*" call. */
    @JvmStatic
    fun apiUrl(): String = baseUrl() + "/api"

    /**
     * Moves a named address onto the base URL, keeping its host as the first path segment:
     * https://callback.example/traffic/callBack?a=1 → {base}/callback.example/traffic/callBack?a=1
     */
    @JvmStatic
    fun url(address: String): String {
        val rest = address.substringAfter("://", address)
        return baseUrl() + "/" + rest
    }
}
