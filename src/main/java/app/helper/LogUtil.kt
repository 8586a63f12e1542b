package app.helper

import android.util.Log

/** The app's logger, over android.util.Log; the one-argument forms log under [TAG]. */
object LogUtil {
    private const val TAG = "jibu"

    @JvmStatic
    fun d(message: String?) {
        Log.d(TAG, message ?: "")
    }

    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun debug(message: String?) = d(message)

    @JvmStatic
    fun debug(tag: String, message: String?) = d(tag, message)

    @JvmStatic
    fun log(tag: String, message: String?) = d(tag, message)

    @JvmStatic
    fun i(tag: String, message: String?) {
        Log.i(tag, message ?: "")
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String?, t: Throwable? = null) {
        Log.w(tag, message ?: "", t)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String?, t: Throwable? = null) = w(tag, message, t)

    @JvmStatic
    @JvmOverloads
    fun warning(tag: String, message: String?, t: Throwable? = null) = w(tag, message, t)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String?, t: Throwable? = null) {
        Log.e(tag, message ?: "", t)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String?, t: Throwable? = null) = e(tag, message, t)
}
