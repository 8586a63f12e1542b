/*
 * Holds a reply's code, message and model data; failure() builds the local error value with code
 * -1, and parse() reads a JSON reply.
 */
package app.alink

import org.json.JSONException
import org.json.JSONObject

class ApiResponse<T : ApiModel?> {
    var code = 0
    var message: String = ""
    var data: T? = null

    companion object {
        fun <T : ApiModel?> failure(): ApiResponse<T>? {
            val response: ApiResponse<T> = ApiResponse()
            response.data = null
            response.code = -1
            response.message = "request failed!"
            return response
        }

        @Throws(JSONException::class)
        fun <T : ApiModel?> parse(json: String?, clazz: Class<out T>): ApiResponse<T>? {
            val jsonObject = JSONObject(json)
            val response = ApiResponse<T>()
            // A missing code reads as 0, which the tasks treat as success; a missing or non-object
            // data field leaves data null.
            response.code = jsonObject.optInt("code")
            response.message = jsonObject.optString("message")
            response.data = ApiModel.Companion.create(jsonObject.optJSONObject("data"), clazz)
            return response
        }
    }
}
