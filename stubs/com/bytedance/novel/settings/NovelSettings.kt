// Stand-in for the novel SDK's settings services (com.bytedance.novel.settings).
package com.bytedance.novel.settings

import app.channel.config.NovelAudioConfig
import app.channel.config.NovelChannelConfigs
import app.channel.config.NovelChannelGuideConfig
import app.channel.config.NovelChannelGuideOldConfig

interface NovelChannelSettings {
    val allConfigs: NovelChannelConfigs
}

interface NovelChannelGuideSettings {
    fun config(): NovelChannelGuideConfig
}

interface NovelChannelGuideOldSettings {
    fun config(): NovelChannelGuideOldConfig
}

interface NovelAudioSettings {
    fun config(): NovelAudioConfig
}
