/*
 * Properties of a network-request tracking event. Every field defaults to an empty string, so
 * callers fill only the fields they have, and Gson names them by the listed keys.
 */
package com.galmera.clibrary.bi.model

import com.google.gson.annotations.SerializedName

data class NetEventModel(
    @SerializedName(value = "state")
    var state: String = "",
    @SerializedName(value = "message")
    var message: String = "",
    @SerializedName(value = "actionName")
    var actionName: String = "",
    @SerializedName(value = "requestModel")
    var requestModel: String = "",
    @SerializedName(value = "responseModel")
    var responseModel: String= ""
)
