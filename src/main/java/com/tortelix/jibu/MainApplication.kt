/*
 * Extends the DeviceInfo application base and watches the whole process lifecycle to decide when
 * to show a splash screen. registerProcessObserver adds this instance to ProcessLifecycleOwner, so
 * onForeground runs on every process ON_START. The firstStart flag is state shared between those
 * calls: the first ON_START only clears it, and every later one launches BackgroundSplashActivity.
 * initAds configures and builds FAds with a channel value, the log setting, single-process mode
 * and SplashActivity as its entry activity.
 */
package com.tortelix.jibu

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.tortelix.jibu.ui.BackgroundSplashActivity
import com.tortelix.jibu.ui.SplashActivity
import com.quanefen.did.FAds
import com.renritra.iidentifier.utils.BiDevice

import appbase.DeviceInfo

class MainApplication: DeviceInfo(), LifecycleObserver {
    /**
     * Only onForeground reads or writes this, and nothing sets it back to true, so it flips once
     * per process.
     */
    private var firstStart = true

    companion object{
        /**
         * Returns the base class's shared instance typed as DeviceInfo, so callers must cast it to
         * reach MainApplication members.
         */
        fun getInstance(): DeviceInfo {
            return DeviceInfo.instance
        }
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun registerProcessObserver() {
        // Without this registration the @OnLifecycleEvent methods below never run.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun initAds() {
        try {
            val builder = FAds.Builder(this)
            builder.setAds("YOUR_ADS_APP_ID", null)
            builder.setChannel(BiDevice.getMetaValue(this, "CHANNEL"))
            builder.setLog(isLogEnabled())
            builder.setMultiProcess(false)
            builder.setEnterActivity(SplashActivity::class.java)
            builder.build()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getVersionName(): String {
        return "1.0.6"
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground(){
        // The first start is handled by the launcher splash; later returns show the background splash
        if(firstStart) {
            firstStart = false
        } else {
            // Started from the application context, which has no task of its own, so it needs
            // a new task.
            val intent =Intent(this, BackgroundSplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground(){
    }
}
