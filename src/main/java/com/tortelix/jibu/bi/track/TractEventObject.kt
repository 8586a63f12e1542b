/*
 * Sends tracking events to Bi in three shapes: a typed check-in model wrapped in BiEventModel, an
 * EventObjectModel flattened into a JSONObject, or any map converted to JSON. Each method builds
 * its payload and calls Bi.track once, and no state is kept between calls.
 */
package com.tortelix.jibu.bi.track

import com.tortelix.jibu.bi.track.checkin.CheckInTractModel
import com.tortelix.jibu.bi.track.model.EventObjectModel
import com.renritra.iidentifier.ui.Bi
import com.renritra.iidentifier.ui.BiEventModel
import app.helper.LogUtil as LogUtils
import h6.isValid
import org.json.JSONObject

object TractEventObject {

    /** 签到setEventName "check_in" **/
    fun tractCheckIn(elementName: String, checkInTractModel: CheckInTractModel) {
        // The event name is whatever the caller passes rather than a fixed EventType, so the
        // caller must supply the check-in name.
        val iBiEventModel = BiEventModel<CheckInTractModel>()
        iBiEventModel.setEventName(elementName)
        iBiEventModel.setPropertiesObject(checkInTractModel)
        Bi.track(iBiEventModel)
    }

    fun tractEventElement(elementName: String, model: EventObjectModel) {
        // Fields that isValid rejects are left out, so the JSON holds only the keys that pass; if
        // none pass, an empty object is still tracked.
        val obj = JSONObject()
        if (isValid(model.show)) {
            obj.put("show", model.show)
        }
        if (isValid(model.click)) {
            obj.put("click", model.click)
        }
        if (isValid(model.number)) {
            obj.put("number", model.number)
        }
        if (isValid(model.state)) {
            obj.put("state", model.state)
        }
        if (isValid(model.home_click)) {
            obj.put("home_click", model.home_click)
        }
        // Keys copy the model's field names exactly, including mixed case such as Obtainplan_state
        // and WeChat.
        if (isValid(model.Obtainplan_state)) {
            obj.put("Obtainplan_state", model.Obtainplan_state)
        }
        if (isValid(model.receive)) {
            obj.put("receive", model.receive)
        }
        if (isValid(model.WeChat)) {
            obj.put("WeChat", model.WeChat)
        }
        if (isValid(model.money)) {
            obj.put("money", model.money)
        }

        Bi.track(elementName, obj)
    }


    /** 传递任意属性**/
    fun tractEventMap(elementName: String, data: Map<String, Any?>) {
        try {
            // Any exception from building the JSON or from tracking is caught and only logged at
            // debug level, so the event is dropped without reaching the caller.
            Bi.track(elementName, JSONObject(data))
        } catch (e: Exception) {
            LogUtils.debug("method:tractEventMap;elementName=$elementName;data=$data")
        }

    }

}
