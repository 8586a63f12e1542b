/*
 * Treats a downloaded file as complete only when its byte length equals the response's
 * Content-Length, as read by ContentLengthUtils.
 */
package download.verify

import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response
import util.ContentLengthUtils

// 以文件长度和 response 中的 Content-Length 进行比较校验文件是否完整
object FileLengthVerifier : ResponseFileChecker {
    override fun matchesResponse(file: File, response: Response<ResponseBody>): Boolean {
        return file.length() == ContentLengthUtils.getContentLength(response)
    }
}
