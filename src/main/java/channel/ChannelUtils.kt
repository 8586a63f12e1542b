package channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {
    /** The "CHANNEL" meta-data of the manifest's application entry, or "" when it is missing. */
    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }
}
