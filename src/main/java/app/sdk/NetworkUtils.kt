/*
 * Groups name/value pairs by their lowercased name and answers two readiness questions: whether
 * the SDK side is enabled, falling back to a channel configuration flag, and whether the device
 * reports a connected active network.
 */
package app.sdk

import android.content.Context
import android.net.ConnectivityManager
import app.channel.config.ChannelConfigs
import com.bytedance.novel.proguard.`by`
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap

object NetworkUtils {

    fun groupByLowercaseName(list: List<`by`>): Map<String, List<String>> {
        // Keys are already lowercased, so "Accept" and "accept" both land under "accept", with
        // their values kept in list order.
        val result = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        for (i in list.indices) {
            val key = list[i].a().lowercase(Locale.US)
            var values = result[key]
            if (values == null) {
                values = ArrayList(2)
                result[key] = values
            }
            if (values is ArrayList) {
                values.add(list[i].b())
            }
        }
        return result
    }

    fun isReady(): Boolean {
        if (SdkLauncher.isEnabled()) {
            return true
        }
        // A failure while reading the channel config counts as not ready instead of propagating.
        return runCatching { ChannelConfigs.config.isEnabled }.getOrDefault(false)
    }

    fun isConnected(context: Context?): Boolean {
        context ?: return false
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            info != null && info.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
