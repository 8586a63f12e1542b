/*
 * attach keeps no state, so one instance can set up any number of activities.
 */
package setup

import android.app.Activity
import com.utils.library.utils.StatusBarUtil

/** The window setup of a screen that has no base activity doing it: a light status bar with dark icons. */
class ActivitySetup {
    fun attach(activity: Activity) {
        StatusBarUtil.setDarkMode(activity)
    }
}
