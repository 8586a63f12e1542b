package com.obdelia.charging.model

/** One fuel/gas station of the nearby search, as the map API's POI fields give it. */
data class Place(
    val address: String,
    val distance: String,
    val name: String,
    val tel: String,
    val rating: String
)
