package appbase

import android.app.Application
import android.content.Context

/**
 * The Application base of the app: keeps the running instance and drives the start-up steps
 * that the app overrides (process observer, ad stack).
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
        registerProcessObserver()
        initAds()
    }

    open fun isDebugMode(): Boolean = false

    open fun isLogEnabled(): Boolean = isDebugMode()

    abstract fun getVersionName(): String

    protected abstract fun registerProcessObserver()

    protected abstract fun initAds()
}
