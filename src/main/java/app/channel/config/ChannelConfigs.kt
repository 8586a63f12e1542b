/*
 * Loads channel, guide and audio settings through ServiceLocator, each once on first access, and
 * uses a default-constructed config whenever the lookup fails. config and netConfig both read from
 * the shared allConfigs, so that settings object is fetched only once.
 */
package app.channel.config

import app.config.ServiceLocator
import com.bytedance.novel.settings.NovelAudioSettings
import com.bytedance.novel.settings.NovelChannelGuideOldSettings
import com.bytedance.novel.settings.NovelChannelGuideSettings
import com.bytedance.novel.settings.NovelChannelSettings

object ChannelConfigs {
    // Each config falls back to its default instance when the settings cannot be read.
    private val allConfigs by lazy { 
        try { 
            ServiceLocator.get(NovelChannelSettings::class.java).allConfigs 
        } catch (e: Throwable) { 
            // Catching Throwable means errors as well as exceptions end in the default, so later
            // reads of allConfigs never throw.
            NovelChannelConfigs() 
        } 
    }
    val config by lazy { 
        try { 
            // A missing commonConfig also gives the default, not null.
            allConfigs.commonConfig ?: NovelChannelCommonConfig() 
        } catch (e: Exception) { 
            NovelChannelCommonConfig() 
        } 
    }
    val channelGuideConfig by lazy { 
        try { 
            ServiceLocator.get(NovelChannelGuideSettings::class.java).config() 
        } catch (e: Throwable) { 
            NovelChannelGuideConfig() 
        } 
    }
    val channelGuideOldConfig by lazy { 
        try { 
            ServiceLocator.get(NovelChannelGuideOldSettings::class.java).config() 
        } catch (e: Throwable) { 
            NovelChannelGuideOldConfig() 
        } 
    }
    val netConfig by lazy { 
        // Here the only fallback is the one allConfigs already applies.
        allConfigs.netConfig 
    }
    val audioConfig by lazy { 
        try { 
            ServiceLocator.get(NovelAudioSettings::class.java).config() 
        } catch (e: Throwable) { 
            NovelAudioConfig() 
        } 
    }
}
