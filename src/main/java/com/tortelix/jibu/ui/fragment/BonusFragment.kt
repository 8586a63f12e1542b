package com.tortelix.jibu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.R
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.FragmentBonusBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.tortelix.jibu.model.viewmodel.BonusFragmentViewModel
import com.tortelix.jibu.ui.MainActivity
import com.tortelix.jibu.ui.activity.WebAdsActivity
import com.tortelix.jibu.ui.activity.welfare.BonusExtractActivity
import com.tortelix.jibu.widget.PopGoldView
import com.tortelix.jibu.widget.dialog.ReceiveRedPacketDialog
import com.tortelix.jibu.widget.dialog.SignInDouebleDialog
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.net.okcore.OkHttpClientSingle
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.AdConstant
import com.utils.library.utils.ktxGetColor
import com.utils.library.utils.ktxGetDrawable
import com.utils.library.utils.toastContent
import app.state.observeList
import reward.state.SignViewResult
import h6.ToastUtil

/**
 * Shows the daily sign-in strip, the payout summary and the collectable gold bubbles, and requests
 * fresh data from the view model on each resume.
 */
class BonusFragment : AbstractBaseFragment<FragmentBonusBinding, BonusFragmentViewModel>() {
    private val signInDialog by lazy { SignInDouebleDialog() }
    /**
     * Each of the seven sign-in lists is indexed by the position of a record in checkinRecords, so
     * a response with more than seven records would throw an IndexOutOfBounds.
     */
    private val signIconViews by lazy {
        listOf<ImageView>(
            binding.imgSignIcon1,
            binding.imgSignIcon2,
            binding.imgSignIcon3,
            binding.imgSignIcon4,
            binding.imgSignIcon5,
            binding.imgSignIcon6,
            binding.imgSignIcon7
        )
    }
    private val signTipViews by lazy {
        listOf<TextView>(
            binding.txtSignTip1,
            binding.txtSignTip2,
            binding.txtSignTip3,
            binding.txtSignTip4,
            binding.txtSignTip5,
            binding.txtSignTip6,
            binding.txtSignTip7
        )
    }

    private val dayTitleViews by lazy {
        listOf<TextView>(
            binding.txtDay1Title,
            binding.txtDay2Title,
            binding.txtDay3Title,
            binding.txtDay4Title,
            binding.txtDay5Title,
            binding.txtDay6Title,
            binding.txtDay7Title
        )
    }

    /**
     * The order here is the slot order used by BonusPullResult: the popResponses at index 0 goes
     * to imageView1, index 1 to imageView5, and so on. More than six popResponses would overflow
     * this list.
     */
    private val goldViews by lazy {
        listOf<ImageView>(
            binding.imageView1,
            binding.imageView5,
            binding.imageView2,
            binding.imageView6,
            binding.imageView3,
            binding.imageView7
        )
    }
    private var bonusShowResponse: BonusShowResponse? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBonusBinding {
        return FragmentBonusBinding.inflate(inflater)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtExtractCash -> {//提现
                bonusShowResponse?.let {
                    mContext?.let { ctx ->
                        BonusExtractActivity.start(it, ctx)
                    }
                }
            }
            R.id.txtCheckAll -> {
                TractEventObject.tractEventMap(
                    EventType.DIVIDEND_RECEIVE.value,
                    mapOf("click" to "全部收取分红")
                )
                goldViews.forEach {
                    // Every view in this list is cast to PopGoldView, so the layout must declare
                    // all six as PopGoldView or this cast throws.
                    it as PopGoldView
                    // Only visible bubbles hold a takeId from the latest pull, so hidden ones are
                    // not animated.
                    if (it.visibility == View.VISIBLE) {
                        it.playAnimation()
                    }
                }

                binding.txtTakeAllTip.visibility = View.GONE

                // The bulk collection is requested only after the rewarded video reports a reward.
                // Id 0 with the flag set to true asks for every bubble at once.
                PlayFadsVideoDelegate.instance.playRewardVideo(mActivity, onAdRewarded = { _, adn, reqId ->
                    lifecycleScope.launchWhenCreated {
                        // Because of repeatOnLifecycle, the block restarts each time the lifecycle
                        // climbs back to CREATED, so the request can run more than once for a
                        // single reward.
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            mViewmodel.takeCash(0, true)
                        }
                    }
                })
            }

