// Stand-in for the RangersAppLog ALink attribution parameters (renamed into app.alink).
package app.alink

import org.json.JSONObject

class AttributionParams {
    var aid: String? = null
    var os: String? = null
    var deviceId: String? = null
    var bdDid: String? = null
    var iid: String? = null
    var carrier: String? = null
    var openudid: String? = null
    var udid: String? = null
    var oaid: String? = null
    var googleAid: String? = null
    var ip: String? = null
    var userAgent: String? = null
    var deviceModel: String? = null
    var osVersion: String? = null
    var isNew: Boolean = false
    var cacheExists: Boolean = false
    var versionName: String? = null
    var channel: String? = null

    fun toJson(): JSONObject = JSONObject()
        .put("aid", aid).put("os", os).put("device_id", deviceId).put("bd_did", bdDid)
        .put("iid", iid).put("carrier", carrier).put("openudid", openudid).put("udid", udid)
        .put("oaid", oaid).put("google_aid", googleAid).put("ip", ip).put("user_agent", userAgent)
        .put("device_model", deviceModel).put("os_version", osVersion).put("is_new", isNew)
        .put("exist_app_cache", cacheExists).put("version_name", versionName).put("channel", channel)

    override fun toString(): String = toJson().toString()
}
