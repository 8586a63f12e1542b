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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.shuzilm.core.Main
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.ReceiveDialogBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.AllowData
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.bi.wz.FAdsView
import com.renritra.iidentifier.utils.BiDevice
import com.utils.library.utils.getShowSimpleDialogProgress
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
import h6.LiveDataBus
import h6.ToastUtil

class WithdrawalsDialog : BaseDialogFragment<ReceiveDialogBinding>() {
    private var previewResponse: PointsPrivewResponse? = null
    private var allowData: AllowData? = null
    private var withDrawResponse: WithDrawlsResponse? = null
    private var redTakeMoreResponse: PointsRedTakeMoreResponse?=null
    private var rewardClaimed = false

    /**
     * The cast is non-null, so reading this property when the fragment is detached (context null)
     * throws instead of yielding null.
     */
    private val locationManager by lazy {
        context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Function objects stand in for lambdas; each delegate is created once, on first use.
     */
    private val videoDelegate by lazy(VideoDelegateGetter)
    private val apiService by lazy(ApiServiceGetter)
    /**
     * requireContext throws if first touched while detached, so the first show must happen while
     * attached.
     */
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }

    private var dismissCallback: DismissCallback? = null

    fun setPreviewAndCallback(
        preview: PointsPrivewResponse,
        callback: DismissCallback? = null
    ) {
        previewResponse = preview
        this.dismissCallback = callback
    }

    /**
     * Each state that changes the page hides the other three root views so only one section is
     * visible; StartState and ErrorState leave visibility as the layout set it.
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
        binding.receiveNewUserBinding.btnGet.setOnClickListener {
            TractEventObject.tractEventMap(
                EventType.NEW_PROCESS.name,
                mapOf("new_click" to "提现开心收下")
            )
            // Set before dismiss so onDismiss passes true to the callback; the success page's
            // close button sets it back to false.
            rewardClaimed = true
            this@WithdrawalsDialog.dismiss() }
        // Falls back to 0 when the double-reward data has not arrived; the line below prints
        // "null" for a missing previewModel instead.
        binding.receiveNewUserBinding.tvRedCount.text = (redTakeMoreResponse?.doublePointsModel?.redPackets ?: 0).toString()
        binding.receiveNewUserBinding.tvRedType.text="红包"
        binding.receiveNewUserBinding.btnGet.text = "开心收下"
        binding.receiveNewUserBinding.tvRedInfo.text = "我的现金红包：${redTakeMoreResponse?.previewModel?.redEnvelopes}" +
                " ≈ ${redTakeMoreResponse?.previewModel?.totalCash}元"
        TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("ui_show" to "翻倍红包结算页"))
    }

    /**
     * 等待页面
     */
    private fun showApplyState() {
        //申请进度条动画
        binding.loadingBinding.lavLoading.setAnimation("guide/progress/data.json")
        TractEventObject.tractEventMap(EventType.NEW_PROCESS.name,mapOf("ui_show" to "申请动画页"))
    }

    private fun playRewardVideoAd() {
        progressDialog.show()
        // The reward lambda runs the double-reward step in lifecycleScope with launchWhenCreated,
        // so it is held back while the fragment is below CREATED; the last lambda closes the
        // progress dialog.
        videoDelegate.playRewardVideo(activity, {}, { reward, adn, reqId ->

            lifecycleScope.launchWhenCreated(DoubleRedLifecycleCoroutine(
                this@WithdrawalsDialog, this@WithdrawalsDialog, reward, adn, reqId
            )) }, IgnoreArgsCallback, { progressDialog.dismiss() })
    }

    /**
     * 钱包主界面
     */
    private fun showWalletState() {
        // Starts the reward-data request before binding the page, so the progress dialog covers
        // the loading; an error ends in DismissOnErrorCallback.
        loadRewardDataAsync()
        //总金额
        binding.stateStart.tvMoney.text = previewResponse?.totalCash.toString()
        // Debounced so repeated taps do not start several ID queries at once.
        binding.stateStart.btnGet.setDebouncedClickListener {
            TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("click" to "开始高额提现"))

            requestShumengIdAsync()
        }
        binding.stateStart.ivClose.setOnClickListener {
            TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("click" to "关闭钱包"))

