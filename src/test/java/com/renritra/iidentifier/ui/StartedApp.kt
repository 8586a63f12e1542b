package com.renritra.iidentifier.ui

import appbase.DeviceInfo

/**
 * The program's Application base as it starts (DeviceInfo.onCreate sets up Bi), for the tests of
 * this area until MainApplication (its only subclass) is in the build and named in the manifest:
 * then the tests drop their @Config and run on MainApplication.
 */
class StartedApp : DeviceInfo() {
    override fun getVersionName(): String = "1.0.6"
    override fun registerProcessObserver() {}
    override fun initAds() {}
}
