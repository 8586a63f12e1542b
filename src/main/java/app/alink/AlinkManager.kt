/*
 * Coordinates link attribution. onStage holds back the single attribution request until both stage
 * 1 and stage 2 have been seen. It then builds request parameters from the app header, preferences
 * and the device's network interfaces, and posts an AttributionTask to the handler. handleDeepLink
 * dispatches a cached deep link at once and then posts a DeepLinkTask for fresh data.
 * restoreSavedLinks replays unexpired saved links through LinkDispatcher. The initialized,
 * restored and attributionRequested flags and the listener are the shared state; the listener
 * hears only of task errors.
 */
package app.alink

import android.os.Handler
import android.text.TextUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.UriConfig
import com.bytedance.applog.alink.IALinkListener
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

object AlinkManager {
    /**
     * Set by stage 1; attribution needs both this and restored to be true.
     */
    var initialized: Boolean = false
    var restored: Boolean = false
    /**
     * Claimed with getAndSet, so attribution starts at most once in this object's lifetime;
     * handleDeepLink also sets it, which blocks any later attribution request.
     */
    private val attributionRequested = AtomicBoolean(false)
    private var listener: IALinkListener? = null

    fun setListener(listener: IALinkListener?) {
        AlinkManager.listener = listener
    }

    fun onStage(
        handler: Handler?,
        uriConfig: UriConfig,
        appHeader: AppHeader?,
        stage: Int
    ) {
        // Stages may arrive in either order; any other stage value changes nothing but still
        // reaches the checks below.
        when (stage) {
            1 -> initialized = true
            2 -> {
                restoreSavedLinks()
                restored = true
            }

            else -> {}
        }
        if (!restored) return
        if (!initialized) return

        // The flag is claimed before the params are built, so a null params result is not retried
        // by later stage calls.
        if (attributionRequested.getAndSet(true)) {
            return
        }

        val attributionParams = createAttributionParams(appHeader)
        if (attributionParams != null) {
            val iid = attributionParams.iid
            val existingIid = PrefsHolder.prefs?.getString("iid", null)
            // Requests only when the iid differs from the stored one or app_cache was unset before
            // this call; on a first launch cacheExists is false, so the request goes out even if
            // the iid matches.
            if (iid != existingIid || !attributionParams.cacheExists) {
                // The iid is saved before the request runs, so a failed request is not repeated on
                // a later launch with the same iid once app_cache exists.
                PrefsHolder.prefs?.edit()?.putString("iid", iid)?.apply()
                Logger.log(
                    "ALink:RequestingAttribution,params=$attributionParams,requesting to:${uriConfig.getAlinkAttributionUri()}",
                    null
                )
                if (handler != null) {
                    // The task runs 500 ms after posting, on the handler's thread.
                    handler.postDelayed(
                        AttributionTask(
                            uriConfig,
                            attributionParams,
                            AppLog.getAid(),
                            object : RequestListener<AttributionData?> {
                                override fun onError(code: Int, message: String) {
                                    if (listener != null) {
                                        listener!!.onAttributionData(null, Exception(message))
                                    }
                                }
                            }),
                        500
                    )
                }
            }
        }
    }

    /**
     * Returns null with no aid, with neither device_id nor bdDid in the header, or with no
     * channel; otherwise it returns filled params. It also writes the app_cache flag on its first
     * call.
     */
    private fun createAttributionParams(appHeader: AppHeader?): AttributionParams? {
        if (TextUtils.isEmpty(AppLog.getAid())) {
            return null
        }
        val params = AttributionParams()
        // Without a header the params are used as created, with nothing filled in
        if (appHeader == null) {
            return params
        }
        params.aid = AppLog.getAid()
        params.os = "android"
        if (TextUtils.isEmpty(appHeader.header.optString("device_id", "")) &&
            TextUtils.isEmpty(appHeader.bdDid)
        ) {
            return null
        }

        params.deviceId = appHeader.header.optString("device_id", "")
        params.bdDid = appHeader.bdDid
        params.iid = appHeader.iid
        params.carrier = ""
        params.openudid = appHeader.header.optString("openudid", "")
        params.udid = appHeader.header.optString("udid", "")
        params.oaid = PrefsHolder.prefs?.getString("alink_oaid", null)
        params.googleAid = JsonUtils.getValue(
            appHeader.header,
            "google_aid",
            "",
            String::class.java
        )
        // Takes the first non-loopback IPv4 address. The inner break leaves the current interface,
        // and the outer condition stops once ip is set. If a SocketException occurs or nothing is
        // found, the fallback below is used.
        var ip: String? = null
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements() && ip == null) {
                val networkInterface = en.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        ip = address.hostAddress
                        break
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        params.ip = ip ?: "0.0.0.0"
        params.userAgent = JsonUtils.getValue(
            appHeader.header,
            "user_agent",
            "",
            String::class.java
        )
        params.deviceModel = JsonUtils.getValue(
            appHeader.header,
            "device_model",
            "",
            String::class.java
        )
        params.osVersion = JsonUtils.getValue(
            appHeader.header,
            "os_version",
            "",
            String::class.java
        )
        params.isNew = appHeader.isNew

        val appCacheExists: Boolean
        // A missing or empty value marks a first call; the flag is written at once, so later calls
        // report cacheExists true.
        val appFlag = PrefsHolder.prefs?.getString("app_cache", null)
        if (appFlag == null || appFlag.isEmpty()) {
            appCacheExists = false
            PrefsHolder.prefs?.edit()?.putString("app_cache", "alink_app_cache")?.apply()
        } else {
            appCacheExists = true
        }
        params.cacheExists = appCacheExists
        params.versionName = appHeader.versionName

        val channel =
            JsonUtils.getValue(appHeader.header, "channel", "", String::class.java)
        // Channel is required: without it, everything gathered above is discarded.
        if (!channel.isNullOrEmpty()) {
            params.channel = channel
            return params
        }
        return null
    }

