/*
 * Answers whether a module is on from the stored app config JSON. An empty or unparsable config,
 * or one with no moduleConfig object, counts every module as on.
 */
package com.mid.`is`

import org.json.JSONObject
import prefs.AppPrefs

/**
 * Module switches from the "moduleConfig" object of the app config the server returned (kept in
 * AppPrefs). A module that the config does not name is on.
 */
object ModuleManager {
    @JvmStatic
    fun isModuleEnable(id: ModuleId): Boolean {
        val configs = AppPrefs.getAppConfigs()
        if (configs.isEmpty()) return true
        val modules = try {
            JSONObject(configs).optJSONObject("moduleConfig")
        } catch (e: org.json.JSONException) {
            null
        } ?: return true
        // Example: moduleConfig {"NEWS":false} turns NEWS off and leaves TAB_RECOMMEND_VIDEO_DRAW
        // on.
        return modules.optBoolean(id.name, true)
    }
}
