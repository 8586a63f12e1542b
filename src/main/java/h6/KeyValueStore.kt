/*
 * Typed getters and putters over one private SharedPreferences file, reached through getInstance,
 * which builds the store from DeviceInfo.instance and rebuilds it whenever that object changes.
 * Writes use apply, so they are queued and the calling thread does not wait for the disk.
 */
package h6

import android.content.Context
import android.content.SharedPreferences
import appbase.DeviceInfo

/**
 * The app's persistent key-value store, kept in one SharedPreferences file so values outlive a
 * restart of the app.
 */
class KeyValueStore(context: Context) {

    /**
     * Opened through the application context so the store never holds on to an activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Any) {
        // Long and Float are kept natively; any other type is stored as its toString, so a Double
        // 1.5 comes back only through getString, as "1.5".
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> prefs.edit().putLong(key, value).apply()
            is Float -> prefs.edit().putFloat(key, value).apply()
            else -> putString(key, value.toString())
        }
    }

    fun contains(key: String): Boolean = prefs.contains(key)

    companion object {
        private const val FILE_NAME = "key_value_store"

        @Volatile
        private var store: KeyValueStore? = null
        private var owner: Context? = null

        /** The running application's store (a new application, as in a test, gets its own). */
        @JvmStatic
        fun getInstance(): KeyValueStore = synchronized(this) {
            // Owners are compared by identity, so a different DeviceInfo.instance gets a fresh
            // store.
            if (store == null || owner !== DeviceInfo.instance) {
                owner = DeviceInfo.instance
                store = KeyValueStore(DeviceInfo.instance)
            }
            store!!
        }
    }
}
