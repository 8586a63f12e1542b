package net.ellazo

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response

/** The download's HTTP access: a streamed GET of one address. */
interface HttpApi {
    fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>
}
