/*
 * Performs the two network calls behind the link tasks. The deep-link query sends token, aid and
 * bd_did in the URL, and the attribution request sends the params as a JSON body. Both choose
 * headers by AppLog.getEncryptAndCompress, call HttpClient.request and turn the reply into an
 * ApiResponse.
 */
package app.alink

import com.bytedance.applog.AppLog
import com.bytedance.applog.UriConfig
import org.json.JSONException

class AlinkRequester(private val uriConfig: UriConfig) : AlinkApi {
    /**
     * Returns failure() when the call throws or the body is null or empty, and null when the body
     * is not valid JSON; DeepLinkTask treats null as status -1.
     */
    override fun requestAlinkQuery(
        token: String,
        aid: String,
        bdDid: String
    ): ApiResponse<DeepLinkData?>? {
        val headers: MutableMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        // This content type is sent whether or not encrypt-and-compress is on; only the gzip
        // encoding header follows that flag.
        headers["Content-Type"] = "application/octet-stream;tt-data=a"
        if (AppLog.getEncryptAndCompress()) {
            headers["Content-Encoding"] = "gzip"
        }
        val url =
            "${uriConfig.getAlinkQueryUri()}?token=$token&aid=$aid&bd_did=$bdDid"
        var bodyString: String? = null
        try {
            bodyString = HttpClient.request(
                0,
                url,
                headers,
            null,
                1000
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (bodyString != null && !bodyString.isEmpty()) {
            var apiResponse: ApiResponse<DeepLinkData?>? = null
            try {
                apiResponse =
                    ApiResponse.parse(bodyString, DeepLinkData::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return apiResponse
        }
        return ApiResponse.failure()
    }

    /**
     * Follows the same result rules as requestAlinkQuery: failure() on an exception or an empty
     * reply, and null on unparseable JSON.
     */
    override fun requestAttribution(
        params: AttributionParams,
        aid: String
    ): ApiResponse<AttributionData?>? {
        val headers: MutableMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        // Headers and body must agree on this flag: gzip octet-stream when it is on, plain UTF-8
        // JSON when it is off.
        if (AppLog.getEncryptAndCompress()) {
            headers["Content-Type"] = "application/octet-stream;tt-data=a"
            headers["Content-Encoding"] = "gzip"
        } else {
            headers["Content-Type"] = "application/json; encoding=utf-8"
        }
        val paramsJson = params.toJson()
        var bodyString: String? = null
        try {
            // The body is the params JSON, passed through GzipUtils.compress when encrypt-and-compress is on.
            bodyString = HttpClient.request(
                1,
                "${uriConfig.getAlinkAttributionUri()}?aid=$aid",
                headers,
                if (AppLog.getEncryptAndCompress()) GzipUtils.compress(paramsJson.toString()) else paramsJson.toString().toByteArray(Charsets.UTF_8),
                2000
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (bodyString != null && !bodyString.isEmpty()) {
            var apiResponse: ApiResponse<AttributionData?>? = null
            try {
                apiResponse =
                    ApiResponse.parse(bodyString, AttributionData::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return apiResponse
        }
        return ApiResponse.failure()
    }
}