            R.id.txtTip -> {
                mContext?.let {
                    WebAdsActivity.start(
                        it,
                        "https://share.example/product/terms/steps/shuoming.html"
                    )
                }
            }
            R.id.layoutEnvelopItem -> {//拆红包
                TractEventObject.tractEventMap(
                    EventType.DIVIDEND_PARADISE.value,
                    mapOf("Unpack_red" to "拆红包click")
                )
                showRedPacketDialog()
            }
            R.id.layoutWebItem -> {//打开大转盘
                TractEventObject.tractEventMap(
                    EventType.DIVIDEND_PARADISE.value,
                    mapOf("big_game" to "大转盘click")
                )
                val turableUrl = AdConstant.web3
                // An empty web3 URL means there is no wheel page to open yet. In that case no task
                // is reported and the user is asked to try again later.
                if(turableUrl.isNotEmpty()){
                    WebAdsActivity.start(requireContext(), turableUrl)
                    ApiRequestService.INSTANCES.userConnector.reportTask(OkHttpClientSingle.okhttpClient, 1)
                }else toastContent("请稍后再试")

            }
            R.id.layoutVideoItem -> {
                TractEventObject.tractEventMap(
                    EventType.DIVIDEND_PARADISE.value,
                    mapOf("watch_video" to "看视频click")
                )
                (mActivity as MainActivity).selectTab(0)
            }
        }
    }

    override fun onFragmentViewCreated(view: View, bundle: Bundle?) {
        // txtCheckAll is left out on purpose. Its listener is attached or removed in
        // BonusPullResult, depending on whether any bubbles exist.
        setViewClickListener(
            arrayOf(
                binding.txtExtractCash,
                binding.txtTip,
                binding.layoutEnvelopItem,
                binding.layoutWebItem,
                binding.layoutVideoItem
            )
        )

        goldViews.forEach {
            it as PopGoldView
            it.setClickListener {
                if (it.id == R.id.boxPopGold) {
                    binding.txtAllTip.visibility = View.GONE
                }
                lifecycleScope.launchWhenCreated {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        // Collects the single bubble that was tapped, using the takeId assigned
                        // during the last BonusPullResult.
                        mViewmodel.takeCash(it.takeId, false)
                    }
                }
            }
        }
        listenState()
    }

    private fun listenState() {
        observeList(mViewmodel.events, this) {
            when (it) {
                is SignViewResult.SignListData -> {
                    val days = it.signListResponse.checkinRecords
                    // Completed days get the closed background and the collected label. Pending
                    // days use the large icon at index 2 and on the last day, and the normal icon
                    // everywhere else.
                    days.forEachIndexed { index, signModelResponse ->
                        if (signModelResponse.pointsInfo.pointsStatus == "COMPLETED") {
                            signIconViews[index].background =
                                mContext?.ktxGetDrawable(R.mipmap.bg_sign_close)
                            signTipViews[index].text = "已领取"
                        } else {
                            mContext?.let {
                                signTipViews[index].setTextColor(it.ktxGetColor(com.utils.library.R.color.text_black_333333))
                            }

                            signIconViews[index].background = mContext?.ktxGetDrawable(
                                if (index == 2 || index == days.size - 1) R.mipmap.bg_sign_icon_show_lg
                                else R.mipmap.bg_sign_icon_show
                            )
                        }
                    }
                    mContext?.let { ctx ->
                        binding.btnSign.background =
                            ContextCompat.getDrawable(ctx,if(!it.signListResponse.todayCheckedIn)R.drawable.bg_sign_up else R.drawable.bg_sign_close)
                    }

                    // checkinDays is counted from one, so day N maps to index N-1. For example,
                    // checkinDays = 3 highlights index 2 with that day's points. Zero skips the
                    // highlight.
                    if (it.signListResponse.checkinDays > 0) {
                        val index = it.signListResponse.checkinDays - 1
                        signTipViews[index].text =
                            "+${it.signListResponse.checkinRecords[index].pointsInfo.point}"
                        mContext?.let {
                            signTipViews[index].setTextColor(it.ktxGetColor(R.color.app_main_color))
                            dayTitleViews[index].setTextColor(it.ktxGetColor(R.color.app_main_color))
                        }
                    }
                    // The debounce timestamp lives inside this closure. It starts again from zero
                    // each time a new sign list arrives and replaces the listener.
                    var lastClickTime = 0L
                    binding.btnSign.setOnClickListener(View.OnClickListener { _ ->
                        val currentClickTime = System.currentTimeMillis()
                        // Taps that come within 1500 ms of the previous accepted tap are refused
                        // with a toast and do not update the timestamp.
                        if (currentClickTime - lastClickTime > 1500) {
                            lastClickTime = currentClickTime
                        } else {
                            ToastUtil.show(
                                binding.btnSign.context,
                                "请勿频繁操作"
                            )
                            return@OnClickListener
                        }

                        // Signing in is only sent when today is not yet checked in and the reward
                        // is still UN_TAKE. Any other tap does nothing after passing the debounce.
                        if (!it.signListResponse.todayCheckedIn && it.signListResponse.pointsInfo.pointsStatus == "UN_TAKE")
                        {
                            TractEventObject.tractEventMap(
                                EventType.DIVIDEND_SIGN_IN.value,
                                mapOf("click" to "点击‘签到领分红’")
                            )
                            lifecycleScope.launchWhenCreated {
                                repeatOnLifecycle(Lifecycle.State.CREATED) {
                                    // The progress dialog is dismissed by SignResult or
                                    // ErrorMessageResult. If neither arrives, it stays on screen.
                                    progressDialog.show()
                                    mViewmodel.signIn(it.signListResponse.pointsInfo.id)
                                }
                            }
                        }

                    })
                    TractEventObject.tractEventMap(
                        EventType.DIVIDEND_SIGN_IN.value,
                        mapOf("day" to "已连续" + it.signListResponse.checkinDaysTotal + "天")
                    )
                }
                is SignViewResult.SignResult -> {
                    TractEventObject.tractEventMap(
                        EventType.DIVIDEND_SIGN_IN.value,
                        mapOf("state" to "签到成功")
                    )
                    TractEventObject.tractEventMap(
                        EventType.DIVIDEND_SIGN_IN.value,
                        mapOf("reward" to "已连续" + it.signResponse.points)
                    )

                    // The dialog is dismissed before the reward dialog appears, and the sign list
                    // is reloaded so the strip shows the new check-in.
                    progressDialog.dismiss()
                    mActivity?.let { act ->
                        signInDialog.setRewardPoints(
                            it.taskId,
                            "签到领红包\n观看完毕视频，领取奖励"
                        )
                        signInDialog.show(
                            act.supportFragmentManager,
                            "signinDoubleDialog"
                        )
                    }
                    lifecycleScope.launchWhenCreated {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            mViewmodel.loadSignList()
                        }
                    }
                }
                is SignViewResult.ErrorMessageResult -> {
                    toastContent(it.message)
                    progressDialog.dismiss()
                }
                is SignViewResult.BonusShowResult -> {
                    // Keeps the response for the withdraw button. Until this arrives, tapping
                    // withdraw does nothing.
                    bonusShowResponse = it.showResponse
                    binding.txtBonusRate.text = it.showResponse.bonusRate
                    binding.txtBonusCash.text = "+ " + it.showResponse.nowBonusCash
                    binding.txtHisBonus.text = it.showResponse.nowHisBonus + "元"
                    TractEventObject.tractEventMap(
                        EventType.DIVIDEND_CENTER.value,
                        mapOf("number" to it.showResponse.nowHisBonus)
                    )
                    // The bubble list is loaded after the summary, so BonusPullResult normally
                    // follows this result.
                    lifecycleScope.launchWhenCreated {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            mViewmodel.loadCashList()
                        }
                    }
                }
                is SignViewResult.BonusPullResult -> {
                    // All slots are hidden first so that bubbles left over from an earlier, longer
                    // list do not stay visible.
                    goldViews.forEach { it.visibility = View.INVISIBLE }
                    it.popResponses.forEachIndexed { index, bonusPopResponse ->
                        val view = goldViews[index]
                        view as PopGoldView
                        view.takeId = bonusPopResponse.id
                        goldViews[index].visibility = View.VISIBLE
                        TractEventObject.tractEventMap(
                            EventType.DIVIDEND_BUBBLE.value,
                            mapOf("number" to bonusPopResponse.points)
                        )
                    }
                    val mC = mContext
                    // With no bubbles, the collect-all button shows its closed background and has
                    // no listener, so it cannot start the reward video.
                    if (it.popResponses.size > 0) {
                        binding.txtAllTip.visibility = View.VISIBLE
                        binding.txtCheckAll.background = mC?.let { it1 ->
                            it1.ktxGetDrawable(R.drawable.bg_sign_up)
                        }
                        binding.txtCheckAll.setOnClickListener(this)
                    } else {
                        binding.txtAllTip.visibility = View.GONE
                        binding.txtCheckAll.background = mC?.let { it1 ->
                            it1.ktxGetDrawable(R.drawable.bg_sign_close)
                        }
                        binding.txtCheckAll.setOnClickListener(null)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by every runUnlessFastClick call. It starts at zero, so the first call always runs.
     */
    private var lastTime: Long = 0

    // Runs the action only when more than delayTime ms have passed since the last run
    private fun runUnlessFastClick(delayTime: Long = 2000, action: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > delayTime) {
            lastTime = currentTime
            action()
        }
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventMap(EventType.DIVIDEND_CENTER.value, mapOf("show" to "展示"))
        // Resumes that come within 2000 ms of the last accepted reload do not request the data
        // again.
        runUnlessFastClick {
            lifecycleScope.launchWhenCreated {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mViewmodel.loadSignList()
                    mViewmodel.loadCashDetail()
                    mViewmodel.loadCashList()
                }
            }
        }
    }

    override fun getViewModel(): Class<BonusFragmentViewModel> {
        return BonusFragmentViewModel::class.java
    }

    private fun showRedPacketDialog() {
        val receiveRedPacketDialog = ReceiveRedPacketDialog()
        // The callback is empty, so the result of the dialog has no effect on this screen.
        receiveRedPacketDialog.setArgsWithDefaults(
            null,
            object : ReceiveRedPacketDialog.RedPacketReceiveListener {
                override fun onReceiveResult(complete: Boolean, reason: Int) {
                    //红包领取回调

                }
            }
        )
        receiveRedPacketDialog.show(parentFragmentManager, "pop_red_packet")
    }

}
