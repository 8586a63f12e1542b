// Stand-in for the novel SDK's docker base (renamed into docker): the host's factory of SDK parts, attached once.
package docker

import android.content.Context
import com.bytedance.novel.proguard.bh
import com.bytedance.novel.proguard.bl
import com.bytedance.novel.proguard.bx
import com.bytedance.novel.proguard.bz
import com.bytedance.novel.proguard.cf
import com.bytedance.novel.proguard.co
import com.bytedance.novel.proguard.dh
import com.bytedance.novel.proguard.fa_2

abstract class BaseDocker {
    lateinit var context: Context
        private set

    private var novelConfig: bh? = null

    fun getNovelConfig(): bh = novelConfig ?: createNovelConfig().also { novelConfig = it }

    abstract fun createNovelConfig(): bh
    abstract fun createHostStats(): bl
    abstract fun createPreloadPolicy(): bx
    abstract fun createNetworkFactory(): dh
    abstract fun createStorageProvider(): bz
    abstract fun createLogger(): cf
    abstract fun createReporter(): co
    abstract fun getUserInfo(): fa_2
    abstract fun createCommonParams(): CommonParamsProvider

    open fun onAppCreate(app: Context) {}

    /** Makes this the current docker and lets it start. */
    fun attach(app: Context) {
        context = app
        current = this
        onAppCreate(app)
    }

    companion object {
        private var current: BaseDocker? = null

        fun getCurrentDocker(): BaseDocker? = current
    }
}

interface CommonParamsProvider {
    fun getCommonParams(): HashMap<String, String>
    fun enablePreLoad(callback: (Boolean) -> Unit)
    fun getPreloadConfig(): String
}

abstract class BaseCommonParamsProvider(val context: Context) : CommonParamsProvider
