// Stand-in for the RxDownload library's HTTP interface (renamed into net.ellazo).
package net.ellazo

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * There are no Retrofit annotations here, unlike the library's own interface, so Retrofit rejects
 * a call to this get because it has no HTTP method annotation.
 */
interface HttpApi {
    fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>
}
