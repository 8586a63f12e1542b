package com.galmera.clibrary.net.okcore

import com.galmera.clibrary.bi.net.NetBiEventModel
import com.galmera.clibrary.net.interceptor.EncryptJsonInterceptor
import com.galmera.clibrary.net.model.ApiRequestBody
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pu.una.RxError
import com.pu.una.net.KeyModel
import com.renritra.iidentifier.ui.Bi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The gateway's client: the shared client with the request encryption joined to it.
 */
private val gatewayClient: OkHttpClient by lazy {
    OkHttpClientSingle.okhttpClient.newBuilder().addInterceptor(EncryptJsonInterceptor()).build()
}

private sealed class Reply<out T> {
    class Ok<T>(val value: T, val data: String, val message: String) : Reply<T>()
    class Failed(val error: RxError) : Reply<Nothing>()
}

/**
 * Posts one gateway call off the main thread and reads the reply {code, message, data}; code 0
 * is success. Each call is tracked at its start and at its end.
 */
private suspend fun <T> send(method: String, keyModel: KeyModel?, read: (JsonElement?) -> T): Reply<T> =
    withContext(Dispatchers.IO) {
        NetBiEventModel.track(method, requestModel = keyModel, isStart = true)
        val body = ApiRequestBody(method, keyModel?.getMap() ?: emptyMap(), Bi.getDeviceId(), System.currentTimeMillis())
        val reply: Reply<T> = try {
            val request = Request.Builder()
                .url(ServerHost.apiUrl())
                .post(GsonSingle.getInstance().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            gatewayClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    Reply.Failed(RxError(response.code.toString(), "HTTP ${response.code}"))
                } else {
                    val json = GsonSingle.getInstance().fromJson(text, JsonObject::class.java)
                    val code = json.get("code")?.asInt ?: -1
                    val message = json.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    val data = json.get("data")?.takeIf { !it.isJsonNull }
                    if (code != 0) {
                        Reply.Failed(RxError(code.toString(), message))
                    } else {
                        val raw = if (data?.isJsonPrimitive == true) data.asString else data?.toString().orEmpty()
                        Reply.Ok(read(data), raw, message)
                    }
                }
            }
        } catch (e: IOException) {
            Reply.Failed(RxError("-1", e.message ?: e.javaClass.simpleName))
        } catch (e: RuntimeException) {
            Reply.Failed(RxError("-2", e.message ?: e.javaClass.simpleName))
        }
        when (reply) {
            is Reply.Ok -> NetBiEventModel.track(method, requestModel = keyModel, responseModel = reply.data)
            is Reply.Failed -> NetBiEventModel.track(method, isError = true, message = reply.error.error, requestModel = keyModel)
        }
        reply
    }

/**
 * One gateway call whose data is read as clazz: the flow emits it once, or calls onError and ends
 * without a value.
 */
fun <T> okhttpFlowRequest(
    method: String,
    clazz: Class<T>,
    keyModel: KeyModel? = null,
    onError: (RxError) -> Unit = {}
): Flow<T> = flow {
    when (val reply = send(method, keyModel) { GsonSingle.getInstance().fromJson(it, clazz) }) {
        is Reply.Ok -> emit(reply.value)
        is Reply.Failed -> onError(reply.error)
    }
}

/**
 * The same call, with the method name as the receiver.
 */
@JvmName("okhttpFlowRequestOn")
fun <T> String.okhttpFlowRequest(
    clazz: Class<T>,
    keyModel: KeyModel? = null,
    onError: (RxError) -> Unit = {}
): Flow<T> = okhttpFlowRequest(this, clazz, keyModel, onError)

/**
 * A call whose data is a list of clazz.
 */
fun <T> okhttpFlowRequestList(
    method: String,
    clazz: Class<T>,
    keyModel: KeyModel? = null,
    onError: (RxError) -> Unit = {}
): Flow<List<T>> = flow {
    val type = TypeToken.getParameterized(List::class.java, clazz).type
    when (val reply = send(method, keyModel) { GsonSingle.getInstance().fromJson<List<T>>(it, type) ?: emptyList() }) {
        is Reply.Ok -> emit(reply.value)
        is Reply.Failed -> onError(reply.error)
    }
}

/**
 * A call whose data is taken as text: onSuccess gets (data, message), then the flow emits the data.
 * A failure is thrown to the flow's catchError.
 */
fun okhttpFlowRequestString(
    method: String,
    keyModel: KeyModel? = null,
    onSuccess: (String, String) -> Unit = { _, _ -> }
): Flow<String> = flow {
    when (val reply = send(method, keyModel) { it }) {
        is Reply.Ok -> {
            onSuccess(reply.data, reply.message)
            emit(reply.data)
        }
        is Reply.Failed -> throw IOException(reply.error.code + " " + reply.error.error)
    }
}

/**
 * Catches what the flow above throws and hands it to block; the flow then ends.
 */
fun <T> Flow<T>.catchError(block: (Throwable) -> Unit): Flow<T> = catch { block(it) }
