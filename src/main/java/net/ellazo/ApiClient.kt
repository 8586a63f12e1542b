/*
 * Exposes a single streaming GET through Retrofit, built once on first access of the object and
 * sharing the common OkHttp client. Calls return RxJava Flowables that subscribe on the io
 * scheduler, and each caller supplies a full URL plus its headers.
 */
package net.ellazo

import com.galmera.clibrary.net.okcore.ServerHost
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

object ApiClient : HttpApi {

    interface ApiService {
        @GET
        @Streaming
        fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<Response<ResponseBody>>
    }

    private val service: ApiService

    init {
        val client = HttpClientHolder.client
        val adapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        val converterFactory = GsonConverterFactory.create()
        service = Retrofit.Builder()
                .baseUrl(ServerHost.url("http://www.example.com") + "/")
                .client(client)
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiService::class.java)
    }

    override fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>> {
        return service.get(url, headers)
    }
}
