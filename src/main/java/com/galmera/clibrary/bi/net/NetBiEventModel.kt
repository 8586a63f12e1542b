/*
 * Sends one tracking event under the INTERFACE_DETAILS name. It fills a NetEventModel with the
 * action, the message, and the request map and response text when they are given. Any exception
 * inside is swallowed, so a tracking failure does not reach the caller.
 */
package com.galmera.clibrary.bi.net

import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.model.NetEventModel
import com.renritra.iidentifier.ui.Bi
import com.renritra.iidentifier.ui.BiEventModel
import com.pu.una.net.KeyModel

object NetBiEventModel {
    fun track(
        actionName: String,
        isError: Boolean = false,
        message: String = "",
        requestModel: KeyModel? = null,
        responseModel: String? = null,
        isStart: Boolean = false
    ) {
        try {
            val model = BiEventModel<Any>()
            val eventModel = NetEventModel()
            // The state is set only for a start event; otherwise it stays empty.
            if (isStart) {
                eventModel.state = "开始"
            }
            eventModel.message = message
            eventModel.actionName = actionName
            requestModel?.apply {
                // The request is recorded as the toString text of the map that getMap returns.
                eventModel.requestModel = getMap().toString()
            }
            responseModel?.apply {
                // A null response leaves the field as an empty string.
                eventModel.responseModel = this
            }
            model.eventName = NetEventType.INTERFACE_DETAILS.value
            model.propertiesObject = eventModel
            Bi.track(model)
        } catch (e: Exception) {
        }
    }
}
