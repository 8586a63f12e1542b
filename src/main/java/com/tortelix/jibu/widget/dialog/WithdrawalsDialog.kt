/*
 * Runs a full-screen cash-withdrawal flow inside one dialog fragment, swapping between a wallet
 * panel, a loading panel, a success panel and a double-reward panel. On view creation the wallet
 * panel is bound and the withdrawal-permission data is fetched into allowData behind a progress
 * dialog. A withdraw tap checks read count, minimum cash and login, then queries a device ID; the
 * ID listener refreshes the store, runs identity verification and then withdrawRed, which moves to
 * the loading panel and on success to the success panel. From there a rewarded video leads to
 * takeDoubleBubble and the double-reward panel. The nullable response fields carry data from one
 * step to the next, and rewardClaimed is handed to the dismiss callback when the dialog closes.
 */
package com.tortelix.jibu.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.ReceiveDialogBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.R
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.AllowData
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.bi.wz.FAdsView
import com.renritra.iidentifier.utils.BiDevice
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.ktxKillAppDialog
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import prefs.AppPrefs
import startup.requestInit
import state.ApplyingState
import state.DoubleRewardState
import state.ErrorState
import state.StartState
import state.WithdrawState
import state.WithdrawSuccessState
import h6.ActivityUtil
import h6.AppStore
import h6.LiveDataBus
import h6.ToastUtil
import kotlin.jvm.internal.Ref

/**
 * 提现弹窗。
 */
class WithdrawalsDialog : BaseDialogFragment<ReceiveDialogBinding>() {
    /**
     * Set by setPreviewAndCallback and read once when the wallet panel is bound, so it must be set
     * before the view is created; a null value or null totalCash also blocks the withdraw button
     * with the "not reached" toast.
     */
    private var previewResponse: PointsPrivewResponse? = null
    /**
     * Filled only by a successful getAppConfig; while it is null the withdraw button records the
     * click time and does nothing else.
     */
    private var allowData: AllowData? = null
    /**
     * Filled by a successful withdrawRed before the success panel is rendered; its cash and points
     * fill that panel and its cashId (0 when null) is sent with the double-reward request.
     */
    private var withDrawResponse: WithDrawlsResponse? = null
    /**
     * Filled by the takeDoubleBubble success callback just before DoubleRewardState is dispatched,
     * so the double-reward panel reads the new values.
     */
    private var redTakeMoreResponse: PointsRedTakeMoreResponse?=null
    /**
     * Reported to dismissCallback from onDismiss; set to true only by the double-reward confirm
     * button and reset to false by the success panel's close icon.
     */
    private var rewardClaimed = false

    private val locationManager by lazy {
        context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Resolved on first use through VideoDelegateGetter, which returns the shared delegate
     * instance.
     */
    private val videoDelegate by lazy(VideoDelegateGetter)
    /**
     * Resolved on first use through ApiServiceGetter, which returns the shared request service.
     */
    private val apiService by lazy(ApiServiceGetter)
    /**
     * One progress dialog shared by the data load, the video step and the double request; first
     * access uses requireContext, so it must happen while the fragment is attached.
     */
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }

    private var dismissCallback: DismissCallback? = null

    /**
     * Stores the preview data and the optional callback; call it before showing the dialog,
     * because createViewed renders the wallet panel from previewResponse.
     */
    fun setPreviewAndCallback(
        preview: PointsPrivewResponse,
        callback: DismissCallback? = null
    ) {
        previewResponse = preview
        this.dismissCallback = callback
    }

