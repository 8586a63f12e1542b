/*
 * Keeps the user's login and configuration values in the shared KeyValueStore, each under its own
 * fixed key, and reads the package name, app label and WeChat app id from DeviceInfo and
 * AdConstant. Every saver stores null as an empty string and every string getter falls back to
 * one, so callers get "" rather than null. Login state is never stored: isLoggedIn passes the
 * saved id through LoginHelper and is true only for a non-blank id that matches its WeChat
 * pattern. getWeixinId returns that id when logged in, or else whatever is kept under the weixin
 * key.
 */
package prefs

import appbase.DeviceInfo
import com.google.gson.Gson
import com.utils.library.utils.AdConstant
import h6.KeyValueStore
import util.LoginHelper

/**
 * The user's stored state: the login id, the quality type and the track, variant, configuration
 * and Android id that the login's config call saves. Kept in the app's key-value store; the WeChat
 * app id is AdConstant's.
 */
object AppPrefs {
    /**
     * Each value lives under one of these fixed keys, so renaming a key strands whatever was saved
     * under the old one.
     */
    private const val KEY_LOGIN_ID = "prefs_login_id"
    private const val KEY_ANDROID_ID = "prefs_android_id"
    private const val KEY_TRACK = "prefs_track"
    private const val KEY_VARIANT = "prefs_variant"
    private const val KEY_USER_QUALITY = "prefs_user_quality_type"
    private const val KEY_APP_CONFIGS = "prefs_app_configs"
    private const val KEY_WEIXIN_ID = "prefs_weixin_id"

    /**
     * Looked up on every access instead of held, so this object keeps no store reference of its
     * own.
     */
    private val store: KeyValueStore get() = KeyValueStore.getInstance()

    @JvmStatic
    fun appPackageName(): String = DeviceInfo.instance.packageName

    @JvmStatic
    fun appName(): String =
        DeviceInfo.instance.applicationInfo.loadLabel(DeviceInfo.instance.packageManager).toString()

    @JvmStatic
    fun loginId(): String = store.getString(KEY_LOGIN_ID, "")

    /** Written by WeChat's callback screen when a login is granted. */
    @JvmStatic
    fun saveLoginId(loginId: String?) {
        store.putString(KEY_LOGIN_ID, loginId ?: "")
    }

    /** Logged in means the stored login id is a WeChat id. */
    @JvmStatic
    fun isLoggedIn(): Boolean =
        LoginHelper.isValidLoginId(loginId()) && !LoginHelper.isNonWechatLoginId(loginId())

    /** The WeChat id: the login id WeChat's callback screen kept, when the login is a WeChat one. */
    @JvmStatic
    fun getWeixinId(): String = if (isLoggedIn()) loginId() else store.getString(KEY_WEIXIN_ID, "")

    @JvmStatic
    fun wxAppId(): String = AdConstant.wxId

    @JvmStatic
    fun saveAndroidId(androidId: String?) {
        store.putString(KEY_ANDROID_ID, androidId ?: "")
    }

    @JvmStatic
    fun getAndroidId(): String = store.getString(KEY_ANDROID_ID, "")

    @JvmStatic
    fun saveTrack(track: Any?) {
        // Gson turns the object into JSON text, so even a plain string is stored in quotes; null
        // is stored as "" like the other savers.
        store.putString(KEY_TRACK, if (track == null) "" else Gson().toJson(track))
    }

    @JvmStatic
    fun getTrack(): String = store.getString(KEY_TRACK, "")

    @JvmStatic
    fun saveVariant(variant: Int) {
        store.putInt(KEY_VARIANT, variant)
    }

    @JvmStatic
    fun saveUserQualityType(type: String?) {
        store.putString(KEY_USER_QUALITY, type ?: "")
    }

    @JvmStatic
    fun getUserQualityTemp(): String = store.getString(KEY_USER_QUALITY, "")

    /** The app's configuration as "app.init" returned it, as JSON. */
    @JvmStatic
    fun saveAppConfigs(configs: String) {
        // Kept exactly as passed; getAppConfigs returns "" until the first save.
        store.putString(KEY_APP_CONFIGS, configs)
    }

    @JvmStatic
    fun getAppConfigs(): String = store.getString(KEY_APP_CONFIGS, "")
}
