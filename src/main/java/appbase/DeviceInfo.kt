package appbase

import android.app.Application
import android.content.Context
import com.galmera.clibrary.net.okcore.ServerHost
import com.renritra.iidentifier.ui.Bi
import com.renritra.iidentifier.utils.BiDevice

/**
 * The Application base of the app: keeps the running instance, sets up analytics (Bi) and drives
 * the start-up steps that the app overrides (process observer, ad stack).
 */
abstract class DeviceInfo : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: DeviceInfo
            private set
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initBi()
        registerProcessObserver()
        initAds()
    }

    /** Analytics first: the ad stack and the screens report through Bi. */
    private fun initBi() {
        Bi.Builder(this)
            .setLog(isLogEnabled())
            .setDebug(isDebugMode())
            .setURL(ServerHost.baseUrl() + "/")
            .setChannel(BiDevice.getMetaValue(this, "CHANNEL"))
            .setDataEye("YOUR_DATAEYE_APP_ID", ServerHost.baseUrl())
            .build()
    }

    open fun isDebugMode(): Boolean = false

    open fun isLogEnabled(): Boolean = isDebugMode()

    abstract fun getVersionName(): String

    protected abstract fun registerProcessObserver()

    protected abstract fun initAds()
}
