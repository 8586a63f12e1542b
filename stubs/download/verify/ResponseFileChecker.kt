// Stand-in for the RxDownload library's downloaded-file check (renamed into download.verify).
package download.verify

import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

interface ResponseFileChecker {
    fun matchesResponse(file: File, response: Response<ResponseBody>): Boolean
}
