/*
 * Shows a withdrawal screen for a bonus passed in through the launch intent and lets the user cash
 * it out once four reward videos have been watched and the current balance reaches 0.3. Each
 * resume reads the watched-video count from KeyValueStore and redraws the labels and click
 * handlers. A withdrawal either calls cashConnector.fetchShumengId directly when logged in, or
 * first runs a WX login prompt. In that case WxQueryObserver reacts to the "WX_LOGIN" bus value:
 * it fetches an id through Main.getQueryID, stores it, refreshes AppStore, logs in, and then calls
 * extractCash again. The local extracted flag stands in for the balance after a success, since
 * data is never reloaded.
 */
package com.tortelix.jibu.ui.activity.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Main
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.ActivityBonusExtractBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.tortelix.jibu.model.viewmodel.BonusExtractActViewModel
import com.tortelix.jibu.widget.dialog.TipDialog
import com.galmera.clibrary.R
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.renritra.iidentifier.utils.BiDevice
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.ktxGetColor
import com.utils.library.utils.ktxGetDrawable
import prefs.AppPrefs
import h6.ActivityUtil
import h6.AppStore
import h6.LiveDataBus
import h6.KeyValueStore
import h6.ToastUtil

/**
 * Screen state lives in data, playNum and extracted; every view update goes through refreshViews
 * or the extractCash callbacks.
 */
