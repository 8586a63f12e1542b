/*
 * Shows a cash red-packet dialog with three screens: an unopened packet, a result screen, and a
 * doubled-result screen. updateState picks the screen and records it in currentState. setArgs must
 * run before the view is created, because createViewed chooses the first screen by whether a
 * BubbleResponse was passed in. Tapping the packet plays a reward video and calls takeBubble,
 * which fills bubbleResponse and moves to the result screen; the get button there plays another
 * video and calls takeDoubleBubble, which fills takeMoreResponse and moves to the doubled screen.
 * Every exit goes through dismiss, and onDismiss hands the canClose and resultType left by the
 * clicks to the listener.
 */
package com.tortelix.jibu.widget.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.ReceiveRedPacketBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.did.FAdsInterstitial
import com.quanefen.did.FAdsInterstitialListener
import com.quanefen.did.FAdsNative
import com.utils.library.utils.createRedPacketAnimation
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import h6.ToastUtil
import app.startup.SoundPlayer
import v5.RedPacketState

/**
 * 现金领取弹窗
 * 1。气泡点击开启出现的弹窗，也存在点击开启之前的弹窗
 **/
class ReceiveRedPacketDialog : BaseDialogFragment<ReceiveRedPacketBinding>() {

    /**
     * Holds the first-stage reward; it comes from setArgs or from the takeBubble response, and
     * playVideoAd needs it for the two double ids.
     */
    private var bubbleResponse: BubbleResponse? = null
    /**
     * Set only by a successful takeDoubleBubble response, just before the doubled screen is drawn
     * from it.
     */
    private var takeMoreResponse: PointsRedTakeMoreResponse? = null//双倍领取
    /*
    0：代表当前不领取奖励，或者 其他
    1: 代表收下奖励
    */
    private var resultType: Int = 0
    private val playDelegate by lazy {
        PlayFadsVideoDelegate.instance
    }
    private val apiService by lazy {
        ApiRequestService.INSTANCES
    }
    /**
     * Called from onDismiss, so it receives the flags as they stand when the dialog closes.
     */
    private var dismissCallback: RedPacketReceiveListener? = null
    /**
     * Passed unchanged to takeBubble in playDoubleVideoAd and used nowhere else.
     */
    private var taskId: Long? = null

    /**
     * Becomes true as soon as the packet video starts, even if that video or the request later
     * fails; onGetClick then skips its interstitial.
     */
    private var doubleRequested = false
    private var currentState: RedPacketState? = null
    /**
     * Only onGetClick sets this to false; every other exit sets true. A dismiss with no click
     * reports true together with resultType 0.
     */
    private var canClose = true

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ReceiveRedPacketBinding {
        return ReceiveRedPacketBinding.inflate(inflater)
    }

    /**
     * Must be called before the view is created, since createViewed and the video paths read these
     * fields.
     */
    fun setArgs(
        taskId: Long?,
        onDisMissCallBack: RedPacketReceiveListener,
        startResponse: BubbleResponse? = null
    ) {
        this.taskId = taskId
        this.dismissCallback = onDisMissCallBack
        this.bubbleResponse = startResponse
    }

