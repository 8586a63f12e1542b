// Stand-in for the novel SDK's settings loader (renamed into app.sdk).
package app.sdk

import docker.BaseDocker

object SdkConfig {
    var channel: String? = null
        private set

    /** Reads the settings of the attached docker. */
    fun load() {
        channel = BaseDocker.getCurrentDocker()?.getNovelConfig()?.channel
    }
}
