package com.tortelix.jibu.widget.dialog

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.R
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.ReceiveGoldDialogBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.did.FAdsNative
import com.quanefen.did.FAdsNativeListenerImpl
import com.quanefen.did.FAdsNativeSize
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import h6.ToastUtil
import startup.AppStartup
import state.BubbleState
import state.DoubledState
import state.ReceiveState

class ReceiveGoldDialog : BaseDialogFragment<ReceiveGoldDialogBinding>() {


    private var redTakeMoreResponse: PointsRedTakeMoreResponse? = null
    private var bubbleResponse: BubbleResponse? = null
    private var onDismissCallBack: OnDismissCallback? =null


    private var state: ReceiveState? = null

    private val apiRequestService: ApiRequestService by lazy { ApiRequestService.INSTANCES }
    private val videoDelegate: PlayFadsVideoDelegate by lazy { PlayFadsVideoDelegate.instance }
    val nativeAd: FAdsNative by lazy { FAdsNative() }
    private val progressDialog: SimpleProgressDialog by lazy { requireContext().getShowSimpleDialogProgress() }


    private fun setState(
        newState: ReceiveState,
    ) {
        state = newState
        when (newState) {
            BubbleState -> {
                showBubbleState()
            }

            DoubledState -> {
                showDoubledPoints()
            }
        }
    }


    override fun createViewed() {

        binding.secondImageView.setOnClickListener { onGiveUpClick(it) }
            setState(BubbleState)
            // 1.5秒内重复点击只提示，不处理
            var lastClickTime = 0L
            binding.btnGetGold.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps within 1500 ms of the last accepted tap only show a toast, so one tap
                // cannot start two reward videos or dismiss twice; lastClickTime is local to this
                // view creation.
                if (currentTimeMillis - lastClickTime > 1500L) {
                    lastClickTime = currentTimeMillis
                    // The button's action follows the current state: in BubbleState it plays the
                    // reward video, in DoubledState it dismisses, and while state is still null it
                    // does nothing.
                    when (state) {
                        BubbleState -> {
                            TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, map = mapOf(Pair("click", "去翻倍")))
                            lifecycleScope.launchWhenCreated { showRewardAd() }
                        }

                        DoubledState -> {
                            TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, map = mapOf(Pair("click", "开心收下")))
                            dismiss()
                        }
                        else -> {

                        }
                    }
                } else {
                    ToastUtil.show(binding.btnGetGold.context, "请勿频繁操作")
                }
            }
        loadNativeAd()
        // This show event is keyed by the enum name, while the click and result events use its
        // value.
        TractEventObject.tractEventMap(EventType.GOLD_RESULT.name, map = mapOf(Pair("show", "展示")))
    }

    private suspend fun showRewardAd(){
        // The progress dialog is closed on success, on error, or when the video closes, whichever
        // comes first.
        progressDialog.show()
        videoDelegate.playRewardVideo(activity, onAdRewarded = { ecpm,
              adn:String, reqId:String ->

            lifecycleScope.launchWhenCreated {
                // The takeDoubleBubble call is restarted each time the lifecycle comes back to
                // CREATED, so it can run more than once per reward; the success path sets
                // DoubledState again, and the failure path only dismisses the progress dialog.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // isDouble is passed as false and ecpm is cut to an Int before the request.
                    apiRequestService.getBubbleConnector().takeDoubleBubble(
                        doubleCashId = bubbleResponse?.pointsBubble?.doubleCashId, adn = adn, reqId = reqId, isDouble = false, ecpm = ecpm.toInt(),
                        onDataSuccess = {
                            redTakeMoreResponse=it
                            setState(DoubledState)
                            progressDialog.dismiss()
                            TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, map = mapOf(Pair("state","翻倍成功")))
                        },
                        onDataError = {
                            TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, map = mapOf(Pair("state","翻倍失败")))
                            progressDialog.dismiss()

                        }
                    )
                }
            }
        }, onRewardedVideoAdClosed = {
                _, _, _, _, _ -> progressDialog.dismiss()



        })
    }

    //放弃翻倍
    private fun onGiveUpClick(view: View) {
        if (state==BubbleState){
            // The give-up event is tracked only while doubling is still offered; from DoubledState
            // the same button just closes the dialog.
            TractEventObject.tractEventMap(EventType.GOLD_RESULT.name, map = mapOf(Pair("click", "放弃翻倍")))
        }
        dismiss()
    }

    //领取双倍红包
    private fun showDoubledPoints() {
        binding.lottieView.visibility = View.GONE
        binding.btnGetGold.text = "开心收下"
      // If the response or its points is missing, this shows "+0" instead of failing.
      val  text="+${redTakeMoreResponse?.doublePointsModel?.points?:0}"
        val builder = SpannableStringBuilder(text)
        val sizeSpan = AbsoluteSizeSpan(30, true)
        // Only the first character, the "+", gets the 30dp size; the span covers index 0 to 1.
        builder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.firstTextView.text = builder
    }


    private fun showBubbleState() {


        // Unlike the doubled view, a missing value here is printed as "+null".
        val text="+${bubbleResponse?.pointsBubble?.points}"
        val builder = SpannableStringBuilder(text)
        val sizeSpan = AbsoluteSizeSpan(30, true)
        builder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.firstTextView.text = builder

        binding.lottieView.setImageAssetsFolder("guide/bubble/images")
        binding.lottieView.setAnimation("guide/bubble/data.json")
        // The `!!` throws if bubble data is absent, so setBubbleData must be called before the
        // dialog's view is created; the label shows three times the bubble points, e.g. 20 points
        // gives 60.
        binding.btnGetGold.text = "看视频再得${bubbleResponse?.pointsBubble?.points!! * 3}金币"
        binding.secondTextView.text = "我的金币：${bubbleResponse?.previewModel?.totalPoints} ≈ ${bubbleResponse?.previewModel?.exchange}元"


    }

    //加载原生小广告
    private fun loadNativeAd() {
        nativeAd.show(requireActivity(), "YOUR_NATIVE_AD_ID",
            FAdsNativeSize.NATIVE_375x255, binding.relativeLayout, object :
                FAdsNativeListenerImpl() {
                override fun onAdClose() {
                    // On close or failure the ad is destroyed and its container hidden so no blank
                    // space is left behind.
                    nativeAd.onDestroy()
                    binding.relativeLayout.visibility = View.GONE
                }

                override fun onAdFailed(s: String) {
                    nativeAd.onDestroy()
                    binding.relativeLayout.visibility = View.GONE
                }

                override fun onAdClicked() {}

                override fun onAdLoad() {}

                override fun onAdReady() {}
            },null)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's callback runs on every dismissal, whether the user gave up or accepted, and
        // before the startup task runs.
        onDismissCallBack?.onDismissed()
        AppStartup.runTask(requireContext(),task = R.string.updateTT)
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ReceiveGoldDialogBinding {
        return ReceiveGoldDialogBinding.inflate(inflater)
    }


    /**
     * This must be called before showing, since showBubbleState reads bubbleResponse during
     * createViewed.
     */
    fun setBubbleData(bubbleResponse: BubbleResponse,onDisMissCallBack: OnDismissCallback){
        this.bubbleResponse=bubbleResponse
        this.onDismissCallBack=onDisMissCallBack
    }

    interface OnDismissCallback{
        fun onDismissed()
    }
}
