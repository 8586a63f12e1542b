package download.verify

import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

/** Tells whether a downloaded file is the whole body of the response it came from. */
interface ResponseFileChecker {
    fun matchesResponse(file: File, response: Response<ResponseBody>): Boolean
}
