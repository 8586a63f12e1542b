/*
 * Holds one-time SDK setup state: initialize attaches the docker to the app and loads SdkConfig,
 * and handleUri forwards links only after that has finished.
 */
package app.sdk

import android.content.Context
import android.net.Uri
import android.os.Bundle
import docker.BaseDocker
import com.bytedance.novel.data.source.DataSource
import com.bytedance.novel.proguard.hj

object SdkLauncher {

    private var enabled = false
    private var initialized = false

    fun initialize(docker: BaseDocker, app: Context) {
        // Repeat calls do nothing. The flag is set only after attach and load complete, so a throw
        // leaves it uninitialized.
        if (initialized) {
            return
        }
        docker.attach(app)
        SdkConfig.load()
        initialized = true
    }

    @Synchronized
    fun handleUri(context: Context, uri: Uri, bundle: Bundle?, dataSource: DataSource?) {
        if (initialized) {
            hj().a(context, uri, bundle, dataSource)
        }
    }

    fun isEnabled() = enabled

    fun isInitialized() = initialized
}
