/*
 * OkHttp interceptor that reads each request body as UTF-8 text, parses it with the shared Gson
 * instance into ApiRequestBody, and sends the request on with that object's encrypted string, made
 * with the core key, as a text/plain body.
 */
package com.galmera.clibrary.net.interceptor

import com.galmera.clibrary.net.model.ApiRequestBody
import com.galmera.clibrary.net.okcore.GsonSingle

import crypto.getCoreKey

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

/**
 * 加密接口
 *
 */
class EncryptJsonInterceptor : Interceptor {
    private val charset1 = Charset.forName("UTF-8")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request with no body, such as a plain GET, goes out as it is.
        val paramJson = request.body?.let { requestBodyToString(it) } ?: return chain.proceed(request)
        // Assumes the body is JSON matching ApiRequestBody.
        val modle: ApiRequestBody = GsonSingle.getInstance().fromJson(paramJson, ApiRequestBody::class.java)
        val requestBuilder = request.newBuilder()
        // newBuilder keeps the URL and headers, but post() makes the method POST whatever it was
        // before.
        return chain.proceed(
            requestBuilder.post(
                modle.toEncryptString(getCoreKey()).toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                )
            ).build()
        )
    }

    /**
     * Serialises the body into an in-memory okio Buffer and reads the whole buffer back as UTF-8
     * text.
     */
    fun requestBodyToString(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }
}
