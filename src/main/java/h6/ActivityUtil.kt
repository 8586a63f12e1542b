/*
 * Activity helpers: shutting the app down, showing a short toast through ToastUtil, and a
 * two-button AlertDialog whose negative button just dismisses.
 */
package h6

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object ActivityUtil {
    /** Closes every activity of the task and ends the process. */
    @JvmStatic
    fun exitApp(activity: Activity) {
        // The activities are finished before the process is killed, and nothing after killProcess
        // runs.
        activity.finishAffinity()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    @JvmStatic
    fun showMessage(activity: Activity, message: String) {
        ToastUtil.show(activity, message)
    }

    /** A confirm dialog: the positive button runs [listener], the negative one only closes it. */
    @JvmStatic
    fun showDialog(
        context: Context,
        message: String,
        positive: String,
        negative: String,
        listener: DialogInterface.OnClickListener
    ) {
        // Built and shown at once; the caller keeps no reference to it.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positive, listener)
            .setNegativeButton(negative) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
