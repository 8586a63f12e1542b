/*
 * Event properties with a single state field, which Gson names "state".
 */
package com.galmera.clibrary.bi.model

import com.google.gson.annotations.SerializedName

data class GeneralTractModel(
    @SerializedName(value = "state")
    var state: String

)
