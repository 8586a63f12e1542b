// Stand-in for the novel SDK's crash/performance monitor (renamed into monitor).
package monitor

import android.content.Context

class SdkMonitor private constructor(val appId: String, val versionCode: Int, val versionName: String) {
    class Config {
        var channel: String? = null
            private set

        fun setChannel(channel: String) {
            this.channel = channel
        }
    }

    private val config = Config()
    val commonParams = HashMap<String, String>()

    fun getConfig(): Config = config

    fun addCommonParam(key: String, value: String) {
        commonParams[key] = value
    }

    companion object {
        fun create(context: Context, appId: String, versionCode: Int, versionName: String, packages: Array<String>, soLibraries: Array<String>): SdkMonitor =
            SdkMonitor(appId, versionCode, versionName)
    }
}
