/*
 * block runs only after AppStore.refresh has returned, on the caller's thread.
 */
package startup

import androidx.fragment.app.FragmentActivity
import h6.AppStore

/** Loads the stored device state for [activity]'s requests, then runs [block]. */
fun requestInit(activity: FragmentActivity, block: () -> Unit) {
    AppStore.refresh()
    block()
}
