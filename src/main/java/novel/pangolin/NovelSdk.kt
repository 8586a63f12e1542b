/*
 * Starts the SDK: init rejects API levels below 21, passes the docker through ev.a.a, hands the
 * result to SdkLauncher, then installs a DefaultDataSource as NovelDataSource's default.
 */
package novel.pangolin

import android.content.Context
import android.os.Build
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.data.source.impl.DefaultDataSource
import com.bytedance.novel.proguard.cn_2
import com.bytedance.novel.proguard.ev
import app.sdk.SdkLauncher

/**
 * SDK 入口
 */
object NovelSdk {
    private val tag = cn_2.a.a("Pangolin")

    /**
     * SDK初始化
     * @param docker SDK配置实体类
     * @param app Application
     */
    fun init(docker: PangolinDocker, app: Context) {
        // The VerifyError is thrown before any launcher or data source setup happens.
        if (Build.VERSION.SDK_INT < 21) {
            throw VerifyError("NovelSDK: System Version is lower than 21")
        }
        val initializedDocker = ev.a.a(app, docker)
        SdkLauncher.initialize(initializedDocker, app)

        NovelDataSource.setDefaultSource(DefaultDataSource(app))
    }

    fun isDebugMode(): Boolean = BuildConfig.NOVEL_DEBUG_MODE
}
