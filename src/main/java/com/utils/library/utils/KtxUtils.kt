/*
 * Small helpers shared by the library: resource lookups, loading dialog factories, toasts, an exit
 * prompt, a throttled item click and the red packet pulse. Each helper works on its own, and the
 * only state kept lives in the closures they create.
 */
package com.utils.library.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.utils.library.R
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import h6.ActivityUtil

/** Clicks on a list item closer together than this are dropped. */
const val ITEM_CLICK_THROTTLE_MILLIS = 1000L

fun ktxGetColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * The extension compiles to a static method with the same (Context, int) signature as the plain
 * function above, so it needs a different JVM name.
 */
@JvmName("ktxGetColorOf")
fun Context.ktxGetColor(@ColorRes id: Int): Int = ktxGetColor(this, id)

fun ktxGetDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

@JvmName("ktxGetDrawableOf")
fun Context.ktxGetDrawable(@DrawableRes id: Int): Drawable? = ktxGetDrawable(this, id)

/** A new loading dialog (Lottie animation, retry button after a delay); the caller shows it. */
fun Context.getShowSimpleDialogProgress(): SimpleProgressDialog = SimpleProgressDialog(this)

/** A new loading dialog with a spinner and a line of text; the caller shows it. */
fun Context.getShowSimpleCircleDialogProgress(): SimpleCircleProgressDialog = SimpleCircleProgressDialog(this)

fun toastContent(context: Context, message: String?) {
    // Null or empty messages show nothing.
    if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toastContent(message: String?) {
    // Does nothing when the fragment has no context.
    context?.let { toastContent(it, message) }
}

/** Tells the user the app has to close, and closes it when they confirm. */
fun Context.ktxKillAppDialog() {
    val context = this
    // Not cancelable, so back and outside taps leave it open until the button is pressed.
    AlertDialog.Builder(context)
        .setMessage(R.string.kill_app_message)
        .setCancelable(false)
        .setPositiveButton(R.string.kill_app_confirm) { dialog, _ ->
            dialog.dismiss()
            // Only an Activity context exits the app; from any other context the button just
            // closes the dialog.
            if (context is Activity) ActivityUtil.exitApp(context)
        }
        .show()
}

/** Item clicks, with a click within [ITEM_CLICK_THROTTLE_MILLIS] of the last one let through dropped. */
fun CRecyclerViewLayout.setOnThrottleItemClick(onClick: (FamiliarRecyclerView, View, Int) -> Unit) {
    // Starts a window back, so the first click always passes.
    var lastAllowed = -ITEM_CLICK_THROTTLE_MILLIS
    // Each call gets its own lastAllowed. For clicks at 5000, 5600 and 6000 ms, the first passes,
    // the second is dropped and the third passes, since 6000 − 5000 = 1000; only clicks let
    // through move the window.
    setOnItemClickListener { parent, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastAllowed >= ITEM_CLICK_THROTTLE_MILLIS) {
            lastAllowed = now
            onClick(parent, view, position)
        }
    }
}

/** Starts the red packet's pulse on [target] (it grows and shrinks without end) once this view is laid out. */
fun View.createRedPacketAnimation(target: View) {
    post {
        // One cycle goes 1 to 1.15 to 1 on both axes, lasts 800 ms and repeats, and each call
        // starts a further animator on target.
        ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
