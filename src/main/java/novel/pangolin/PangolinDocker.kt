/*
 * Adapts a PangolinConfig to BaseDocker: the create methods supply the novel config, helper
 * objects and a common-parameter provider, and onAppCreate starts AppLog, monitoring and a delayed
 * preload task. createNovelConfig copies host fields into a NovelAppConfig and fixes the novel
 * version at "3.3.1"; the rest of this class reads those fields back through getNovelConfig(). The
 * same dw.a() check picks between the ez and ey paths in both the delayed task and
 * getPreloadConfig.
 */
package novel.pangolin

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.novel.proguard.bh
import com.bytedance.novel.proguard.bl
import com.bytedance.novel.proguard.bx
import com.bytedance.novel.proguard.bz
import com.bytedance.novel.proguard.cf
import com.bytedance.novel.proguard.cn_2
import com.bytedance.novel.proguard.co
import com.bytedance.novel.proguard.dh
import com.bytedance.novel.proguard.dp
import com.bytedance.novel.proguard.ds
import com.bytedance.novel.proguard.du
import com.bytedance.novel.proguard.dw
import com.bytedance.novel.proguard.ev
import com.bytedance.novel.proguard.ey
import com.bytedance.novel.proguard.ez
import com.bytedance.novel.proguard.fa_2
import com.bytedance.novel.proguard.fb
import com.bytedance.novel.proguard.fc
import com.bytedance.novel.proguard.fd
import com.bytedance.novel.proguard.fe
import com.bytedance.novel.proguard.ff
import com.bytedance.novel.proguard.fg
import com.google.gson.JsonParser
import docker.BaseCommonParamsProvider
import docker.BaseDocker
import docker.CommonParamsProvider
import manager.ServiceRegistry
import monitor.SdkMonitor

class PangolinDocker(val pangolinConfig: PangolinConfig) : BaseDocker() {
    companion object {
        /**
         * 监控的包名前缀
         */
        private val packagePrefixes = arrayOf("com.bytedance.novel")

        /**
         * 监控的so库名
         */
        private val soLibraries = arrayOf("libnovelencrypt.so")

        val dockerTag = cn_2.a.a("PangolinDocker")
    }

    /**
     * Builds an SdkMonitor from the package prefixes and so library in the companion, then tags it
     * with the novel config's channel and host aid, so getNovelConfig() must return a config by
     * the time onAppCreate calls this.
     */
    private fun initMonitor(context: Context) {
        val monitor = SdkMonitor.create(
            context,
            "YOUR_MONITOR_APP_ID",
            331,
            "3.3.1",
            packagePrefixes,
            soLibraries
        )
        monitor.getConfig().setChannel(getNovelConfig().channel)
        monitor.addCommonParam("host_appid", getNovelConfig().hostAid)
    }

    /**
     * The mapping is positional, and several neighbouring arguments are Strings, so a swapped pair
     * would still compile; keep the order in step with NovelAppConfig's constructor.
     */
    override fun createNovelConfig(): bh {
        return NovelAppConfig(
            pangolinConfig.appId,
            pangolinConfig.appName,
            pangolinConfig.appVersionName,
            pangolinConfig.appVersionCode,
            pangolinConfig.channel,
            pangolinConfig.isPre,
            pangolinConfig.isMarkdown,
            pangolinConfig.siteId,
            pangolinConfig.preAdCodeId,
            pangolinConfig.midAdCodeId,
            pangolinConfig.excitingAdCodeId,
            pangolinConfig.interstitialCodeId,
            pangolinConfig.bannerAdCodeId,
            "3.3.1",
            pangolinConfig.jsonFileName
        )
    }

    /**
     * Each of these methods returns a new instance per call, and so does getUserInfo, so
     * getCommonParams gets a fresh fa_2 every time it runs.
     */
    override fun createHostStats(): bl = fb()

    override fun createPreloadPolicy(): bx = fc()