    /**
     * The cached copy is dispatched first, possibly as null, then a DeepLinkTask is posted without
     * delay to query the server with the token.
     */
    fun handleDeepLink(token: String, uriConfig: UriConfig, handler: Handler?) {
        Logger.log(
            "ALink:DeepLinked,token=$token,requesting to:${uriConfig.getAlinkQueryUri()}",
            null
        )
        attributionRequested.set(true)
        var cachedData: DeepLinkData? = null
        val deepLinkCache = PrefsHolder.prefs?.getString("deep_link", null)
        if (deepLinkCache != null) {
            try {
                val linkJson = JSONObject(deepLinkCache)
                val expireTs = linkJson.optLong("expire_ts", 0)
                // An expire_ts of zero or less, or a missing key, means no expiry; otherwise the
                // entry is kept only while now is before it, so expire_ts 1000 is kept at now 999
                // and dropped at now 1000.
                if (expireTs <= 0 || System.currentTimeMillis() < expireTs) {
                    cachedData = ApiModel.Companion.create(linkJson, DeepLinkData::class.java)
                }
            } catch (ignored: JSONException) {
            }
        }
        // Dispatched even as null, when the cache is missing, expired or not valid JSON.
        LinkDispatcher.Companion.dispatch(cachedData)
        if (handler != null) {
            handler.post(
                DeepLinkTask(
                    uriConfig, token, AppLog.getAid(),
                    AppLog.getDid(),
                    object : RequestListener<DeepLinkData?> {
                        override fun onError(code: Int, message: String) {
                            if (listener != null) {
                                listener!!.onALinkData(null, Exception(message))
                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * Dispatches the saved deep_link entry first and then deferred_deep_link. Each goes out as
     * null when it is missing, unparseable or expired, using the same expire_ts rule as
     * handleDeepLink.
     */
    fun restoreSavedLinks() {
        val customData = JSONObject()
        r6.t_2.l("reengagement_window", "reengagement_time")
        r6.w0_2.e(
            "utm_campaign",
            "utm_source",
            "utm_medium",
            "utm_content",
            "utm_term",
            "tr_shareuser",
            "tr_admaster",
            "tr_param1",
            "tr_param2",
            "tr_param3",
            "tr_param4"
        )
        r6.w0_2.e(
            "utm_campaign",
            "utm_source",
            "utm_medium",
            "utm_content",
            "utm_term",
            "tr_shareuser",
            "tr_admaster",
            "tr_param1",
            "tr_param2",
            "tr_param3",
            "tr_param4",
            "tr_install_type",
            "tr_site_id",
            "tr_site_name",
            "activation_type",
            "account_id",
            "account_name",
            "campaign_id",
            "campaign_name",
            "ad_id",
            "ad_name",
            "creative_id",
            "creative_name"
        )
        var linkData: DeepLinkData? = null
        val deepLinkCache = PrefsHolder.prefs?.getString("deep_link", null)
        if (deepLinkCache != null) {
            var linkJson: JSONObject? = null
            try {
                linkJson = JSONObject(deepLinkCache)
            } catch (ignored: JSONException) {
            }
            if (linkJson != null) {
                val expireTs = linkJson.optLong("expire_ts", 0)
                if (expireTs <= 0 || System.currentTimeMillis() < expireTs) {
                    linkData = ApiModel.Companion.create(linkJson, DeepLinkData::class.java)
                }
            }
        }
        LinkDispatcher.Companion.dispatch(linkData)

        // The deferred entry is parsed as AttributionData, not DeepLinkData.
        var deferredData: AttributionData? = null
        val deferredLinkCache = PrefsHolder.prefs?.getString("deferred_deep_link", null)
        if (deferredLinkCache != null) {
            var deferredJson: JSONObject? = null
            try {
                deferredJson = JSONObject(deferredLinkCache)
            } catch (ignored: JSONException) {
            }
            if (deferredJson != null) {
                val expireTs = deferredJson.optLong("expire_ts", 0)
                if (expireTs <= 0 || System.currentTimeMillis() < expireTs) {
                    deferredData =
                        ApiModel.Companion.create(deferredJson, AttributionData::class.java)
                }
            }
        }
        LinkDispatcher.Companion.dispatch(deferredData)
        AppLog.setTracerData(customData)
    }
}
