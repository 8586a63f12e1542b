// Stand-in for the novel SDK's channel settings models (renamed into app.channel.config), with their defaults.
package app.channel.config

import org.json.JSONObject

class NovelChannelConfigs(
    val commonConfig: NovelChannelCommonConfig? = NovelChannelCommonConfig(),
    val netConfig: JSONObject? = null
)

class NovelChannelCommonConfig(val isEnabled: Boolean = false)

class NovelChannelGuideConfig(val showGuide: Boolean = false)

class NovelChannelGuideOldConfig(val showGuide: Boolean = false)

class NovelAudioConfig(val enabled: Boolean = false)