            this@WithdrawalsDialog.dismiss()
        }
        previewResponse?.totalCash?.let { TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("number" to it)) }
        TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("ui_show" to "进入钱包页"))
    }

    /**
     * 提现成功
     */
    private fun showWithdrawSuccessState() {
        // The "+" at index 0 gets the 20dp span below, so the amount shows at the view's own size
        // while only the sign is resized; the amount is fixed text, not read from
        // withDrawResponse.
        val money = "+200"
        val spannableBuilder = SpannableStringBuilder(money)
        val absSpan = AbsoluteSizeSpan(20, true)
        spannableBuilder.setSpan(absSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.stateSuccess.tvAddMoney.text = spannableBuilder
        binding.stateSuccess.tvDesc1.text = "提现" + (withDrawResponse?.cash?.toString()?:"0") + "元成功"
        binding.stateSuccess.continueVideo.text = "看视频再得" + ((withDrawResponse?.points)?:0) + "红包"
        binding.stateSuccess.ivClose.setOnClickListener {
            TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("click" to "关闭额外领取提现奖励"))

            rewardClaimed = false
            this@WithdrawalsDialog.dismiss()
        }

        binding.stateSuccess.continueVideo.setDebouncedClickListener {
            TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("click" to "观看视频领取红包"))

            playRewardVideoAd()
        }
        TractEventObject.tractEventMap(EventType.RED_CASH.name,mapOf("ui_show" to "提现成功页"))

    }

    private fun requestShumengIdAsync() {
        // The query runs only after requestInit finishes for the activity; if the activity or
        // mContext is gone, nothing is sent and no event is logged.
        activity?.let { activity -> requestInit(activity) {
            mContext?.let {
                GeneralBiTractUtils.tractEventJson("shumeng_id", hashMapOf("start" to "开始调用"))
                Main.getQueryID(it, BiDevice.getMetaValue(it, "CHANNEL"), "optMsg", 1, ShumengCallback(it,this@WithdrawalsDialog))
            }
        } }
    }

    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): ReceiveDialogBinding =
        ReceiveDialogBinding.inflate(inflater)

    override fun createViewed() {
        mContext?.let { FAdsView.report(it, binding.stateStart.btnGet, "all_cash") }

        renderState(StartState)
    }

    /**
     * The progress dialog is shown by loadRewardDataAsync and playRewardVideoAd and is a separate
     * window, so it is closed here first or it would stay on screen after this dialog goes.
     */
    override fun dismiss() {
        progressDialog.dismiss()
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports rewardClaimed from onDismiss rather than dismiss, so the callback also fires
        // when the dialog closes by back press or outside touch, with whatever flag value was last
        // set.
        dismissCallback?.onDismissed(rewardClaimed)
    }

    /**
     * Sets the window to full screen on each resume, before super.onResume, so the layout fills
     * the screen whenever the dialog comes back.
     */
    override fun onResume() {
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        super.onResume()
    }

    interface DismissCallback {
        fun onDismissed(rewardClaimed: Boolean)
    }

    /**
     * Subscribes to the "WX_LOGIN" bus before sending the auth request, so a result posted on
     * return from WeChat is not missed; each click adds another observer tied to owner.
     */
    class WxLoginClickListener(val owner: LifecycleOwner, val context: Context, val dialog: WithdrawalsDialog) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, which: Int) {
            LiveDataBus.get().with("WX_LOGIN", Boolean::class.java)
                .observe(owner, WxLoginObserver(dialog))

            val api = WXAPIFactory.createWXAPI(context, AppPrefs.wxAppId(),true)
            api?.let { api ->
                api.registerApp(AppPrefs.wxAppId())
                // Without WeChat installed only a toast is shown and the dialog stays open.
                if (!api.isWXAppInstalled) {
                    ToastUtil.show(context,"没有安装微信")
                } else {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // This state string travels with the auth request and comes back with the
                    // response.
                    req.state = "inland_weather_wx_state"
                    api.sendReq(req)
                }
            }
        }
    }

    class WxLoginObserver(val dialog: WithdrawalsDialog) : Observer<Boolean> {

        override fun onChanged(t: Boolean) {
            onWxLoginResult(t)
        }

        /**
         * A failed or cancelled login dismisses the dialog; on success the ID query runs only
         * while the dialog still has a context.
         */
        private fun onWxLoginResult(success: Boolean) {
            if(success) {
                //登陆成功，调用数盟sdk
                dialog.context?.let {
                    GeneralBiTractUtils.tractEventJson("shumeng_id", hashMapOf("start" to "开始调用"))
                    Main.getQueryID(it, BiDevice.getMetaValue(it, "CHANNEL"), "optMsg", 1, ShumengQueryCallback(it, dialog))
                }
            } else {
                //取消登陆
                dialog.dismiss()
            }
        }
    }

    /**
     * dialog must be assigned before the first onChanged, or the lateinit read throws.
     */
    class ShumengObserver : Observer<Boolean> {
        lateinit var dialog: WithdrawalsDialog

        override fun onChanged(t: Boolean) {
            onWxLoginResult(t)
        }

        private fun onWxLoginResult(success: Boolean) {
            if(success) {
                //登陆成功，调用数盟sdk
                dialog.context?.let {
                    GeneralBiTractUtils.tractEventJson("shumeng_id", hashMapOf("start" to "开始调用"))
                    Main.getQueryID(it, BiDevice.getMetaValue(it, "CHANNEL"), "optMsg", 1, ShumengQueryCallback(it, dialog))
                }
            } else {
                //取消登陆
                dialog.dismiss()
            }
        }
    }

    private fun loadRewardDataAsync() {
        //显示进度条
        progressDialog.show()
        // launchWhenCreated keeps the request from starting until the fragment reaches CREATED.
        lifecycleScope.launchWhenCreated { ApiRequestService.INSTANCES.rewardedConnector.request(AllowDataHandler(this@WithdrawalsDialog),
            DismissOnErrorCallback(this@WithdrawalsDialog)) }
    }

    private object ApiServiceGetter : () -> ApiRequestService {
        override fun invoke(): ApiRequestService {
            return ApiRequestService.INSTANCES
        }
    }

    private object VideoDelegateGetter : () -> PlayFadsVideoDelegate {
        override fun invoke(): PlayFadsVideoDelegate {
            return PlayFadsVideoDelegate.instance
        }
    }
}