class BonusExtractActivity :
    AbstractBaseActivity<ActivityBonusExtractBinding, BonusExtractActViewModel>() {
    /**
     * Read lazily on first use, so start must have put the "data" extra; without it the cast
     * throws at that first access.
     */
    private val data: BonusShowResponse by lazy {
        intent.getSerializableExtra("data") as BonusShowResponse
    }

    //看广告次数
    private var playNum = 0

    // Set once a cash-out succeeds; the balance in data is not refetched afterwards.
    private var extracted = false


    override fun setBindinglayout(): ActivityBonusExtractBinding {
        return ActivityBonusExtractBinding.inflate(layoutInflater)
    }

    /**
     * Sets up a transparent toolbar with white title and back icon, and writes the history amount
     * once here; it is only overwritten later with "0" after a successful withdrawal.
     */
    override fun onCreated(savedInstanceState: Bundle?) {

        initToolbar(titleResouceStr = "分红提现")

        mToolbar.background = ktxGetDrawable(this, com.utils.library.R.color.transparent)
        mToolbarTitle.setTextColor(ktxGetColor(this, com.utils.library.R.color.white))
        mToolbarBack.setImageResource(com.utils.library.R.mipmap.ic_back_white)

//        历史分红
        binding.amountText.text = data.historyBonus.toString()
    }

    override fun getViewModel(): Class<BonusExtractActViewModel> =
        BonusExtractActViewModel::class.java

    /**
     * The count is re-read on every resume, so plays recorded while a reward video was in front
     * show up when this screen returns.
     */
    override fun onResume() {
        super.onResume()
        playNum = KeyValueStore.getInstance().getInt("REWARD_PLAY_NUM_COUNT", 0)
        refreshViews()
    }

    /**
     * Example: playNum 2 gives "2/4" and the red stroke background, while 4 or more gives
     * shape_stroke_amount. Click listeners are set again on each call, replacing the previous
     * ones.
     */
    private fun refreshViews() {
        binding.strokeAmountText.text = if (extracted) "0" else data.nowHisBonus.toString()
        binding.labelText.text = "${playNum}/4"
        binding.subtitleText.background =
            ktxGetDrawable(this, if (playNum >= 4) R.drawable.shape_stroke_amount else R.drawable.shape_stroed_fen_red)

        binding.titleText.setOnClickListener {
            TractEventObject.tractEventMap(EventType.DIVIDEND_CASH.value, mapOf("click" to "立即提现"))
            // The video count is checked before the balance. With playNum 4 and nowHisBonus 0.25
            // the user gets the quota toast, while 0.3 or more starts extractCash. Once extracted
            // is true, further clicks only toast.
            if (playNum < 4) {
                val dialog = TipDialog()
                dialog.setContent("请观看四个视频，再来分红；")
                dialog.show(supportFragmentManager, "tipDialog")
            } else {
                if (extracted || data.nowHisBonus< 0.3) {
                    ToastUtil.show(this, "未达到提现额度")
                } else {
                    extractCash()
                }
            }
        }

        binding.subtitleText.setOnClickListener {
            TractEventObject.tractEventMap(EventType.DIVIDEND_CASH_TASK.value, mapOf("click" to "去完成点击"))
            // Only fires below four plays and reports how many remain; for example, playNum 1
            // sends state 3.
            if (playNum < 4) {
                TractEventObject.tractEventMap(
                    EventType.DIVIDEND_CASH_TASK.value,
                    mapOf("state" to 4 - playNum)
                )
                PlayFadsVideoDelegate.instance.playRewardVideo(this)
            }
        }
    }

    /**
     * Two paths: logged in runs the cash request, otherwise it asks for WX login and lets
     * WxQueryObserver call back into this method.
     */
    private fun extractCash() {
        if (AppPrefs.isLoggedIn()) {
            // The block starts once the lifecycle is CREATED and is cancelled when the activity is
            // destroyed, so the request is tied to this screen's life.
            lifecycleScope.launchWhenCreated {
                lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                    TractEventObject.tractEventMap(EventType.DIVIDEND_CASH.value, mapOf("number" to data.nowHisBonus))
                    // The Boolean result is ignored. Setting extracted makes later refreshViews
                    // calls and clicks treat the balance as spent.
                    val call = { _: Boolean ->
                        extracted = true
                        binding.strokeAmountText.text = "0"
                        binding.amountText.text = "0"
                        progressDialog.dismiss()
                        ToastUtil.show(this@BonusExtractActivity, "提现成功")
                        TractEventObject.tractEventMap(EventType.DIVIDEND_CASH.value, mapOf("state" to "提现成功"))
                    }

                    val error = { _: String ->
                        progressDialog.dismiss()
                        ToastUtil.show(this@BonusExtractActivity, "提现失败")
                        TractEventObject.tractEventMap(EventType.DIVIDEND_CASH.value, mapOf("state" to "提现失败"))
                    }
                    // Shown before the request; both the success and error callbacks dismiss it.
                    progressDialog.show()
                    ApiRequestService.INSTANCES.cashConnector.fetchShumengId(
                        this@BonusExtractActivity,
                        call,
                        error
                    )
                }
            }

        } else {
            val ok = this.getString(R.string.dialog_wx_yes)
            val cancel = this.getString(R.string.dialog_wx_cancel)
            // The positive button of the login dialog runs the block below.
            ActivityUtil.showDialog(this, "请先进行微信登录", ok, cancel) { _, _ ->
                // 确定
                val loginData = LiveDataBus.get().with("WX_LOGIN", Boolean::class.java)
                // Clearing earlier observers first keeps repeated prompts from stacking several
                // WxQueryObserver instances on the same bus key.
                loginData.removeObservers(this)
                loginData.observe(this, WxQueryObserver(this))
                val wxapi =
                    WXAPIFactory.createWXAPI(this, AppPrefs.wxAppId(), true)
                wxapi?.let {
                    it.registerApp(AppPrefs.wxAppId())
                    if (!it.isWXAppInstalled) {
                        ToastUtil.show(this, "没有安装微信")
                    } else {
                        // The auth request needs the WX app installed and registered with the app
                        // id, which the lines above check and perform.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "inland_weather_wx_state"
                        it.sendReq(req)
                    }
                }
            }
        }

    }

    /**
     * Holds the activity so it can call back into extractCash and its progressDialog; a false
     * value only dismisses the dialog.
     */
    class WxQueryObserver(private val activity: BonusExtractActivity) : Observer<Boolean> {
        override fun onChanged(s: Boolean) {
            if (s) {
                activity.let {
                    GeneralBiTractUtils.tractEventJson("shumeng_id", mapOf("start" to "开始调用"))
                    // The callback receives a nullable id. It is logged as an empty string when
                    // null and stored only when present.
                    Main.getQueryID(
                        activity, BiDevice.getMetaValue(activity, "CHANNEL"),
                        "optMsg", 1
                    ) { res: String? ->
                        GeneralBiTractUtils.tractEventJson("shumeng_id", mapOf("id" to res.orEmpty()))
                        // The id, when present, is stored before the refresh and login below,
                        // which run after it.
                        res?.let { AppStore.setDid(it) }
                        val context: Context = activity
                        // Declared as Context so the when can match the activity by its
                        // lifecycle-owning type.
                        when (context) {
                            is AppCompatActivity -> {
                                context.lifecycleScope.launchWhenCreated {
                                    context.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                                        // AppStore.refresh runs before login inside the same
                                        // coroutine, so login sees the refreshed store and stored
                                        // id.
                                        AppStore.refresh()
                                        activity.lifecycleScope.launchWhenCreated {
                                            activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {

                                                ApiRequestService.INSTANCES.userConnector.login(true, activity, {
                                                    ToastUtil.show(
                                                        activity,
                                                        activity.getString(com.utils.library.R.string.login_wx_success)
                                                    )
                                                    // Login state is re-checked before retrying; if
                                                    // login succeeded but isLoggedIn is still false,
                                                    // extractCash is not called, so the login prompt
                                                    // does not reopen by itself.
                                                    if (AppPrefs.isLoggedIn()) {
                                                        activity.extractCash()
                                                    }
                                                }, {})
                                            }
                                        }
                                    }
                                }
                            }
                            is Fragment -> {
                                context.lifecycleScope.launchWhenCreated {
                                    context.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                                        AppStore.refresh()
                                        activity.lifecycleScope.launchWhenCreated {
                                            activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                                                ApiRequestService.INSTANCES.userConnector.login(true, activity, {
                                                    ToastUtil.show(
                                                        activity,
                                                        activity.getString(com.utils.library.R.string.login_wx_success)
                                                    )
                                                    if (AppPrefs.isLoggedIn()) {
                                                        activity.extractCash()
                                                    }
                                                }, {})
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                activity.progressDialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Puts data into the intent as a Serializable under "data", the key that the lazy data
         * property reads.
         */
        fun start(data: BonusShowResponse, context: Context) {
            val intent = Intent(context, BonusExtractActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
