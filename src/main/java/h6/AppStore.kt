/*
 * setDid writes memory and KeyValueStore together; getDid reloads from the store whenever the
 * cached value is empty, so each call reads the store again until a did exists.
 */
package h6

/**
 * Holds the device id (did) that the device-id SDK hands back; it is kept in the key-value store
 * so requests made after a restart still send it.
 */
object AppStore {
    private const val KEY_DID = "app_store_did"

    private var did: String = ""

    @JvmStatic
    fun setDid(value: String) {
        did = value
        KeyValueStore.getInstance().putString(KEY_DID, value)
    }

    @JvmStatic
    fun getDid(): String {
        if (did.isEmpty()) refresh()
        return did
    }

    /** Reloads the did from the store. */
    @JvmStatic
    fun refresh() {
        did = KeyValueStore.getInstance().getString(KEY_DID, "")
    }
}
