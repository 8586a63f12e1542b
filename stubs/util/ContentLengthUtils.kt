// Stand-in for the RxDownload library's Content-Length reader (renamed into util).
package util

import retrofit2.Response

object ContentLengthUtils {
    /** The response's Content-Length, or -1 when it has none. */
    fun getContentLength(response: Response<*>): Long =
        response.headers()["Content-Length"]?.toLongOrNull() ?: -1L
}
