/*
 * Shows short toasts through the application context, so no activity is held; the resource
 * overload and the Context extension both end in show.
 */
package h6

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtil {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context, @StringRes resId: Int) {
        show(context, context.getString(resId))
    }
}

fun Context.showToast(message: String) {
    ToastUtil.show(this, message)
}