    /**
     * Created on first use, which needs an attached context; the same progress instance is shown
     * and hidden across every video and request below.
     */
    private val progressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    /**
     * With a BubbleResponse already supplied, the packet stage is skipped and the result screen
     * shows first; otherwise the packet screen is built and a sound is loaded.
     */
    override fun createViewed() {
        if (bubbleResponse != null) {
            updateState(RedPacketState.Normal)
        } else {
            updateState(RedPacketState.Initial)
            showToast()
        }
        FAdsNative().show(mContext, "YOUR_NATIVE_AD_ID", binding.relativeLayout)
        // First tap always passes because the gap from 0 is huge. Taps at 1000 and 2000 ms differ
        // by 1000, so the second is refused; a tap at 2600 differs from 1000 by 1600, so it is
        // accepted. A refused tap does not move the timestamp.
        var lastGetClickTime = 0L
        binding.receiveBinding.btnGet.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastGetClickTime > 1500) {
                lastGetClickTime = currentTime
                // currentState is set by updateState before each screen is drawn, so this branch
                // follows whichever screen is visible.
                if (currentState == RedPacketState.Normal) {
                    TractEventObject.tractEventMap(
                        EventType.RED_RESULT.name, mapOf(
                            "click" to "去翻倍"
                        )
                    )
                    // The coroutine waits until the fragment is at least CREATED before starting
                    // the video.
                    lifecycleScope.launchWhenCreated {
                        playVideoAd()
                    }
                } else if (currentState == RedPacketState.Doubled) {
                    TractEventObject.tractEventMap(
                        EventType.RED_RESULT.name, mapOf(
                            "click" to "开心收下"
                        )
                    )
                    // resultType 1 means the reward is kept; onDismiss passes it on with canClose
                    // true.
                    resultType = 1
                    canClose = true
                    dismiss()
                }
            } else {
                ToastUtil.show(binding.receiveBinding.btnGet.context, "请勿频繁操作")
            }
        }
        binding.receiveBinding.btnGiveUp.setOnClickListener {
            onGiveUpClick(it)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Runs for every way the dialog closes, so the listener always receives the last values of
     * canClose and resultType.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.onResult(canClose, resultType)
    }

    interface RedPacketReceiveListener {
        fun onResult(canClose: Boolean, resultType: Int)
    }

    //弹窗初始化
    private fun showInitialState() {
        // Separate timestamp from the get button, with the same 1500 ms window.
        var lastClickTime = 0L
        // 点击红包：播放激励视频后领取
        binding.packetBinding.mainContent.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1500) {
                lastClickTime = currentTime
                playDoubleVideoAd()
            } else {
                ToastUtil.show(binding.packetBinding.mainContent.context, "请勿频繁操作")
            }
        }

        // Opening without a video ends the dialog through onGetClick instead of loading any
        // reward.
        binding.packetBinding.btnOpen.setOnClickListener {
            onGetClick(it)
        }

        // 加载动画
        binding.packetBinding.animationView.setImageAssetsFolder("guide/bubble/images")
        binding.packetBinding.animationView.setAnimation("guide/bubble/data.json")
        binding.packetBinding.root.also { root ->
            val circleReveal = root.findViewById<View>(2131297584) // R.id.receive_icon
            root.createRedPacketAnimation(circleReveal)
        }
        // 设置文案
        binding.packetBinding.titleText.text = "现金红包"
        binding.packetBinding.subtitleText.text = "无套路 无门槛"
    }

    /*
  点击开
   */
    private fun onGetClick(view: View) {
        // Marks this exit so the listener gets canClose false and resultType 0.
        canClose = false
        // The interstitial is shown only if no packet video was started; in either case the dialog
        // closes right after.
        if (!doubleRequested) {
            activity?.let {
                FAdsInterstitial.show(
                    it, "YOUR_INTERSTITIAL_AD_ID",
                    object : FAdsInterstitialListener {
                        override fun onInterstitialAdClosed() {}
                        override fun onInterstitialAdShowFailed(errorMsg: String) {}
                    })
            }
        }
        dismiss()
    }

    //更新UI状态
    private fun updateState(state: RedPacketState) {
        // Stored first so later button taps and onGiveUpClick test the new state.
        currentState = state
        when (state) {
            RedPacketState.Initial -> showInitialState()
            RedPacketState.Normal -> showResultNormal()
            RedPacketState.Doubled -> showResultDoubled()
        }
    }

    /*
  点击放弃
   */
    private fun onGiveUpClick(view: View) {
        // Giving up always reports canClose true and resultType 0. Tracking runs after dismiss and
        // only fires when leaving the result screen, not the doubled one.
        binding.apply {
            canClose = true
            resultType = 0
            this@ReceiveRedPacketDialog.dismiss()
            if(currentState==RedPacketState.Normal){
                TractEventObject.tractEventMap(
                    EventType.RED_RESULT.name, mapOf(
                        "click" to "放弃翻倍"
                    )
                )
            }
        }
    }

    //播放视频广告
    private fun playVideoAd() {
        // Every callback path below hides this dialog again, so it never stays visible after the
        // video ends.
        progressDialog.show()
        // Only the callback taking price, network name and scene id does any work; the others just
        // hide the progress.
        playDelegate.playRewardVideo(activity, {},
            { price, adNetworkName, scenceId ->
                if (bubbleResponse == null) {
                    progressDialog.dismiss()
                    return@playRewardVideo
                }
                // repeatOnLifecycle with CREATED cancels the request when the fragment is
                // destroyed, so the response never updates views of a closed dialog.
                lifecycleScope.launchWhenCreated {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        apiService.getBubbleConnector()
                            .takeDoubleBubble(
                                bubbleResponse!!.pointsBubble.doubleCashId,
                                bubbleResponse!!.pointsBubble.doublePointsId,
                                adNetworkName,
                                scenceId,
                                true, price.toInt(),
                                onResponse = {
                                    takeMoreResponse = it
                                    updateState(RedPacketState.Doubled)
                                    progressDialog.dismiss()
                                    TractEventObject.tractEventMap(
                                        EventType.RED_RESULT.value, mapOf(
                                            "state" to "翻倍成功"
                                        )
                                    )
                                    TractEventObject.tractEventMap(
                                        EventType.RED_RESULT.value, mapOf(
                                            "ecpm" to price
                                        )
                                    )
                                    TractEventObject.tractEventMap(
                                        EventType.RED_RESULT.value, mapOf(
                                            "number" to (takeMoreResponse?.doublePointsModel?.points ?: 0)
                                        )
                                    )
                                    TractEventObject.tractEventMap(
                                        EventType.RED_RESULT.value, mapOf(
                                            "double_number_red" to (takeMoreResponse?.doublePointsModel?.redPackets ?: 0)
                                        )
                                    )
                                },
                                onError = {
                                    progressDialog.dismiss()
                                    TractEventObject.tractEventMap(
                                        EventType.RED_RESULT.name, mapOf(
                                            "state" to "翻倍失败"
                                        )
                                    )
                                })
                    }
                }
            },
            { _, _, _, _, _ ->
                progressDialog.dismiss()
            },
            {
                // Each remaining callback hides the progress without changing state.
                progressDialog.dismiss()

            }
        )
    }

    //播放视频广告
    private fun playDoubleVideoAd() {
        // Set before the video plays, so the flag holds even if the user never finishes it.
        doubleRequested = true
        progressDialog.show()
        playDelegate.playRewardVideo(activity, {},
            { price, adNetworkName, scenceId ->
            }, { isEnd, price, _, adNetworkName, scenceId ->
                if (isEnd) {
                    // Only a video reported as ended leads to takeBubble, with price passed via
                    // toInt() and the red-packet and surprise flags both true.
                    lifecycleScope.launchWhenCreated {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            apiService.getBubbleConnector().takeBubble(
                                taskId, price.toInt(), adNetworkName, scenceId,
                                isRedPacket = true, isSurprise = true,
                                onBubble = { response ->
                                    bubbleResponse = response
                                    updateState(RedPacketState.Normal)
                                    progressDialog.dismiss()
                                    TractEventObject.tractEventMap(
                                        EventType.RED_RESULT.name, mapOf(
                                            "ecpm" to price
                                        )
                                    )
                                    TractEventObject.tractEventMap(
                                        EventType.RED_RESULT.name, mapOf(
                                            "number_red" to (bubbleResponse?.pointsBubble?.points ?: 0)
                                        )
                                    )
                                },
                                onError = {
                                    progressDialog.dismiss()
                                })
                        }
                    }
                } else {
                    // An unfinished video leaves the packet screen in place, and the packet can be
                    // tapped again.
                    progressDialog.dismiss()
                }
            }, { progressDialog.dismiss() }
        )
    }

    /**
     * Only loads a sound by raw id into SoundPlayer; no text is shown.
     */
    private fun showToast() {
        SoundPlayer.load(
            requireContext(),
            2131689474
        )
    }

    private fun showResultNormal() {
        // The packet view is hidden rather than removed, so the receive layout takes its place on
        // screen.
        binding.packetBinding.root.clearAnimation()
        binding.packetBinding.root.visibility = View.INVISIBLE
        binding.receiveBinding.root.visibility = View.VISIBLE
        // When points are missing the text is empty rather than 0.
        binding.receiveBinding.pointsText.text = (bubbleResponse?.pointsBubble?.points ?: "").toString()
        binding.receiveBinding.typeText.text = "红包"
        binding.receiveBinding.btnGet.text = "全都要"
        val redPackets = bubbleResponse?.previewModel?.redEnvelopes
        val totalCash = bubbleResponse?.previewModel?.totalCash
        binding.receiveBinding.moneyText.text = "我的现金红包：${redPackets} ≈ ${totalCash}元"
        // doublePoints defaults to 0L, so the line reads "+0" when the bubble lacks it.
        val doublePoints = bubbleResponse?.pointsBubble?.doublePoints?:0L
        binding.receiveBinding.doublePointsText.text = "+${doublePoints}"
        // The extra amount on this screen is a fixed +250, not taken from the response.
        binding.receiveBinding.extraText.text = "+250"
        TractEventObject.tractEventMap(
            EventType.RED_RESULT.name, mapOf(
                "ui_show" to "红包结算页"
            )
        )
    }

    /**
     * Draws the doubled screen from takeMoreResponse, except the main points figure, which comes
     * from bubbleResponse.
     */
    private fun showResultDoubled() {
        binding.packetBinding.root.visibility = View.INVISIBLE
        binding.packetBinding.root.clearAnimation()
        binding.receiveBinding.root.visibility = View.VISIBLE
        // Replaces the listener set in createViewed, so from here the get button calls
        // onDoubleClick without the 1500 ms throttle or click tracking.
        binding.receiveBinding.btnGet.setOnClickListener {
            onDoubleClick(it)
        }
        // gainTotalPoints from the first-stage bubble is shown, falling back to 0.
        binding.receiveBinding.pointsText.text = (bubbleResponse?.pointsBubble?.gainTotalPoints ?:0).toString()
        binding.receiveBinding.typeText.text = "红包"
        binding.receiveBinding.btnGet.text = "开心收下"
        val redPackets1 = takeMoreResponse?.previewModel?.redEnvelopes
        val totalCash1 = takeMoreResponse?.previewModel?.totalCash
        binding.receiveBinding.moneyText.text = "我的现金红包：${redPackets1} ≈ ${totalCash1}元"
        // The "double" line shows doublePointsModel.redPackets and the extra line shows
        // doublePointsModel.points, each falling back to 0.
        val doublePoints1 = takeMoreResponse?.doublePointsModel?.redPackets?:0
        binding.receiveBinding.doublePointsText.text = "+${doublePoints1}"
        val extraPoints1 =  takeMoreResponse?.doublePointsModel?.points?:0
        binding.receiveBinding.extraText.text = "+${extraPoints1}"
        // Both tips are hidden because nothing further can be unlocked from this screen.
        binding.receiveBinding.tipOne.visibility = View.GONE
        binding.receiveBinding.tipTwo.visibility = View.GONE
        TractEventObject.tractEventMap(
            EventType.RED_RESULT.name, mapOf(
                "ui_show" to "翻倍红包结算页"
            )
        )
    }

    /*
     点击双倍领取
      */
    private fun onDoubleClick(view: View) {
        // Same outcome as the Doubled branch in createViewed: the reward is kept and the dialog
        // closes with canClose true.
        binding.apply {
            canClose = true
            resultType = 1
            this@ReceiveRedPacketDialog.dismiss()
        }
    }
}
