/*
 * Shows a bottom-sheet wallet where the user sees their points balance and picks a withdrawal
 * threshold from a list. Tapping a list item checks the stored `points` against that item's cost
 * and then calls `requestExtract`. If a login is already recorded, `requestExtract` fetches a
 * query ID right away. Otherwise it first runs a WeChat auth flow, and `ExtractWxResultObserver`
 * fetches the query ID once the login succeeds. Both paths end in `ShumengIdListener`, which runs
 * the withdrawal and then reloads the balance through `showPoints`. `progressDialog` is shown when
 * a request starts and is dismissed by the failure and close callbacks and by `dismiss`.
 */
package com.tortelix.jibu.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.quanefen.did.FAdsInterstitial
import com.quanefen.did.FAdsInterstitialListener
import com.renritra.iidentifier.utils.BiDevice
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.setOnThrottleItemClick
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

import app.points.RewardVideoSource
import prefs.AppPrefs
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
    internal val apiService: ApiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    internal var adapter: WalletAdapter? = null
    // Holds the task ID of the last tapped item, set by `extractWithItem` just before it is passed
    // to `requestExtract`.
    private var selectedTaskId: Long = 0L
    // Balance used for the threshold check. It stays 0 until `showPoints` runs, so until a preview
    // arrives, every item that costs more than 0 points only shows the toast.
    private var points: Int = 0
    internal val progressDialog by lazy { requireContext().getShowSimpleCircleDialogProgress() }

    // 弹出信息
    private val tipDialog by lazy { TipDialog() }

    internal val resultLiveData = SingleLivedata<Boolean>()

    private fun showExtractTip() {
        // The last date the video prompt was accepted, stored under "mystery_gold" by
        // `TipConfirmListener`.
        val record = KeyValueStore.getInstance().getString("mystery_gold", "")
        tipDialog.setTitle(getString(R.string.tip_title))
        // The stored date is empty when no record exists. Any date other than today gets the
        // video prompt, and a date of today gets the "come back tomorrow" text.
        if (record != DateUtil.today()) {
            tipDialog.setContent("观看一个激励视频解锁额度")
            // On dismiss, the listener stores today's date and plays a reward video, so the next
            // tap today takes the else branch.
            tipDialog.setDismissCallback(TipConfirmListener("mystery_gold",this))

        } else {
            // `tipDialog` is one lazy instance that gets reused, so the callback from an earlier
            // show must be cleared, or dismissing it would record the date and play the video
            // again.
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
        // An interstitial is requested each time the view is created. Its listener ignores both
        // close and failure, so nothing else waits on it.
        this.showRewardAd()
        binding.apply {
            // Kept in a field so the item click handler below and `extractWithItem` can read the
            // tapped item.
            adapter = WalletAdapter(lRecyclerViewLayout)
            imgOne.setOnClickListener(::onCloseClick)
            lRecyclerViewLayout.layoutManager =
                LinearLayoutManager(root.context)
            lRecyclerViewLayout.setAdapter(adapter)
            lRecyclerViewLayout.setOnThrottleItemClick { _, _, position ->
                adapter?.apply {
                    TractEventObject.tractEventElement(
                        EventType.WALLET_MONEY.value,
                        EventObjectModel(click = "点击门槛${position + 1}")
                    )
                    // A `taskId` of -1 marks an entry that opens the tip flow instead of a
                    // withdrawal.
                    if (getItem(position).taskId == -1L) {
                        showExtractTip()
                    } else {
                        // The check uses >=. With `points` 500, an item costing 500 starts a
                        // withdrawal, while `points` 300 against that item only shows the toast.
                        if (points >= getItem(position).points) {
                            extractWithItem(this, position)
                        } else {
                            ToastUtil.show(lRecyclerViewLayout.context, "未到提现额度")
                        }
                    }
                }
            }

            // 1.5 秒内的重复点击只提示，不执行
            var lastActionClickTime = 0L
            btnAction.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The window counts from the last accepted click, because rejected clicks do not
                // update the timestamp. For example, clicks at T, T+1200 and T+1600 are accepted,
                // rejected and accepted in turn. Each button keeps its own timestamp.
                if (currentTimeMillis - lastActionClickTime > 1500L) {
                    lastActionClickTime = currentTimeMillis
                    this@WalletDialog.loadPointsPreview()
                } else {
                    ToastUtil.show(btnAction.context, "请勿频繁操作")
                }
            }
            // 查看提现记录
            var lastListClickTime = 0L
            textFour.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastListClickTime > 1500L) {
                    lastListClickTime = currentTimeMillis
                    extractListDialog.show(requireFragmentManager(), "tag")
                } else {
                    ToastUtil.show(textFour.context, "请勿频繁操作")
                }
            }
            textOne.setOnClickListener(::onWithdrawalsTipClick)

            // The collector runs as a coroutine that is suspended while this dialog's lifecycle is
            // below CREATED.
            lifecycleScope.launchWhenCreated(LifecycleCollector(this@WalletDialog, this@WalletDialog))
        }

    }

    // Used by the action button, and a failed fetch is ignored here.
    private fun loadPointsPreview() {
        lifecycleScope.launchWhenCreated {
            apiService.goldsConnector.fetchCashPreview({ showPoints(it) }, NoOpConsumer)
        }
    }

    // Same fetch as `loadPointsPreview`, but a failure dismisses the progress dialog. It runs
    // after a withdrawal or a video reward, so the balance shown is refreshed.
    internal fun loadExtractInfo() {
        lifecycleScope.launchWhenCreated {
            apiService.goldsConnector.fetchCashPreview({ showPoints(it) },
                { progressDialog.dismiss() })
        }

    }

    // Stores the total in `points` for the threshold check. If `exchange` is 1.5, for example,
    // `textFive` reads "(约1.5)元".
    internal fun showPoints(preview: PointsPrivewResponse) {
        points = preview.totalPoints
        binding.textThree.text = preview.totalPoints.toString()
        binding.textFive.text = "(约${preview.exchange})元"
    }


    // The caller's callback runs first, and the progress dialog is closed before the sheet itself
    // so the spinner does not stay on screen after it.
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


    // Confirm-button handler of the login prompt. This dialog is passed in as the lifecycle owner,
    // so the login observer is removed when the dialog is destroyed.
    private class WxAuthLauncher(
        private val owner: LifecycleOwner,
        val context: Context,
        val dialog: WalletDialog,
        val id: Long
    ) : DialogInterface.OnClickListener {

        /**
         * The observer is registered before the auth request is sent, so the login result posted
         * on "WX_LOGIN" is not missed. Each tap of the confirm button replaces the observer bound
         * to this dialog's lifecycle.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val loginData = LiveDataBus.get().with<Boolean>(
                "WX_LOGIN",
                Boolean::class.java
            )
            loginData.removeObservers(owner)
            loginData.observe(owner, ExtractWxResultObserver(this.dialog, id))
            val wxApi =
                WXAPIFactory.createWXAPI(
                    context,
                    AppPrefs.wxAppId(), true
                )
            // If `createWXAPI` returns null, nothing is sent and the observer registered above
            // stays in place.
            wxApi?.apply {
                registerApp(AppPrefs.wxAppId())
                // Without the app installed, only a toast is shown, and no login result is posted
                // for the observer.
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

    // Receives the WeChat login result from the "WX_LOGIN" bus. On success it makes the same
    // tracking and query-ID call that `requestExtract` makes for a user who is already logged in.
    private class ExtractWxResultObserver(
        private val owner: WalletDialog,
        private val id: Long
    ) : Observer<Boolean> {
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


    private class ShumengIdListener(
        val context: Context,
        val dialog: WalletDialog,
        val id: Long
    ) : Listener {

        /**
         * The callback may arrive off the main thread. It switches to Main before touching the
         * dialog's lifecycleScope. It is used on both paths, with or without the WeChat login first.
         */
        override fun handler(queryId: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                RequestHelper.prepare()
                dialog.lifecycleScope.launchWhenCreated {
                    // The withdrawal runs first and the preview reload follows, so the balance
                    // shown reflects the withdrawal.
                    WithdrawLauncher(dialog, id).invoke()
                    dialog.loadExtractInfo()
                }
            }

        }

    }

    // Two paths lead to the same extract call. When a WeChat login is already recorded, the query
    // ID is fetched at once with the progress dialog showing. Otherwise a confirm dialog is shown
    // first, and its confirm button starts the WeChat auth flow through WxAuthLauncher.
    internal fun requestExtract(taskId: Long) {
        if (AppPrefs.isLoggedIn()) {
            // Shown before the asynchronous query-ID call. It is dismissed by a failed preview
            // reload, by the failure callbacks or by `dismiss`.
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
                ShumengIdListener(context, this, taskId)
            )
        } else {
            // Inside `with`, `this` is the Context. The dialog is passed twice to
            // `WxAuthLauncher`, once as the lifecycle owner for the observer and once as the
            // dialog the withdrawal targets.
            with(requireContext()) {
                val sureButton = getString(ClibraryR.string.dialog_wx_yes)
                val noButton = getString(ClibraryR.string.dialog_wx_cancel)
                ActivityUtil.showDialog(
                    this,
                    "请先进行微信登录",
                    sureButton,
                    noButton,
                    WxAuthLauncher(
                        this@WalletDialog,
                        this,
                        this@WalletDialog,
                        taskId
                    )
                )
            }

        }
    }

    // Records the chosen task ID and then starts the extract flow with it.
    private fun extractWithItem(adapter: WalletAdapter, i: Int) {
        selectedTaskId = adapter.getItem(i).taskId
        requestExtract(selectedTaskId)
    }

    // Works on `walletDialog`, not the receiver. Because it uses `repeatOnLifecycle`, the login
    // request runs whenever the parent fragment's lifecycle is at least CREATED, and the call
    // suspends until that lifecycle is destroyed.
    internal suspend fun refreshUser(parentFragment: Fragment, walletDialog: WalletDialog, key: Long) {
        parentFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            walletDialog.run {
                val userConnector = apiService.userConnector
                userConnector.login(
                    true,
                    requireContext(),
                    LoginSuccessAction(this@run, key),
                    NoOpConsumer
                )
            }
        }
    }

    // Same lifecycle pattern as `refreshUser`, but it starts the identify step with
    // `WithdrawLauncher` for `key` as the success action.
    internal suspend fun requestUser(parentFragment: Fragment, walletDialog: WalletDialog, key: Long) {
        parentFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            walletDialog.run {
                var userConnector = apiService.userConnector
                userConnector.startIdentify(requireActivity(), WithdrawLauncher(this@run, key), KillAppAction(this@run))
            }
        }
    }

    // Both ad callbacks do nothing, so closing the ad or a failure to show it has no effect on the
    // wallet.
    private class EmptyInterstitialListener : FAdsInterstitialListener {
        override fun onInterstitialAdClosed() {
        }

        override fun onInterstitialAdShowFailed(message: String?) {
        }
    }

    // The date is written before the video starts, so the tip turns into "come back tomorrow" for
    // the rest of today even if the video does not finish.
    private class TipConfirmListener(private val key: String, private val walletDialog: WalletDialog) : TipDialog.DismissCallback {
        override fun onDismiss() {
            KeyValueStore.getInstance().put(key, DateUtil.today())
            walletDialog.videoDelegate.playRewardVideo(walletDialog.activity)
        }
    }

    // Shows the progress dialog, then plays a reward video with separate callbacks for too little
    // gold, an earned reward, an ad close and a dismiss. Several of these callbacks dismiss the
    // progress dialog.
    private suspend fun showVideo(parentFragment: Fragment, walletDialog: WalletDialog) {
        parentFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            walletDialog.run {
                progressDialog.show()
                videoDelegate.playRewardVideo(activity, NotEnoughGoldAction(this@run), VideoRewardCallback(this@run), VideoCloseCallback(this@run), DismissAction(this@run))
            }
        }
    }

    // The reward value and both strings are ignored. The claim is always sent with `MORE_REWARD`
    // and 0, and the result goes to `CashSuccessAction` or `CashFailAction`.
    private class VideoRewardCallback(private val walletDialog: WalletDialog) : Function3<Double, String, String, Unit> {
        override fun invoke(value: Double, adn: String, reqId: String) {
            walletDialog.lifecycleScope.launchWhenCreated {
                walletDialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    walletDialog.apiService.goldsConnector.takeVideoReward(RewardVideoSource.MORE_REWARD, 0, CashSuccessAction(walletDialog), CashFailAction(walletDialog))
                }
            }
        }
    }


    // On success it reloads the balance through `loadExtractInfo`. The toast only appears while
    // the dialog is still attached, since `context` is null otherwise.
    private class CashSuccessAction(private val wallDialog: WalletDialog) : Function1<BubbleResponse, Unit> {
        fun showCashSuccessToast(bubbleResponse: BubbleResponse) {
            wallDialog.loadExtractInfo()
            wallDialog.context?.let {
                ToastUtil.show(it, it.getString(R.string.take_cash_gold_success))
            }
        }

        override fun invoke(response: BubbleResponse) {
            showCashSuccessToast(response)
        }
    }

    // Dismisses the progress dialog and shows a fixed failure toast. The server message passed in
    // is not displayed.
    private class CashFailAction(private val wallDialog: WalletDialog) : Function1<String, Unit> {
        fun showCashFailToast(text: String) {
            wallDialog.progressDialog.dismiss()
            wallDialog.context?.let {
                ToastUtil.show(it, it.getString(R.string.take_cash_gold_fail))
            }
        }

        override fun invoke(message: String) {
            showCashFailToast(message)
        }
    }

    // Closes the spinner and tells the user there is not enough gold, but only if the dialog still
    // has a context.
    private class NotEnoughGoldAction(private val dialog: WalletDialog) : Function0<Unit> {
        override fun invoke() {
            dialog.progressDialog.dismiss()
            dialog.context?.let { ToastUtil.show(it, it.getString(R.string.take_cash_gold_num_more)) }
        }
    }

    // All arguments are ignored. Closing the ad only dismisses the progress dialog that
    // `showVideo` opened.
    private class VideoCloseCallback(private val walletDialog: WalletDialog) : Function5<Boolean, Double, Double, String, String, Unit> {
        override fun invoke(type: Boolean, data: Double, extra: Double, first: String, second: String) {
            walletDialog.progressDialog.dismiss()
        }
    }

}
