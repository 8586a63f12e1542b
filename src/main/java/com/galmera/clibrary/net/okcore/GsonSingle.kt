package com.galmera.clibrary.net.okcore

import com.google.gson.Gson

/**
 * The one Gson that reads and writes every request and response.
 */
object GsonSingle {
    private val gson = Gson()

    @JvmStatic
    fun getInstance(): Gson = gson
}