    /**
     * Each state other than StartState and ErrorState hides the other three panels and shows its
     * own before binding it; StartState changes no visibility and only binds the wallet panel.
     */
    private fun renderState(state: WithdrawState) {
        when (state) {
            StartState -> {
                showWalletState()
            }

            ApplyingState -> {
                binding.stateStart.root.visibility = View.GONE
                binding.loadingBinding.root.visibility = View.VISIBLE
                binding.stateSuccess.root.visibility = View.GONE
                binding.receiveNewUserBinding.root.visibility = View.GONE
                showApplyState()
            }

            ErrorState -> {
            }

            WithdrawSuccessState -> {
                binding.stateStart.root.visibility = View.GONE
                binding.loadingBinding.root.visibility = View.GONE
                binding.stateSuccess.root.visibility = View.VISIBLE
                binding.receiveNewUserBinding.root.visibility = View.GONE
                showWithdrawSuccessState()
            }

            DoubleRewardState ->{
                binding.stateStart.root.visibility = View.GONE
                binding.loadingBinding.root.visibility = View.GONE
                binding.stateSuccess.root.visibility = View.GONE
                binding.receiveNewUserBinding.root.visibility = View.VISIBLE
                showDoubleRewardState()
            }
        }
    }

    /**
     * 翻倍红包结算
     */
    private fun showDoubleRewardState() {
        // rewardClaimed is set before dismiss so onDismiss reports true to the callback.
        binding.receiveNewUserBinding.confirmButton.setOnClickListener {
            TractEventObject.tractEventMap(
                EventType.NEW_PROCESS.name,
                mapOf("new_click" to "提现开心收下")
            )
            rewardClaimed = true
            this@WithdrawalsDialog.dismiss() }
        // Shows 0 when the response, its doublePointsModel or redPackets is missing.
        binding.receiveNewUserBinding.firstTextView.text = (redTakeMoreResponse?.doublePointsModel?.redPackets ?: 0).toString()
        binding.receiveNewUserBinding.secondTextView.text="红包"
        binding.receiveNewUserBinding.confirmButton.text = "开心收下"
        binding.receiveNewUserBinding.thirdTextView.text = "我的现金红包：${redTakeMoreResponse?.previewModel?.redEnvelopes}" +
                " ≈ ${redTakeMoreResponse?.previewModel?.totalCash}元"
        // Reports that the double-reward settlement page was shown.
        TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("ui_show" to "翻倍红包结算页"))
    }

    /**
     * 等待页面
     */
    private fun showApplyState() {
        //申请进度条动画
        binding.loadingBinding.animationView.setAnimation("guide/progress/data.json")
        TractEventObject.tractEventMap(EventType.NEW_PROCESS.name,mapOf("ui_show" to "申请动画页"))
    }

    private fun playRewardVideoAd() {
        progressDialog.show()
        // The reward lambda runs the double-reward step in lifecycleScope with launchWhenCreated,
        // so it is held back while the fragment is below CREATED; the last lambda, and the close
        // lambda for a video left before its end, close the progress dialog.
        videoDelegate.playRewardVideo(activity, { progressDialog.dismiss() }, { reward, adn, reqId ->

            doubleRedLifecycleCoroutine(reward, adn, reqId) }, { isEnd, _, _, _, _ -> if (!isEnd) progressDialog.dismiss() }, { progressDialog.dismiss() })
    }

    /**
     * 钱包主界面
     */
    private fun showWalletState() {
        // Starts the reward-data request before binding the page, so the progress dialog covers
        // the loading; an error only closes the progress dialog.
        loadRewardDataAsync()
        //总金额
        binding.stateStart.messageText.text = previewResponse?.totalCash.toString()
        // A fresh LongRef starts at 0, so the first tap always passes the 1000 ms check (now minus
        // 0 exceeds 1000); later taps closer than 1000 ms get the "请勿频繁操作" toast.
        binding.stateStart.actionButton.setOnClickListener(WithdrawClickListener(Ref.LongRef(), 1000L, true, binding.stateStart.actionButton, this))
        // Reports the close tap, then closes the whole dialog without changing rewardClaimed.
        binding.stateStart.firstImage.setOnClickListener {
            TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("click" to "关闭钱包"))

            this@WithdrawalsDialog.dismiss()
        }
        // The cash total is reported only when it is present.
        previewResponse?.totalCash?.let { TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("number" to it)) }
        TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("ui_show" to "进入钱包页"))
    }

    /**
     * 提现成功
     */
    private fun showWithdrawSuccessState() {
        // The amount text is fixed; only its first character, the plus sign, is resized.
        val money = "+200"
        val spannableBuilder = SpannableStringBuilder(money)
        // 20 with dip set to true means 20 dp, and the span covers index 0 to 1 of "+200".
        val absSpan = AbsoluteSizeSpan(20, true)
        spannableBuilder.setSpan(absSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.stateSuccess.firstTextView.text = spannableBuilder
        // Falls back to "0" when there is no withdraw response, e.g. cash 1.5 gives "提现1.5元成功".
        binding.stateSuccess.secondTextView.text = "提现" + (withDrawResponse?.cash?.toString()?:"0") + "元成功"
        // Points fall back to 0, giving "看视频再得0红包" when the response is missing.
        binding.stateSuccess.confirmButton.text = "看视频再得" + ((withDrawResponse?.points)?:0) + "红包"
        binding.stateSuccess.firstImageView.setOnClickListener {
            TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("click" to "关闭额外领取提现奖励"))

            // Leaving from the success panel reports rewardClaimed as false.
            rewardClaimed = false
            this@WithdrawalsDialog.dismiss()
        }

        // Same debounce as the withdraw button: a new LongRef, 1000 ms interval and a toast on
        // rapid taps.
        binding.stateSuccess.confirmButton.setOnClickListener(RedCashClickListener(Ref.LongRef(), 1000L, true, binding.stateSuccess.confirmButton, this))
        TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("ui_show" to "提现成功页"))

    }

    /**
     * Initialises through requestInit on the host activity, then starts the device-ID query with
     * the channel meta value; the result goes to ShumengIdListener, which continues the withdrawal
     * chain. Nothing happens if activity or mContext is null.
     */
    private fun requestShumengIdAsync() {
        activity?.let { activity -> requestInit(activity) {
            mContext?.let {
                GeneralBiTractUtils.tractEventJson("shumeng_id", hashMapOf("start" to "开始调用"))
                Main.getQueryID(it, BiDevice.getMetaValue(it, "CHANNEL"), "optMsg", 1, ShumengIdListener(it,this@WithdrawalsDialog))
            }
        } }
    }

    /**
     * Inflated without a parent; the window is sized later in onResume.
     */
    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): ReceiveDialogBinding =
        ReceiveDialogBinding.inflate(inflater)

    /**
     * Registers the withdraw button with FAdsView under "all_cash" before rendering the start
     * state, which also starts the permission load.
     */
    override fun createViewed() {
        mContext?.let { FAdsView.report(it, binding.stateStart.actionButton, "all_cash") }

        renderState(StartState)
    }

    /**
     * Closes the shared progress dialog before the fragment itself, so a pending load or video
     * step cannot leave it on screen; every close path in this class goes through here.
     */
    override fun dismiss() {
        progressDialog.dismiss()
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs after the base handling and passes the final rewardClaimed value to the caller's
     * callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.onDismissed(rewardClaimed)
    }

    /**
     * Forces the dialog window to full width and height on every resume, before the base resume
     * runs.
     */
    override fun onResume() {
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        super.onResume()
    }

    /**
     * Receives whether the double reward was accepted when the dialog closes.
     */
    interface DismissCallback {
        fun onDismissed(rewardClaimed: Boolean)
    }

    /**
     * Subscribes to the "WX_LOGIN" bus before sending the auth request, so a result posted on
     * return from WeChat is not missed; each click replaces the observer tied to owner.
     */
    class WxLoginClickListener(val owner: LifecycleOwner, val context: Context, val dialog: WithdrawalsDialog) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, which: Int) {
            // Any earlier observer registered for this owner is removed first, so repeated taps on
            // the prompt leave only one observer.
            val loginData = LiveDataBus.get().with("WX_LOGIN", Boolean::class.java)
            loginData.removeObservers(owner)
            loginData.observe(owner, WxLoginObserver(dialog))

            // The app is registered with the same app id before an auth request is sent.
            val api = WXAPIFactory.createWXAPI(context, AppPrefs.wxAppId(),true)
            api?.let { api ->
                api.registerApp(AppPrefs.wxAppId())
                // Without WeChat only a toast is shown; the observer stays registered for later
                // results.
                if (!api.isWXAppInstalled) {
                    ToastUtil.show(context,"没有安装微信")
                } else {
                    val req = SendAuth.Req()
                    // The state value travels with the request and comes back with the auth
                    // response.
                    req.scope = "snsapi_userinfo"
                    req.state = "inland_weather_wx_state"
                    api.sendReq(req)
                }
            }
        }
    }

    /**
     * Reacts to the "WX_LOGIN" bus value posted after the WeChat auth round trip.
     */
    class WxLoginObserver(val dialog: WithdrawalsDialog) : Observer<Boolean> {

        override fun onChanged(t: Boolean) {
            onWxLoginResult(t)
        }

        private fun onWxLoginResult(success: Boolean) {
            // On success the device-ID query starts directly, without the requestInit step used by
            // requestShumengIdAsync; on failure or cancel the dialog closes.
            if(success) {
                //登陆成功，调用数盟sdk
                dialog.context?.let {
                    GeneralBiTractUtils.tractEventJson("shumeng_id", hashMapOf("start" to "开始调用"))
                    Main.getQueryID(it, BiDevice.getMetaValue(it, "CHANNEL"), "optMsg", 1, ShumengIdListener(it, dialog))
                }
            } else {
                //取消登陆
                dialog.dismiss()
            }
        }
    }

    /**
     * Shows the progress dialog first; getAppConfig closes it in both its success and error
     * callbacks.
     */
    private fun loadRewardDataAsync() {
        //显示进度条
        progressDialog.show()
        // The request waits until the fragment reaches at least CREATED.
        lifecycleScope.launchWhenCreated { getAppConfig() }
    }

    /**
     * Used as the lazy initializer for apiService.
     */
    private object ApiServiceGetter : () -> ApiRequestService {
        override fun invoke(): ApiRequestService {
            return ApiRequestService.INSTANCES
        }
    }

    /**
     * Used as the lazy initializer for videoDelegate.
     */
    private object VideoDelegateGetter : () -> PlayFadsVideoDelegate {
        override fun invoke(): PlayFadsVideoDelegate {
            return PlayFadsVideoDelegate.instance
        }
    }

    /** 阅读阶段提示关闭后的处理。 */
    private fun loadRewardData() {
        // Closing the last-step tip closes this dialog too, leaving rewardClaimed unchanged.
        dismiss()
    }

    /** 获取数盟 DID，回调中继续登录流程。 */
    private fun requestShumengId() {
        // Entry point used by the withdraw button once the user is logged in.
        requestShumengIdAsync()
    }

    /** 在宿主生命周期内发起微信登录。 */
    private fun wxLogin(context: Context) {
        val owner: Any = context
        when (owner) {
            is AppCompatActivity -> owner.lifecycleScope.launchWhenCreated {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { loginConnect() }
            }
            is Fragment -> owner.lifecycleScope.launchWhenCreated {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { loginConnect() }
            }
        }
    }

    private fun loginConnect() {
        AppStore.refresh()
        apiService.userConnector.login(true, requireContext(), WxLoginSuccessCallback(this), DialogDismissCallback(this))
    }

    /**
     * Refreshes the store before identity verification; repeatOnLifecycle runs redCashLogin
     * whenever the fragment is at least CREATED and returns once the lifecycle is destroyed.
     */
    private fun showAfterLaunch() {
        AppStore.refresh()
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { redCashLogin() }
        }
    }

    private fun redCashLogin() {
        // Identity verification needs a FragmentActivity host; with any other context the chain
        // stops here.
        if (mContext !is FragmentActivity) return
        TractEventObject.tractEventMap(EventType.RED_CASH.value, mapOf("click" to "全部提现"))
        val userConnector = apiService.userConnector
        // takeInner and dialogKillApp are passed as the two callbacks of identity verification.
        userConnector.startIdentify(mContext as FragmentActivity, ::takeInner, ::dialogKillApp)
    }


    /** “全部提现”按钮的点击处理，带点击防抖。 */
    private class WithdrawClickListener(
        private val lastClick: Ref.LongRef,
        private val interval: Long,
        private val showTip: Boolean,
        private val anchor: View,
        private val dialog: WithdrawalsDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // The time is stored before any other check, so even a silent return below counts
            // toward the debounce.
            if (now - lastClick.element > interval) {
                lastClick.element = now
                if (dialog.allowData == null) return
                TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("click" to "全部提现按钮"))
                // Checks run in order: read count below 4 opens the last-step tip, then cash under
                // 0.3 or missing shows a toast, then logged-in users go to the device-ID query and
                // others get the WeChat prompt. Example: recordValue 5 and totalCash 0.25 ends at
                // the toast.
                if (dialog.allowData!!.recordValue < 4) {
                    // 阅读条数不足时先提示最后一步
                    val tipDialog = LastStepTipDialog()
                    tipDialog.configure(dialog.allowData!!.recordValue, LastStepConfirmListener(dialog))
                    tipDialog.show(dialog.parentFragmentManager, "lastStepTipDialog")
                } else if (dialog.previewResponse?.totalCash?.let { it < 0.3 } ?: true) {
                    dialog.mContext?.let { ToastUtil.show(it, "暂未达到提现额度") }
                } else if (AppPrefs.isLoggedIn()) {
                    dialog.requestShumengId()
                } else {
                    val context = dialog.requireContext()
                    val yes = context.getString(R.string.dialog_wx_yes)
                    val cancel = context.getString(R.string.dialog_wx_cancel)
                    // The dialog itself serves as the lifecycle owner for the login observer.
                    ActivityUtil.showDialog(context, "请先进行微信登录", yes, cancel, WxLoginClickListener(dialog, context, dialog))
                }
            } else if (showTip) {
                ToastUtil.show(anchor.context, "请勿频繁操作")
            }
        }
    }

    /** 阅读阶段提示弹窗的关闭回调。 */
    class LastStepConfirmListener(private val dialog: WithdrawalsDialog) : LastStepTipDialog.CloseCallback {
        /**
         * Continues with loadRewardData, which closes this dialog.
         */
        override fun onClosed() {
            dialog.loadRewardData()
        }
    }

    /**
     * 微信登录成功后提示，已登录时继续获取数盟 DID。
     */
    internal class WxLoginSuccessCallback(private val dialog: WithdrawalsDialog) : () -> kotlin.Unit {
        override fun invoke() {
            dialog.context?.let { ToastUtil.show(it, dialog.getString(com.utils.library.R.string.login_wx_success)) }
            if (AppPrefs.isLoggedIn()) dialog.requestShumengId()
        }
    }

    /**
     * 登录失败时关闭弹窗。
     */
    internal class DialogDismissCallback(private val dialog: WithdrawalsDialog) : (String) -> kotlin.Unit {
        override fun invoke(it: String) {
            dialog.dismiss()
        }
    }

    /**
     * 数盟 DID 回调：上报并保存 DID，然后在宿主生命周期内继续登录。
     */
    class ShumengIdListener(private val context: Context, private val dialog: WithdrawalsDialog) : Listener {
        /**
         * The ID is reported as an empty string when null and stored only when present.
         */
        override fun handler(did: String?) {
            GeneralBiTractUtils.tractEventJson("shumeng_id", mapOf("id" to did.orEmpty()))
            // The DID is reported, and stored when present, before the login chain continues.
            did?.let { AppStore.setDid(it) }
            val owner: Any = context
            // When context is an AppCompatActivity, showAfterLaunch runs in that activity's
            // lifecycleScope; otherwise the chain ends here.
            when (owner) {
                is AppCompatActivity -> owner.lifecycleScope.launchWhenCreated {
                    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { dialog.showAfterLaunch() }
                }
                is Fragment -> owner.lifecycleScope.launchWhenCreated {
                    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { dialog.showAfterLaunch() }
                }
            }
        }
    }

    private suspend fun createdLifecycleCollector() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            getAppConfig()
        }
    }

    /**
     * Receives the reward callback's three values: reward becomes ecpm, adn the source tag and
     * reqId the ad slot.
     */
    private fun doubleRedLifecycleCoroutine(ecpm: Double, sourceTag: String, adSlot: String) {
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                DoubleCallbackWithFinalCloseCoroutine(ecpm, sourceTag, adSlot)
            }
        }
    }

    private suspend fun DoubleCallbackWithFinalCloseCoroutine(ecpm: Double, sourceTag: String, adSlot: String) {
        // The ecpm is truncated by toInt, e.g. 12.9 is sent as 12; on failure only the progress
        // dialog closes and the success panel stays.
        apiService.bubbleConnector
            .takeDoubleBubble(
                withDrawResponse?.cashId ?: 0L,
                null,
                sourceTag,
                adSlot,
                true,
                ecpm.toInt(),
                { response ->
                    redTakeMoreResponse = response
                    // The response is stored before the dispatch so the double-reward panel binds
                    // the new values.
                    dispatchState(DoubleRewardState)
                    progressDialog.dismiss()
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "翻倍成功"))
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("ecpm" to ecpm))
                    TractEventObject.tractEventMap(
                        EventType.RED_CASH.name,
                        mapOf("number" to (redTakeMoreResponse?.doublePointsModel?.points ?: 0))
                    )
                },
                {
                    progressDialog.dismiss()
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "翻倍失败"))
                },
            )
    }

    /**
     * 刷新后重新查询
     */
    private fun refreshAndReload() {
        AppStore.refresh()
        lifecycleScope.launchWhenCreated {
            createdLifecycleCollector()
        }
    }

    private fun initData() {
        lifecycleScope.launchWhenCreated {
            createdLifecycleCollector()
        }
    }

    /**
     * 查询提现许可
     */
    private suspend fun getAppConfig() {
        // Either outcome closes the progress dialog; on error allowData stays null and the
        // withdraw button stays silent.
        apiService.rewardedConnector.fetchRewardedInfo({
            allowData = it
            progressDialog.dismiss()
        }, {
            progressDialog.dismiss()
        })
    }

    /**
     * 发起提现
     */
    private fun takeInner() {
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The loading panel is shown before the request, then replaced by the success
                // panel or by closing the dialog.
                dispatchState(ApplyingState)
                apiService.cashConnector.withdrawRed(
                    weixinId = AppPrefs.getWeixinId(),
                    onSuccess = { response ->
                        TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "提现成功"))
                        withDrawResponse = response
                        dispatchState(WithdrawSuccessState)
                    },
                    onError = { errorMsg ->
                        activity?.let {
                            // The error message is shown in a separate tip dialog on the host
                            // activity, which outlives this one.
                            TipDialog().apply {
                                setContent(errorMsg)
                                show(it.supportFragmentManager, "tipDialog")
                            }
                            TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "提现失败"))
                        }
                        dismiss()
                    }
                )
            }
        }
    }

    private fun dialogKillApp() {
        // Passed as the failure callback of identity verification and opens the kill-app dialog.
        requireContext().ktxKillAppDialog()
    }

    /**
     * 状态处理
     */
    private fun dispatchState(state: WithdrawState) {
        // Single entry point for state changes; it renders synchronously.
        renderState(state)
    }

    companion object {
        /**
         * Lets the nested click listener reach the private playRewardVideoAd.
         */
        private fun playRewardVideo(dialog: WithdrawalsDialog) {
            dialog.playRewardVideoAd()
        }

        /**
         * 点击事件
         */
        class RedCashClickListener(
            private val lastClickedTime: Ref.LongRef,
            private val tipIntervalMillis: Long,
            private val isOpenRedCashIntervalTip: Boolean,
            private val view: View,
            private val dialog: WithdrawalsDialog
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                val timeNow = System.currentTimeMillis()
                // Only a tap more than tipIntervalMillis after the last accepted one starts the
                // video; with a 1000 ms interval, taps at 0 and 600 ms give one video and one
                // toast.
                if (timeNow - lastClickedTime.element > tipIntervalMillis) {
                    lastClickedTime.element = timeNow
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("click" to "额外获取提现奖励"))
                    playRewardVideo(dialog)
                } else {
                    if (isOpenRedCashIntervalTip) {
                        ToastUtil.show(view.context, "请勿频繁操作")
                    }
                }
            }
        }
    }
}
