/*
 * Styles an activity window's status bar, either transparent over the layout with dark icons or
 * filled with one colour; both change only the window passed in.
 */
package com.utils.library.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    /** A transparent status bar over the content, with dark icons for light screens. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // The content is laid out under the bar, so the layout must leave its own space at the
        // top.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** The status bar in one colour (plan B's PlanbBaseActivity). */
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
