// Stand-in for the novel SDK's host config and docker parts (com.bytedance.novel.proguard).
package com.bytedance.novel.proguard

import android.content.Context
import com.bytedance.applog.AppLog
import docker.BaseDocker
import org.json.JSONArray
import org.json.JSONObject

/** The host's settings for the novel SDK. */
open class bh(
    val appName: String,
    val channel: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val hostAid: String,
    val hostName: String,
    val pre: Boolean,
    val markdown: Boolean,
    val siteId: String,
    val preAdCodeId: String,
    val midAdCodeId: String,
    val excitingAdCodeId: String,
    val interstitialCodeId: String,
    val bannerAdCodeId: String,
    val novelVersion: String,
    val jsonFileName: String
) {
    var initInnerApplog: Boolean = false
}

interface bl
interface bx
interface dh
interface bz
interface cf
interface co

class fb : bl
class fc : bx
class fd : dh
class fe : bz
class ff : cf
class fg : co

/** The current user: a() the device id, f() the log's device id. */
class fa_2 {
    fun a(): String = AppLog.getDid()
    fun f(): String = AppLog.getDid()
}

/** A settings service the docker registers. */
class du

/** True when the "vf" build of the ad SDK is present. */
object dw {
    fun a(): Boolean = runCatching { Class.forName("com.bykv.vk.openvk.TTVfNative") }.isSuccess
}

/** Preload settings of the channels, for one ad-SDK build each. */
class ey {
    companion object a {
        private var channels: List<String> = emptyList()
        fun a(list: List<String>) { channels = list }
        fun b(): String = JSONObject().put("channels", JSONArray(channels)).toString()
    }
}

class ez {
    companion object a {
        private var channels: List<String> = emptyList()
        fun a(list: List<String>) { channels = list }
        fun b(): String = JSONObject().put("channels", JSONArray(channels)).toString()
    }
}

/** Docker set-up: the docker to attach, then the work after start. */
class ev {
    companion object a {
        var appContext: Context? = null
            private set

        fun a(app: Context, docker: BaseDocker): BaseDocker {
            appContext = app.applicationContext ?: app
            return docker
        }

        fun a(app: Context) {
            appContext = app.applicationContext ?: app
        }
    }
}

/** The SDK's remote settings: a() runs the block once they are there, c() their JSON, b() the experiment ids. */
class dp {
    companion object a_5 {
        var settings: String = "{}"
        var abVids: String = ""
        fun a(block: () -> Unit) = block()
        fun b(): String = abVids
        fun c(): String = settings
    }
}

/** Whether personalised ads are allowed. */
class ds {
    companion object a {
        var personalized = true
        fun b(): Boolean = personalized
    }
}
