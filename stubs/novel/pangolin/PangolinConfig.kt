// Stand-in for the novel SDK's host configuration (renamed into novel.pangolin).
package novel.pangolin

class PangolinConfig(
    val appId: String,
    val appName: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val channel: String,
    val isPre: Boolean,
    val isMarkdown: Boolean,
    val siteId: String,
    val preAdCodeId: String,
    val midAdCodeId: String,
    val excitingAdCodeId: String,
    val interstitialCodeId: String,
    val bannerAdCodeId: String,
    val jsonFileName: String
)
