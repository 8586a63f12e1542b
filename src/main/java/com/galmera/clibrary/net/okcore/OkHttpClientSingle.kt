package com.galmera.clibrary.net.okcore

import net.ellazo.HttpClientHolder
import okhttp3.OkHttpClient

/**
 * The app's one OkHttpClient (the same client as HttpClientHolder's).
 */
object OkHttpClientSingle {
    @JvmField
    val okhttpClient: OkHttpClient = HttpClientHolder.client

    @JvmStatic
    fun getOkhttpClient(): OkHttpClient = okhttpClient
}
