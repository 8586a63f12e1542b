package util

import okhttp3.ResponseBody
import retrofit2.Response

object ContentLengthUtils {
    /** The response's Content-Length header, or -1 when it has none. */
    @JvmStatic
    fun getContentLength(response: Response<ResponseBody>): Long =
        response.headers()["Content-Length"]?.toLongOrNull() ?: -1L
}
