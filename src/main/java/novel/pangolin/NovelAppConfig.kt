package novel.pangolin

import com.bytedance.novel.proguard.bh

/**
 * 宿主相关基础信息
 */
class NovelAppConfig(
    appId: String,
    appName: String,
    appVersionName: String,
    appVersionCode: Int,
    channel: String,
    pre: Boolean,
    markdown: Boolean,
    siteId: String,
    preAdCodeId: String,
    midAdCodeId: String,
    excitingAdCodeId: String,
    interstitialCodeId: String,
    bannerAdCodeId: String,
    novelVersion: String,
    jsonFileName: String
) : bh(
    appName,
    channel,
    appVersionName,
    appVersionCode,
    appId,
    "",
    pre,
    markdown,
    siteId,
    preAdCodeId,
    midAdCodeId,
    excitingAdCodeId,
    interstitialCodeId,
    bannerAdCodeId,
    novelVersion,
    jsonFileName
)
