// Stand-in for the novel SDK's tagged logger (renamed into logging).
package logging

import android.util.Log

object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
