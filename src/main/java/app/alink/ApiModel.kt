/*
 * Base for response models; create builds one by reflection from JSON, so every subclass needs a
 * public no-argument constructor.
 */
package app.alink

import org.json.JSONObject

abstract class ApiModel {
    abstract fun populate(json: JSONObject?)

    companion object {
        fun <T : ApiModel?> create(json: JSONObject?, clazz: Class<out T>): T? {
            // Null JSON gives null without creating an instance.
            if (json != null) {
                val obj = clazz.getConstructor().newInstance()

                obj!!.populate(json)
                return obj
            }
            return null
        }
    }
}
