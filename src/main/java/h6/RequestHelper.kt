/*
 * Its only step reloads the did from the store through AppStore.refresh.
 */
package h6

/** Readies the request state before a call that sends the device id. */
object RequestHelper {
    /** Loads the device id that the device-id SDK stored, so the next request carries it. */
    @JvmStatic
    fun prepare() {
        AppStore.refresh()
    }
}
