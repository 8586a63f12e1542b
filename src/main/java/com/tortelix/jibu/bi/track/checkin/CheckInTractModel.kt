/*
 * Holds check-in event properties (state, day counts, double-reward click and state), each tagged
 * with the Gson key it serializes under.
 */
package com.tortelix.jibu.bi.track.checkin

import com.google.gson.annotations.SerializedName

data class CheckInTractModel(
    @SerializedName("state")
    var state: String = "",
    @SerializedName("day")
    var day: Int = 0,
    @SerializedName("days")
    var days: Int = 0,
    @SerializedName("double_click")
    var double_click: String = "",
    @SerializedName("double_state")
    var double_state: String = ""
)
