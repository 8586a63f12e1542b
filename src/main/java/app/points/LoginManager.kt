/*
 * Runs the app's startup network calls: a user-behaviour safety check, a traffic report, device
 * identification followed by a user-quality lookup, and the login that fetches the app config.
 * Each method hands its results back through caller-supplied callbacks rather than return values.
 * Identification stores the device id in AppStore before the quality lookup builds its request
 * from it. Login saves the returned config into AppPrefs before it signals success.
 */
package app.points

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.shuzilm.core.Main
import com.google.gson.Gson

import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.CheckUserSafeResponse
import com.galmera.clibrary.net.model.response.ConfigResponse
import com.galmera.clibrary.net.model.response.UserQualityTypeResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.ServerHost
import com.renritra.iidentifier.ui.Bi
import com.renritra.iidentifier.utils.BiDevice
import com.pu.una.RxError
import com.pu.una.RxInit
import com.pu.una.RxModelCallback
import com.pu.una.net.KeyModel

import prefs.AppPrefs
import enums.UserQuality
import h6.AppStore
import app.helper.LogUtil as LogUtils
import util.LoginHelper

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LoginManager {
    /**
     * Suspends until the response flow finishes collecting. The request's error lambda passes only
     * the error message to onError, and the block given to catchError is empty.
     */
    suspend fun checkUserSafe(
        context: Context,
        environment: Int,
        onResponse: suspend (data: CheckUserSafeResponse) -> Unit,
        onError: (String) -> Unit
    ) {

        okhttpFlowRequest(
            "app.user.behavior.check",
            CheckUserSafeResponse::class.java,
            KeyModel.create()
                .of("androidId", BiDevice.getAndroidId(context))
                .of("packageName", AppPrefs.appPackageName())
                .of("environment", environment)
        ) { error ->
            onError(error.error)
        }.catchError {
        }.collect {
            // Each emitted response is tracked under "user_ban", with its interName as the state,
            // before onResponse receives it.
            GeneralBiTractUtils.tractEventMap(
                elementName = "user_ban",
                data = mutableMapOf("state" to it.interName)
            )
            onResponse(it)
        }
    }

    /**
     * Returns as soon as the call is queued, because OkHttp's enqueue runs it on its own thread.
     * The query string carries the package name, the given type as logType and the device id.
     */
    fun reportTraffic(httpClient: OkHttpClient, type: Int) {
        httpClient.newCall(
            Request.Builder().url(
                ServerHost.url("https://callback.example/traffic/callBack?advertKey=" + "ADVERT_KEY_PLACEHOLDER&appKey="
                            + AppPrefs.appPackageName() + "&adSlotId=AD_SLOT_ID_PLACEHOLDER&logType=" + type + "&sckId=uat_00001&deviceId=" + Bi.getDeviceId())
            ).build()
        ).enqueue(
            object : Callback {
                // Failures are dropped, so the caller never learns whether the report arrived.
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    // string() reads and consumes the body. A missing body is logged as "null".
                    LogUtils.d("h5ResourceCallback===" + response.body?.string())
                }
            }
        )
    }


    /**
     * The callbacks fire only after the identifier query returns and the quality request
     * completes. A request error calls failError, and a BLACK quality also ends in failError.
     */
    fun startIdentify(
        context: FragmentActivity,
        successful: () -> Unit = {},
        failError: () -> Unit = {},
        isLogin: Boolean = false,
    ) {
        GeneralBiTractUtils.generalTractState("Layered_interface", "开始")
        GeneralBiTractUtils.tractEventJson(
            "shumeng_id",
            map = mutableMapOf("start" to "开始调用")
        )
        // The callback's id may be null. It is tracked either way, but only a non-null id is
        // stored in AppStore.
        Main.getQueryID(
            context,
            BiDevice.getMetaValue(context, "CHANNEL"),
            "optMsg",
            1
        ) {
            GeneralBiTractUtils.tractEventJson("shumeng_id", map = mutableMapOf("id" to it))
            it?.let { AppStore.setDid(it) }
            // Only an AppCompatActivity gets past both checks. A plain FragmentActivity is a
            // LifecycleOwner but neither an AppCompatActivity nor a Fragment, so for it neither
            // successful nor failError is ever called.
            val owner: Any = context
            if (owner is LifecycleOwner) {
                if (owner is AppCompatActivity || owner is Fragment) {
                    owner.lifecycleScope.launchWhenCreated {
                        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            AppStore.getDid()
                            context.lifecycleScope.launchWhenCreated {
                                context.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                    // Logged-in users send an empty model, others are identified by device id
                                    val model = if (isLogin) KeyModel() else KeyModel.create().of("did", AppStore.getDid())
                                    // An error response is logged and then reported through
                                    // failError.
                                    okhttpFlowRequest("points.limit.layered", UserQualityTypeResponse::class.java, model) {
                                        LogUtils.d(it.error.toString())
                                        failError.invoke()
                                    }.catchError {
                                    }.collect {
                                        LogUtils.d(it.toString())
                                        AppPrefs.saveUserQualityType(
                                            it.userQualityType,
                                        )
                                        // Maps the stored quality to a tracking label: HIGH gives
                                        // "A", MIDDLE gives "B", LOW gives "C", and any other
                                        // value, BLACK or empty included, gives "D".
                                        GeneralBiTractUtils.generalTractState(
                                            "Layered_interface",
                                            if (AppPrefs.getUserQualityTemp() == UserQuality.HIGH.name) "A"
                                            else if (AppPrefs.getUserQualityTemp() == UserQuality.MIDDLE.name) "B"
                                            else if (AppPrefs.getUserQualityTemp() == UserQuality.LOW.name) "C"
                                            else "D"
                                        )
                                        // Only BLACK counts as failure. A quality that was tracked
                                        // as "D" for any other reason still calls successful.
                                        if (AppPrefs.getUserQualityTemp() == UserQuality.BLACK.name) {
                                            failError.invoke()
                                        } else {
                                            successful.invoke()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the config and login initialisation through RxInit. isForceLogin is passed on to
     * setForceLogin, and the result arrives through successful or failError.
     */
    fun login(
        isForceLogin: Boolean,
        context: Context,
        successful: () -> Unit = {},
        failError: (String) -> Unit = {},
    ) {
        val init = RxInit.with(context)
            .setForceLogin(isForceLogin)
        val loginParams: MutableMap<String, Any> = mutableMapOf()
        // If the stored login id is not valid, the params map stays empty. A valid id gets
        // loginType "WECHAT", unless LoginHelper classes it as non-WeChat, in which case loginType
        // is an empty string.
        if (LoginHelper.isValidLoginId(AppPrefs.loginId())) {
            loginParams["loginId"] = AppPrefs.loginId()
            loginParams["loginType"] =
                if (LoginHelper.isNonWechatLoginId(AppPrefs.loginId())) "" else "WECHAT"
        }
        init
            .setLoginParams(loginParams)
            .init(object : RxModelCallback<ConfigResponse> {
                // Saves the track, the variant, the device's Android id and the whole config
                // serialised to JSON with Gson. successful is called only after all four are
                // stored.
                override fun success(dataModel: ConfigResponse) {
                    LogUtils.d("Configmodel====$dataModel")
                    AppPrefs.saveTrack(dataModel.track)
                    AppPrefs.saveAppConfigs(Gson().toJson(dataModel))
                    AppPrefs.saveVariant(dataModel.variant)
                    AppPrefs.saveAndroidId(BiDevice.getAndroidId(context))
                    successful.invoke()
                }

                // Only the error's message string reaches failError.
                override fun failed(error: RxError) {
                    LogUtils.d("errorCofig====" + error.error)
                    failError.invoke(error.error)
                }
            }, ConfigResponse::class.java)
    }
}