    override fun createNetworkFactory(): dh = fd()

    override fun createStorageProvider(): bz = fe()

    override fun createLogger(): cf = ff()

    override fun createReporter(): co = fg()

    override fun getUserInfo(): fa_2 = fa_2()


    override fun onAppCreate(app: Context) {
        super.onAppCreate(app)

        // AppLog starts only when initInnerApplog is set, using the host aid and channel, with URI
        // config 0 and auto start turned on.
        if (getNovelConfig().initInnerApplog) {
            val config = InitConfig(getNovelConfig().hostAid, getNovelConfig().channel)
            config.setUriConfig(0)
            config.setAutoStart(true)
            AppLog.init(app, config)
        }
        initMonitor(app)
        ServiceRegistry.register(du())

        // The task runs on the main looper about 500 ms after it is posted. Both branches pass the
        // same two names and differ only in the receiver that dw.a() selects.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                if (!dw.a()) {
                    ey.a.a(listOf("novel", "novel_phoenix"))
                } else {
                    ez.a.a(listOf("novel", "novel_phoenix"))
                }
                ev.a.a(app)
            }
        }, 500)
    }

    /**
     * Each provider is bound to this docker's context, and getCommonParams builds a new map on
     * every call.
     */
    override fun createCommonParams(): CommonParamsProvider {
        return object : BaseCommonParamsProvider(context) {
            override fun getCommonParams(): HashMap<String, String> {
                val params = HashMap<String, String>()
                // Reads whichever docker BaseDocker reports as current, not necessarily this one;
                // if that docker or its config is null, the map comes back empty.
                val appConfig = BaseDocker.getCurrentDocker()
                //宿主配置
                appConfig?.getNovelConfig()?.let {
                    //appid
                    params.put("aid", it.hostAid)
                    params.put("app_name", it.appName)
                    //用户信息
                    val userInfo = BaseDocker.getCurrentDocker()?.getUserInfo()
                    // Missing user info still sends device_id and bd_did, as empty strings.
                    params.put("device_id", userInfo?.a() ?: "")
                    params.put("bd_did", userInfo?.f() ?: "")
                    params.put("channel", it.channel)
                    params.put("novel_version", it.novelVersion)
                    params.put("pangolin_version", SdkVersionProvider.getSdkVersion())
                    params.put("novel_host", if (NovelSdk.isDebugMode()) "test" else "pangolin")
                    params.put("version_code", it.appVersionName)
                    params.put("version_name", it.appVersionName)
                    params.put("device_platform", "android")
                    params.put("release_branch", "release_pangolin_331_698d0f250")
                    params.put("novel_ab_vids", dp.a_5.b())
                    params.put(
                        "personal_recommendation_ad",
                        if (ds.a.b()) "1" else "0"
                    )
                }
                return params
            }

            override fun enablePreLoad(callback: (Boolean) -> Unit) {
                dp.a_5.a {
                    try {
                        // Expects JSON shaped like {"web_preload":{"enable":"1"}}. Only the string
                        // "1" turns preload on, so with "0" or any other value the callback gets
                        // false.
                        val para = dp.a_5.c()
                        val json = JsonParser().parse(para)
                        val webPreload = json.asJsonObject["web_preload"]
                        val enable = webPreload.asJsonObject["enable"].asString
                        callback.invoke(enable == "1")
                    } catch (e: Throwable) {
                        // A parse failure, a missing key or a non-object value lands here and
                        // reports false, so every path through the block invokes the callback
                        // exactly once.
                        cn_2.a.a(dockerTag, "[enablePreLoad]" + e.message)
                        callback.invoke(false)
                    }
                }
            }

            /**
             * Reads from ez or ey, the same side the delayed startup task chose for dw.a().
             */
            override fun getPreloadConfig(): String {
                return if (dw.a()) ez.a.b() else ey.a.b()
            }
        }
    }

}
