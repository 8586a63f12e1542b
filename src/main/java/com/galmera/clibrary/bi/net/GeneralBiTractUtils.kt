/*
 * Helpers that send tracking events through Bi in three forms: a BiEventModel that carries a
 * properties object, a JSONObject built from a string map, or a JSONObject built from a map of any
 * values. Only tractEventMap catches failures.
 */
package com.galmera.clibrary.bi.net

import com.galmera.clibrary.bi.model.GeneralTractModel
import com.renritra.iidentifier.ui.Bi
import com.renritra.iidentifier.ui.BiEventModel
import app.helper.LogUtil as LogUtils
import org.json.JSONObject

/**
 * 一般埋点
 */
object GeneralBiTractUtils {
    fun generalTractState(
        elementName: String,
        state: String
    ) {
        val model = BiEventModel<GeneralTractModel>()
        model.eventName = elementName
        // Wrapping the state string in GeneralTractModel makes it arrive as the single "state"
        // property.
        model.propertiesObject = GeneralTractModel(state = state)
        Bi.track(model)
    }

    fun tractEventJson(
        eventName: String,
        map: Map<String, String>
    ) {
        val json = JSONObject()
        for (entry in map) {
            // Each map entry becomes one string field of the JSON object.
            json.put(entry.key, entry.value)
        }
        Bi.track(eventName, json)
    }

    fun tractEventMap(
        elementName: String,
        data: Map<String, Any>
    ) {
        // If building the JSONObject or tracking throws, the event is dropped and only a debug log
        // records the name and the data.
        try {
            Bi.track(elementName, JSONObject(data))
        } catch (e: Exception) {
            LogUtils.d("method:tractEventMap;elementName=${elementName};data=$data")
        }
    }

    fun tractEventObject(
        elementName: String,
        any: Any
    ) {
        val model: BiEventModel<Any> = BiEventModel()
        model.eventName = elementName
        model.propertiesObject = any
        Bi.track(model)
    }
}
