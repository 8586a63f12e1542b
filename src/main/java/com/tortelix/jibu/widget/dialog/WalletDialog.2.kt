package com.tortelix.jibu.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main

import com.tortelix.jibu.R
import com.tortelix.jibu.adapter.WalletAdapter
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.model.EventObjectModel
import com.tortelix.jibu.databinding.WalletDialogBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.R as ClibraryR
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.quanefen.did.FAdsInterstitial
import com.renritra.iidentifier.utils.BiDevice
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.setOnThrottleItemClick
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

import prefs.AppPrefs
import h6.AppStore
import h6.ActivityUtil
import h6.KeyValueStore
import h6.LiveDataBus
import h6.RequestHelper
import h6.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.startup.DateUtil

class WalletDialog(
    private val dismissCallback: () -> Unit = {}
) : StrongBottomSheetDialog<WalletDialogBinding>() {
    private val apiService: ApiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    private var adapter: WalletAdapter? = null
    // This holds the taskId of the last row sent to requestExtract.
    private var selectedTaskId: Long = 0L
    private var points: Int = 0
    private val progressDialog by lazy { requireContext().getShowSimpleCircleDialogProgress() }

    // 弹出信息
    private val tipDialog by lazy { TipDialog() }

    private val resultLiveData = SingleLivedata<Boolean>()

    private fun showExtractTip() {
        val record = KeyValueStore.getInstance().getString("mystery_gold", DateUtil.today())
        tipDialog.setTitle(getString(R.string.tip_title))
        // The stored date defaults to today when no record exists. A first visit therefore gets
        // the video prompt, and any other stored date gets the "come back tomorrow" text.
        if (DateUtil.isToday(record)) {
            tipDialog.setContent("观看一个激励视频解锁额度")
            // The dismiss callback is cleared in the other branch. Otherwise the reused lazy
            // tipDialog would keep an earlier listener.
            tipDialog.setDismissCallback(TipConfirmListener("mystery_gold",this))

        } else {
            tipDialog.setDismissCallback(null)
            tipDialog.setContent("神秘额度，请与明日进行提现")
        }
        tipDialog.show(getParentFragmentManager(), "tipDialog")
    }

    private val videoDelegate by lazy {
        PlayFadsVideoDelegate.instance
    }

    private val extractListDialog: ExtractListDialog by lazy {
        ExtractListDialog()
    }


    private fun showRewardAd() {
        FAdsInterstitial.show(
            requireActivity(), "YOUR_INTERSTITIAL_AD_ID",
            EmptyInterstitialListener()
        )
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WalletDialogBinding {
        return WalletDialogBinding.inflate(inflater)
    }

    override fun createViewed() {
        // The interstitial is requested every time the view is created, before the list is set up.
        this.showRewardAd()
        binding.apply {
            adapter = WalletAdapter(recyclerviewWallet)
            imageOne.setOnClickListener(::onCloseClick)
            recyclerviewWallet.layoutManager =
                LinearLayoutManager(root.context)
            recyclerviewWallet.setAdapter(adapter)
            recyclerviewWallet.setOnThrottleItemClick { _, _, position ->
                adapter?.apply {
                    TractEventObject.tractEventElement(
                        EventType.WALLET_MONEY.value,
                        EventObjectModel(click = "点击门槛${position}1")
                    )
                    // A taskId of -1 marks the mystery-amount row. That row never goes through the
                    // points check and only shows the tip.
                    if (getItem(position).taskId == -1L) {
                        showExtractTip()
                    } else {
                        // The check uses the last points value loaded by showPoints. That value
                        // starts at 0, so every row with a positive threshold is refused until a
                        // preview has loaded.
                        if (points >= getItem(position).points) {
                            extractWithItem(this, position)
                        } else {
                            ToastUtil.show(recyclerviewWallet.context, "未到提现额度")
                        }
                    }
                }
            }

            // 1.5 秒内的重复点击只提示，不执行
            var lastActionClickTime = 0L
            btnAction.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks less than 1500 ms after the last accepted click only show a toast. For
                // example, taps at 0 ms and 1200 ms give one request, while a tap at 1600 ms is
                // accepted again.
                if (currentTimeMillis - lastActionClickTime > 1500L) {
                    lastActionClickTime = currentTimeMillis
                    this@WalletDialog.loadPointsPreview()
                } else {
                    ToastUtil.show(btnAction.context, "请勿频繁操作")
                }
            }
            // 查看提现记录
            var lastListClickTime = 0L
            txtExtractList.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastListClickTime > 1500L) {
                    lastListClickTime = currentTimeMillis
                    extractListDialog.show(requireFragmentManager(), "tag")
                } else {
                    ToastUtil.show(txtExtractList.context, "请勿频繁操作")
                }
            }
            textFour.setOnClickListener(::onWithdrawalsTipClick)

            loadExtractInfo()
        }

    }

    private fun loadPointsPreview() {
        // On failure nothing happens here. The previous points stay shown.
        lifecycleScope.launchWhenCreated {
            runCatching { apiService.pointsPreview() }
                .onSuccess { showPoints(it) }
        }
    }

    private fun loadExtractInfo() {
        lifecycleScope.launchWhenCreated {
            runCatching { apiService.pointsPreview() }
                .onSuccess { showPoints(it) }
                .onFailure { progressDialog.dismiss() }
        }

    }

    // This caches totalPoints for the threshold check on item clicks.
    private fun showPoints(preview: PointsPrivewResponse) {
        points = preview.totalPoints
        binding.txtPoints.text = preview.totalPoints.toString()
        binding.txtExchange.text = "(约${preview.exchange})元"
    }


    // The callback and progress dismissal run before super.dismiss(), while the dialog is still
    // attached. The progressDialog access creates that lazy dialog if it was never shown.
    override fun dismiss() {
        dismissCallback.invoke()
        progressDialog.dismiss()
        super.dismiss()
    }

    private fun onCloseClick(view: View?) {
        this@WalletDialog.dismiss()
    }

    private fun onWithdrawalsTipClick(view: View?) {
        WithdrawalsTipDialog().show(requireFragmentManager(), "tip")
    }


    private class WithdrawLauncher(
        private val owner: LifecycleOwner,
        val context: Context,
        val dialog: WalletDialog,
        val id: Long
    ) : DialogInterface.OnClickListener {

        /**
         * The observer is registered before the auth request is sent, so the login result posted
         * on "WX_LOGIN" is not missed. Each tap of the confirm button adds another observer bound
         * to this dialog's lifecycle.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            LiveDataBus.get().with<Boolean>(
                "WX_LOGIN",
                Boolean::class.java
            ).observe(owner, ExtractWxResultObserver(this.dialog, id))
            val wxApi =
                WXAPIFactory.createWXAPI(
                    context,
                    AppPrefs.wxAppId(), true
                )
            wxApi?.apply {
                registerApp(AppPrefs.wxAppId())
                // No auth request is sent when WeChat is not installed. The observer stays
                // registered and receives only a later post on the same key.
                if (isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "inland_weather_wx_state"
                    sendReq(req)
                } else {
                    ToastUtil.show(
                        context,
                        "没有安装微信"
                    )
                }
            }
        }
    }

    private class ExtractWxResultObserver(
        private val owner: WalletDialog,
        private val id: Long
    ) : Observer<Boolean> {
        /**
         * A true value means the WeChat login succeeded, so the device query ID is fetched next. A
         * false value only dismisses the progress dialog.
         */
        override fun onChanged(value: Boolean) {
            if (value) {
                val context = owner.requireContext()
                GeneralBiTractUtils.tractEventJson(
                    "shumeng_id",
                    mapOf("start" to "开始调用")
                )
                Main.getQueryID(
                    context,
                    BiDevice.getMetaValue(context, "CHANNEL"),
                    "optMsg",
                    1,
                    ShumengIdListener(context, owner, id)
                )
            } else {
                // 微信登录失败
                owner.progressDialog.dismiss()
            }
        }
    }


    private class DeviceIdListener(
        val context: Context,
        val dialog: WalletDialog,
        val id: Long
    ) : Listener {

        /**
         * The callback may arrive off the main thread. It switches to Main before touching the
         * dialog's lifecycleScope.
         */
        override fun handler(queryId: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                RequestHelper.prepare()
                // Because of launchWhenCreated, the extract waits while the dialog is below
                // CREATED. The result of extract is ignored, and a failure is swallowed by
                // runCatching. The points are reloaded either way, so the shown balance follows
                // the server.
                dialog.lifecycleScope.launchWhenCreated {
                    runCatching { dialog.apiService.extract(id) }
                    dialog.loadExtractInfo()
                }
            }

        }

    }

    private class ShumengIdListener(
        val context: Context,
        val dialog: WalletDialog,
        val id: Long
    ) : Listener {

        /**
         * This does the same work as DeviceIdListener. It is used on the path that first goes
         * through the WeChat login.
         */
        override fun handler(queryId: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                RequestHelper.prepare()
                dialog.lifecycleScope.launchWhenCreated {
                    runCatching { dialog.apiService.extract(id) }
                    dialog.loadExtractInfo()
                }
            }

        }

    }

    // Two paths lead to the same extract call. When a WeChat login is already recorded, the query
    // ID is fetched at once with the progress dialog showing. Otherwise a confirm dialog is shown
    // first, and its confirm button starts the WeChat auth flow through WithdrawLauncher.
    private fun requestExtract(taskId: Long) {
        if (AppPrefs.isLoggedIn()) {
            progressDialog.show()
            val context = requireContext()
            GeneralBiTractUtils.tractEventJson(
                "shumeng_id",
                mapOf("start" to "开始调用")
            )
            Main.getQueryID(
                context,
                BiDevice.getMetaValue(context, "CHANNEL"),
                "optMsg", 1,
                DeviceIdListener(context, this, taskId)
            )
        } else {
            with(requireContext()) {
                val sureButton = getString(ClibraryR.string.dialog_wx_yes)
                val noButton = getString(ClibraryR.string.dialog_wx_cancel)
                ActivityUtil.showDialog(
                    this,
                    "请先进行微信登录",
                    sureButton,
                    noButton,
                    WithdrawLauncher(
                        this@WalletDialog,
                        this,
                        this@WalletDialog,
                        taskId
                    )
                )
            }

        }
    }

    private fun extractWithItem(adapter: WalletAdapter, i: Int) {
        selectedTaskId = adapter.getItem(i).taskId
        requestExtract(selectedTaskId)
    }


}
