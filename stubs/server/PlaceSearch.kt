// Stands in for the map web API's nearby place search (place/around), answered by the server stand-in.
package server

import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds places with their position and answers a search by location ("lat,lng", as the caller writes it), keywords (space
 * separated, any may match the name or kind) and radius in metres: the matches, nearest first,
 * as {"pois": [{name, address, tel, distance, biz_ext: {rating}}]}. An unrated place gives "[]".
 */
class PlaceSearch {
    class Spot(
        val name: String, val kind: String, val address: String, val tel: String,
        val lat: Double, val lng: Double, val rating: String? = null
    )

    val spots = CopyOnWriteArrayList<Spot>()

    fun add(spot: Spot): PlaceSearch = apply { spots.add(spot) }

    fun answer(params: Map<String, String>): String {
        // The first number is read as latitude, but the real place/around API takes longitude
        // first.
        val at = params["location"]?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        if (at == null || at.size != 2) return """{"status":"0","info":"INVALID_PARAMS"}"""
        val words = (params["keywords"] ?: "").split(" ").filter { it.isNotBlank() }
        val radius = params["radius"]?.toIntOrNull() ?: DEFAULT_RADIUS
        val pois = spots.asSequence()
            .filter { s -> words.isEmpty() || words.any { s.name.contains(it) || s.kind.contains(it) } }
            .map { it to metres(at[0], at[1], it.lat, it.lng) }
            .filter { it.second <= radius }
            .sortedBy { it.second }
            .map { (s, d) ->
                mapOf(
                    "name" to s.name, "address" to s.address, "tel" to s.tel, "distance" to d.toString(),
                    "biz_ext" to mapOf("rating" to (s.rating ?: emptyList<Any>()))
                )
            }.toList()
        // This answers every match at once and checks no key; the real API pages by offset and
        // page and also returns info and infocode fields.
        return Gson().toJson(mapOf("status" to "1", "count" to pois.size.toString(), "pois" to pois))
    }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return (EARTH_RADIUS * 2 * atan2(sqrt(a), sqrt(1 - a))).roundToInt()
    }

    companion object {
        const val PATH = "restapi.amap.com/v3/place/around"
        const val DEFAULT_RADIUS = 3000
        private const val EARTH_RADIUS = 6_371_000.0
    }
}
