// Stand-in for the RangersAppLog ALink data models (renamed into app.alink): the routing fields of a link.
package app.alink

import org.json.JSONObject

/** The routing fields of a link as strings, in the order the server sent them. */
fun JSONObject.toRoutingMap(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for (key in keys()) {
        map[key] = optString(key)
    }
    return map
}

class DeepLinkData : ApiModel() {
    var routingInfo: Map<String, String> = emptyMap()

    override fun populate(json: JSONObject?) {
        routingInfo = json?.toRoutingMap() ?: emptyMap()
    }
}

class AttributionData : ApiModel() {
    var routingInfo: Map<String, String> = emptyMap()

    override fun populate(json: JSONObject?) {
        routingInfo = json?.toRoutingMap() ?: emptyMap()
    }
}
