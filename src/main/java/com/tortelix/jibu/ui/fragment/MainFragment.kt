/*
 * Drives the app's main home screen: a list of task entries under a header of countdown coin
 * bubbles, a reward progress bar, a battery readout and a floating red-packet icon. Data flows one
 * way, since the fragment asks MainFragmentViewModel to load points, bubbles and new-user reward
 * status, and the results come back as PointsViewState events handled in observeViewModel. The
 * header views live in headerBinding, which must be inflated in onFragmentViewCreated before
 * updateViews, the countdown timer, the float animator or any event handler touches them. onResume
 * calls updateViews on every resume, so the shown state and the server data are refreshed each
 * time the page comes back into view.
 */
package com.tortelix.jibu.ui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.tortelix.jibu.R
import com.tortelix.jibu.adapter.ProgramAdapter
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.model.EventObjectModel
import com.tortelix.jibu.databinding.FragmentMainBinding
import com.tortelix.jibu.databinding.MainHeaderBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.tortelix.jibu.model.entity.TempThisVersionEntity
import com.tortelix.jibu.model.viewmodel.MainFragmentViewModel
import com.tortelix.jibu.ui.MainActivity
import com.tortelix.jibu.ui.activity.WebAdsActivity
import com.tortelix.jibu.ui.activity.welfare.StepRedPacketActivity
import com.tortelix.jibu.widget.RedPacketProgress
import com.tortelix.jibu.widget.dialog.BonusTipDialog
import com.tortelix.jibu.widget.dialog.NewUserRedPacketDialog
import com.tortelix.jibu.widget.dialog.ReceiveGoldDialog
import com.tortelix.jibu.widget.dialog.ReceiveRedPacketDialog
import com.tortelix.jibu.widget.dialog.SignListDialog
import com.tortelix.jibu.widget.dialog.WalletDialog
import com.tortelix.jibu.widget.dialog.WithdrawalsDialog
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.net.okcore.OkHttpClientSingle
import com.galmera.clibrary.net.okcore.ServerHost
import com.galmera.clibrary.widget.GoldCountDownView
import com.quanefen.bi.wz.FAdsView
import com.renritra.iidentifier.ui.Bi
import com.renritra.iidentifier.utils.BiDevice
import com.mid.`is`.ModuleId
import com.mid.`is`.ModuleManager
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.AdConstant
import com.utils.library.utils.ktxGetDrawable
import com.utils.library.utils.toastContent
import prefs.AppPrefs
import enums.UserQuality
import h6.KeyValueStore
import util.LoginHelper
import app.state.observeList
import io.reactivex.disposables.Disposable
import reward.state.PointsViewState
import app.startup.GuideHelper
import app.startup.StartupHelper
import reward.RequestSigner
import java.util.ArrayList

class MainFragment : AbstractBaseFragment<FragmentMainBinding, MainFragmentViewModel>(),
    FamiliarRecyclerView.OnItemClickListener {

    /**
     * Holds the subscription from the most recent APK download started in onClick; each new
     * download replaces the previous reference.
     */
    private var downloadDisposable: Disposable? = null
    /**
     * The bubble the user last tapped, set in each bubble's onClickTapListener and read when the
     * TakeBubble event arrives to restart that bubble's countdown.
     */
    private var currentGoldView: GoldCountDownView? = null
    /**
     * The text view paired with currentGoldView, handed to startCountdown together with it.
     */
    private var currentGoldText: TextView? = null
    /**
     * Last points preview from the server, kept so showWithdrawals can pass it to the withdrawals
     * dialog; null until the first PointsPreview event.
     */
    private var pointsPreview: PointsPrivewResponse? = null
    /**
     * Running sum of vertical scroll deltas, used to fade the top bar. It is a fragment field, so
     * it is not reset when the view is recreated.
     */
    private var scrollOffset = 0

    /**
     * Copy of the bubbles from the latest PointsBubbles event, cleared and refilled on each one.
     */
    private val bubbleList = ArrayList<BubbleListPopResponse>()

    /**
     * KeyValueStore key under which the time of the last successful float-icon claim is stored, as
     * epoch milliseconds in a string.
     */
    private val floatTimeKey = "FLOAT_TIME_KEY"

    /**
     * Inflated anew for each fragment view in onFragmentViewCreated, once the list has its layout
     * manager.
     * attachToRoot is false because addHeaderView in onFragmentViewCreated attaches the root.
     */
    private lateinit var headerBinding: MainHeaderBinding

    /**
     * Created on first use, so headerBinding must already be inflated. The same animator outlives
     * view recreation, which is why onFragmentViewCreated retargets it to the new icon1.
     */
    private val floatAnimator by lazy {
        ObjectAnimator.ofFloat(headerBinding.icon1, "translationY", -8f, 8f).apply {
            duration = 1100
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            // Math.random() * 251 falls in [0, 251), so after truncation the start delay is 150 to
            // 400 ms.
            startDelay = (150 + (Math.random() * 251)).toLong()
        }
    }

    /**
     * Built once per fragment instance, on first access, against the recycler view that exists at
     * that time. The user-quality checks below therefore run only once, and a later change in
     * quality does not add or remove entries.
     */
    private val programAdapter by lazy {
        binding.mainRecyclerview.run {
            ProgramAdapter(this, true)
        }.apply {
            val data = ArrayList<TempThisVersionEntity>()
            // Entries built with no image id match no branch in onItemClick, so tapping them does
            // nothing.
            data.add(TempThisVersionEntity())
            data.add(TempThisVersionEntity(1, top = true))
            data.add(TempThisVersionEntity(R.drawable.item_2, "签到最高得88元现金", "去签到"))
            // HIGH-quality users get two extra entries, this one and the withdrawal entry below,
            // giving 12 entries instead of 10.
            if (AppPrefs.getUserQualityTemp() == UserQuality.HIGH.name) {
                data.add(TempThisVersionEntity(R.drawable.item_1, "新人大礼包，赢最高888", "领现金"))
            }
            data.add(TempThisVersionEntity(R.drawable.item_4, "百万利润，回馈用户!", "领分红"))
            data.add(TempThisVersionEntity(R.drawable.item_6, "刷视频，赢大量现金", "刷视频"))
            data.add(TempThisVersionEntity())
            data.add(TempThisVersionEntity(R.drawable.item_5, "惊喜福利，天天巨量放送", "领福利"))
            if (AppPrefs.getUserQualityTemp() == UserQuality.HIGH.name) {
                data.add(TempThisVersionEntity(R.drawable.item_51, "每日提现，直接奖励现金红包", "去提现"))
            }
            data.add(TempThisVersionEntity(R.drawable.item_52, "幸运大转盘", "去领取"))
            data.add(TempThisVersionEntity(R.drawable.item_53, "惊喜拆红包", "去领取"))
            data.add(TempThisVersionEntity(1))
            setNewDatas(data)
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks. startCountdown starts it, and onDestroyView
     * cancels it because onTick writes to header views.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 45,000 ms left gives 45, shown as "00:45".
            val seconds = (millisUntilFinished / 1000) % 60
            headerBinding.text3.text = "00:$seconds"
        }

        // Undoes startCountdown: the tappable icon6 comes back and the countdown text is hidden.
        override fun onFinish() {
            cancel()
            headerBinding.icon6.visibility = View.VISIBLE
            headerBinding.text3.visibility = View.INVISIBLE
        }
    }

    /**
     * After the user confirms, switches MainActivity to tab 1 when the recommend-video module is
     * enabled and to tab 0 otherwise. Called once the new-user check has shown the ordinary
     * red-packet dialog.
     */
    private fun showBonusTip(advert: Boolean) {
        BonusTipDialog().apply {
            setConfirmListener(object : BonusTipDialog.OnConfirmListener {
                override fun onConfirm() {
                    val isVideoTabEnabled = ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)
                    (this@MainFragment.mActivity as MainActivity).selectTab(if (isVideoTabEnabled) 1 else 0)
                }
            })
        }.show(parentFragmentManager, "bonusdialog")
    }

    /**
     * Returns null when there is no context or no sticky battery intent. Registering a null
     * receiver only reads the last ACTION_BATTERY_CHANGED broadcast and leaves nothing registered.
     */
    private fun getBatteryLevel(): Int? {
        val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
            context?.registerReceiver(null, ifilter)
        }

        return batteryStatus?.let { intent ->
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Converts the raw level to a percentage; for example, level 45 with scale 50 gives
            // 90.
            level * 100 / scale
        }
    }


    /**
     * Logs a click event, red or coin depending on fromRedType, then plays a reward video. Only
     * when the ad reports a reward is the task reward sent to the server, and its result returns
     * later as a TakeBubble event.
     */
    private fun showRewardVideo(time: Int, fromRedType: Boolean) {
        if (fromRedType) {
            TractEventObject.tractEventElement(
                EventType.RED_CLICK.value,
                EventObjectModel("", "点击")
            )
        } else {
            TractEventObject.tractEventElement(
                EventType.GET_COINS.value,
                EventObjectModel("", "点击")
            )
        }

        // Without an attached activity nothing is played and nothing is reported.
        activity?.let {
            PlayFadsVideoDelegate.instance.playRewardVideo(
                it, onAdRewarded =
                { d: Double, adn: String, reqId: String ->
                    activity?.let { act ->
                        act.lifecycleScope.launchWhenCreated {
                            // Runs in the activity's lifecycle scope rather than the fragment's,
                            // so the report call is not tied to this fragment's view. The reward
                            // value is truncated to an Int.
                            act.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                mViewmodel.reportTaskReward(
                                    time.toLong(),
                                    d.toInt(),
                                    adn,
                                    reqId,
                                    fromRedType,
                                    fromRedType
                                )
                            }
                        }
                    }
                }
            )
        }

    }

    /**
     * Refreshes everything that depends on user quality and server state. It is called on each
     * resume and after most dialogs close.
     */
    private fun updateViews() {
        getBatteryLevel()?.let {
            headerBinding.strokeText.text = "$it%"
        }

        // Withdrawal entry point: shown for HIGH users, hidden but still taking its space
        // otherwise. showNewUserGuide and updateGoldButtons both check this visibility.
        binding.layoutCash.visibility =
            if (AppPrefs.getUserQualityTemp() == UserQuality.HIGH.name) View.VISIBLE else View.INVISIBLE
        if (AppPrefs.getUserQualityTemp() == UserQuality.HIGH.name) {
            headerBinding.progress.visibility = View.VISIBLE
            headerBinding.progress.refreshStages()
            headerBinding.title.visibility = View.VISIBLE
            // The running check keeps repeated calls from restarting the bounce animation.
            if (!floatAnimator.isRunning) {
                floatAnimator.start()
            }
        } else {
            if (floatAnimator.isRunning) {
                floatAnimator.cancel()
            }
            // For users who are not HIGH, the whole reward header is collapsed, including two of
            // the bubbles and the scale text.
            headerBinding.gradientLayout.visibility = View.GONE
            headerBinding.icon1.visibility = View.GONE
            headerBinding.progress.visibility = View.GONE
            headerBinding.countDown1.visibility = View.GONE
            headerBinding.countDown2.visibility = View.GONE
            headerBinding.layout.visibility = View.GONE
            binding.scaleText.visibility = View.GONE
            binding.scaleText.stopAnimation()
            headerBinding.title.visibility = View.GONE
        }
        // Results of loadBubbles and loadPoints come back as events handled in
        // observeViewModel.
        lifecycleScope.launchWhenCreated {
            // repeatOnLifecycle(CREATED) keeps the block alive until the lifecycle is destroyed.
            // Each updateViews call launches a separate coroutine.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewmodel.loadBubbles(requireContext())
                mViewmodel.loadPoints()

                // 判断是否可以展示没有领过的金币
                val reamingMinute =
                    (System.currentTimeMillis() - KeyValueStore.getInstance()
                        .getString(floatTimeKey, "1").toLong()) / (60 * 1000)

                //长时间没有领取过则展示浮标
                if (reamingMinute > 1 && AppPrefs.getUserQualityTemp() == UserQuality.HIGH.name) {
                    mViewmodel.showFloating(binding.imgFloat, binding.floatParent)
                } else {//否则隐藏浮标
                    binding.imgFloat.visibility = View.GONE
                    binding.floatParent.visibility = View.GONE
                    mViewmodel.hideFloating()
                }
            }
        }
    }

    /**
     * Runs only when the cash layout is visible, that is for HIGH users. It chains a bubble guide
     * on icon2, then the new-user red-packet dialog, then an envelope guide that leads to
     * withdrawals, and finally the sign-in list.
     */
    private fun showNewUserGuide(taskId: Long) {
        if (binding.layoutCash.visibility == View.VISIBLE) {
            TractEventObject.tractEventMap(
                EventType.NEW_PROCESS.value,
                mapOf("ui_show" to "引导点击新人红包页")
            )
            GuideHelper.showBubbleGuide(this, headerBinding.icon2) {
                // The first lambda passed to the dialog refreshes the views and starts the
                // withdrawal guide. The trailing lambda handles the claim result.
                NewUserRedPacketDialog(taskId, {
                    updateViews()
                    TractEventObject.tractEventMap(
                        EventType.NEW_PROCESS.value,
                        mapOf("ui_show" to "引导点击红包提现页")
                    )
                    GuideHelper.showEnvelopeGuide(
                        this,
                        binding.layoutCash
                    ) { showWithdrawals() }
                    showSignList()
                }) { result, type ->
                    if (result) {
                        // Type 1 plays the combined animation and any other type plays the
                        // red-packet one. Nothing is played if the claim failed.
                        if (type == 1) playAnimation(RequestSigner.ALL)
                        else playAnimation(
                            RequestSigner.RED_PACKET
                        )

                    }
                    updateViews()
                    showSignList()
                }.show(
                    parentFragmentManager,
                    "guide"
                )
            }
        }
    }


    /**
     * The only consumer of mViewmodel.events. It must be registered before loadUserData and
     * updateViews trigger loads, or their results would have no handler.
     */
    private fun observeViewModel() {
        observeList(mViewmodel.events, this) { event ->
            when (event) {
                is PointsViewState.PointsPreview -> {
                    binding.textView2.text = event.pointsResponse.totalPoints.toString() + "个"
                    binding.gradientTextView2.text =
                        "≈" + event.pointsResponse.exchange + "元"
                    binding.textView3.text = event.pointsResponse.totalCash.toString() + "元"
                    binding.textView1.text =
                        "差" + event.pointsResponse.gapCash + "元可提现"
                    pointsPreview = event.pointsResponse
                    // Shows the pulsing hint when the cash is still under 0.3 but would pass it
                    // with the reward estimate added. For example, totalCash 0.2 with rewardMoney
                    // 500 gives 0.2 + 0.15 = 0.35, so the hint is shown; totalCash 0.3 always
                    // hides it.
                    if (event.pointsResponse.totalCash + PlayFadsVideoDelegate
                            .rewardMoney * 0.3 / 1000 > 0.3 && event.pointsResponse.totalCash < 0.3
                    ) {
                        binding.scaleText.visibility = View.VISIBLE
                        binding.scaleText.startAnimation()
                    } else {
                        binding.scaleText.visibility = View.GONE
                        binding.scaleText.stopAnimation()
                    }

                    TractEventObject.tractEventMap(
                        EventType.RED_OVER.value,
                        mapOf("number" to event.pointsResponse.redEnvelopes.toString())
                    )
                }

                is PointsViewState.CheckNewUserRewarded -> {
                    // A new user with a pending login reward gets the guided flow; everyone else
                    // gets the plain red-packet dialog followed by the bonus tip.
                    if (event.checkRewardResponse.loginReward) {
                        showNewUserGuide(event.checkRewardResponse.taskId)
                    } else {
                        showRedPacketDialog { result -> showBonusTip(result) }
                    }
                }

                is PointsViewState.PointsBubbles -> {
                    bubbleList.clear()
                    bubbleList.addAll(event.bubbleList)
                    setupGoldBubbles(event.bubbleList)// 设置金币气泡
                }

                is PointsViewState.TakeBubble -> {
                    // Arrives after the reward report started in showRewardVideo. The tapped
                    // bubble restarts its countdown with the interval from the server.
                    progressDialog.dismiss()
                    currentGoldView?.let { goldView ->
                        currentGoldText?.let { goldText ->
                            goldView.startCountDown(event.bubbleResponse.pointsBubble, goldText)
                        }
                    }
                    if (event.cash) {
                        // Cash rewards open the red-packet dialog on the child fragment manager.
                        // Coin rewards open the gold dialog, whose dismissal plays the coin
                        // animation.
                        ReceiveRedPacketDialog().apply {
                            setArgs(null, object : ReceiveRedPacketDialog.RedPacketReceiveListener {
                                override fun onResult(result: Boolean, type: Int) {
                                    playAnimation(RequestSigner.RED_PACKET)
                                    updateViews()
                                }
                            }, event.bubbleResponse)
                        }.show(childFragmentManager, "pop_red_packet")
                    } else {
                        ReceiveGoldDialog().apply {
                            setBubbleData(
                                event.bubbleResponse,
                                object : ReceiveGoldDialog.OnDismissCallback {
                                    override fun onDismissed() {
                                        startGoldFlow()
                                        updateViews()
                                    }
                                })
                        }.show(parentFragmentManager, "receive_gold")
                    }
                }

                is PointsViewState.MainFragmentViewState -> {
                    if (event.loading) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }
                    LoginHelper.showMessage(event.errorMsg)
                }
            }
        }
    }

    /**
     * Replaces the tap and finish listeners on all five header bubbles on every bubble event.
     * countDown1 and countDown2 report as red-type rewards and the other three as coin rewards,
     * which matches the tags in onFragmentViewCreated.
     */
    private fun setupGoldBubbles(bubbleList: List<BubbleListPopResponse>) {
        headerBinding.countDown3.setCountDownFinishListener(object :
            GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(bubbleResponse: BubbleListPopResponse) {
                headerBinding.gradientText3.text = ""
            }

            override fun onClickTapListener(time: Int) {
                currentGoldView = headerBinding.countDown3
                currentGoldText = headerBinding.gradientText3
                showRewardVideo(time, false)
            }
        })

        headerBinding.countDown1.setCountDownFinishListener(object :
            GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(bubbleResponse: BubbleListPopResponse) {
                headerBinding.gradientText1.text = ""
            }

            override fun onClickTapListener(time: Int) {
                currentGoldView = headerBinding.countDown1
                currentGoldText = headerBinding.gradientText1
                showRewardVideo(time, true)
            }
        })

        headerBinding.countDown4.setCountDownFinishListener(object :
            GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(bubbleResponse: BubbleListPopResponse) {
                headerBinding.gradientText4.text = ""
            }

            override fun onClickTapListener(time: Int) {
                currentGoldView = headerBinding.countDown4
                currentGoldText = headerBinding.gradientText4
                showRewardVideo(time, false)
            }
        })

        headerBinding.countDown5.setCountDownFinishListener(object :
            GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(bubbleResponse: BubbleListPopResponse) {
                headerBinding.gradientText5.text = ""
            }

            override fun onClickTapListener(time: Int) {
                currentGoldView = headerBinding.countDown5
                currentGoldText = headerBinding.gradientText5
                showRewardVideo(time, false)
            }
        })

        headerBinding.countDown2.setCountDownFinishListener(object :
            GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(bubbleResponse: BubbleListPopResponse) {
                headerBinding.gradientText2.text = ""
            }

            override fun onClickTapListener(time: Int) {
                currentGoldView = headerBinding.countDown2
                currentGoldText = headerBinding.gradientText2
                showRewardVideo(time, true)
            }
        })

        // Fills the bubbles only when exactly five entries arrive, in index order 0 to 4 onto
        // countDown3, 4, 5, 1 and 2. Any other count leaves the bubbles as they were but still
        // refreshes the title button.
        if (bubbleList.size == 5) {
            headerBinding.countDown3.clickBubblePop(bubbleList[0], headerBinding.gradientText3)
            headerBinding.countDown4.clickBubblePop(bubbleList[1], headerBinding.gradientText4)
            headerBinding.countDown5.clickBubblePop(bubbleList[2], headerBinding.gradientText5)
            headerBinding.countDown1.clickBubblePop(bubbleList[3], headerBinding.gradientText1)
            headerBinding.countDown2.clickBubblePop(bubbleList[4], headerBinding.gradientText2)
        }
        updateGoldButtons()
    }

    /**
     * Fades the top bar as the list scrolls down.
     */
    private fun setupScrollListener() {
        binding.mainRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                setScrollOffset(getScrollOffset() + dy)
                // temp * 255 is just the offset again. An offset of 100 gives alpha 155, and any
                // offset of 255 or more makes the bar fully transparent.
                var temp = getScrollOffset() / 255f
                var alpha = (temp * 255).toInt()
                if (alpha >= 255) alpha = 0 else alpha = 255 - alpha
                binding.layoutTop.background.alpha = alpha
            }
        })
    }

    /**
     * Plays the coin animation after the gold dialog is dismissed.
     */
    private fun startGoldFlow() {
        binding.rewardAnimView.playReward(RequestSigner.GOLD)
    }


    /**
     * Plays the reward animation variant chosen by each dialog's result.
     */
    private fun playAnimation(type: RequestSigner) {
        binding.rewardAnimView.playReward(type)
    }

    /**
     * The animation and timer are stopped before super so they cannot write to views that are
     * being torn down.
     */
    override fun onDestroyView() {
        if (binding.rewardAnimView.isPlaying()) binding.rewardAnimView.stopPlay()
        countDownTimer.cancel()
        super.onDestroyView()
    }

    private fun showSignList() {
        SignListDialog().show(childFragmentManager, "signlistDialog")
    }


    /**
     * Shared red-packet flow. A successful claim plays the animation for its type, then the
     * caller's callback gets the result, and the views are refreshed whether or not the claim
     * succeeded.
     */
    private fun showRedPacketDialog(callback: (Boolean) -> Unit = {}) {
        ReceiveRedPacketDialog().apply {
            setArgs(null, object : ReceiveRedPacketDialog.RedPacketReceiveListener {
                override fun onResult(result: Boolean, type: Int) {
                    if (result) {
                        if (type == 1) {
                            playAnimation(RequestSigner.ALL)
                        } else {
                            playAnimation(RequestSigner.RED_PACKET)
                        }
                    }
                    callback(result)
                    updateViews()
                }
            })
        }.show(parentFragmentManager, "pop_red_packet")
    }

    private fun startCountdown() {
        headerBinding.text3.visibility = View.VISIBLE
        headerBinding.icon6.visibility = View.INVISIBLE
        countDownTimer.start()
    }

    /**
     * Dispatches taps from the views registered through setViewClickListener in
     * onFragmentViewCreated.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.main_header_title -> showRedPacketDialog()
            R.id.img_float -> showRedPacketDialog { result ->
                if (result) {
                    // Storing the claim time keeps the float hidden in updateViews until more than
                    // one full minute has passed.
                    KeyValueStore.getInstance().putString(
                        floatTimeKey, System.currentTimeMillis().toString()
                    )
                    binding.imgFloat.visibility = View.GONE
                    mViewmodel.hideFloating()
                }
            }

            R.id.icon6 -> {
                showRedPacketDialog()
                // Restarts the 60-second countdown that hides icon6 until it finishes.
                startCountdown()
            }
            R.id.layout_cash -> showWithdrawals()
            R.id.layout_gold -> WalletDialog().show(requireActivity().supportFragmentManager, "walletDialog")
            // icon1 and drainageNoticeBt run the same sequence: report tracking events, start the
            // APK download, and open the web page. Only the tracking event type differs.
            R.id.icon1 -> context?.let {
                reportDrainage(it)
                TractEventObject.tractEventMap(
                    EventType.DRAINAGE_ICON.value,
                    mapOf("click" to "点击")
                )
                downloadDisposable = StartupHelper.downloadApk(it, "https://files.example/products/apk/3156.apk")
                WebAdsActivity.start(it, ServerHost.url("http://files.example/products/h5/h5/index.html"))
            }
            R.id.drainageNoticeBt -> context?.let {
                reportDrainage(it)
                TractEventObject.tractEventMap(
                    EventType.DRAINAGE_NOTICE.value,
                    mapOf("click" to "点击")
                )
                downloadDisposable = StartupHelper.downloadApk(it, "https://files.example/products/apk/3156.apk")
                WebAdsActivity.start(it, ServerHost.url("http://files.example/products/h5/h5/index.html"))
            }
        }
    }

    /**
     * Falls back to an empty response when no preview has arrived yet, so the dialog always gets a
     * non-null value.
     */
    private fun showWithdrawals() {
        Bi.keyEventReportNotLimit(requireContext(), 5)
        WithdrawalsDialog().apply {
            setPreviewAndCallback(pointsPreview ?: PointsPrivewResponse())
        }.show(parentFragmentManager, "receive")
    }

    override fun getViewModel() = MainFragmentViewModel::class.java

    /**
     * Inflates without a parent, so layout parameters from the container are not applied.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater)
    }

    /**
     * Order matters here: the layout manager comes first, then the header is inflated and the
     * animator retargeted, then the adapter and header are attached. Observers are registered
     * before any load is started.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // 列表
            mainRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            headerBinding = MainHeaderBinding.inflate(
                LayoutInflater.from(requireContext()),
                mainRecyclerview,
                false
            )
            // The lazy animator may still target icon1 from a previous view, so it is pointed at
            // the new one here.
            floatAnimator.target = headerBinding.icon1
            mainRecyclerview.adapter = programAdapter
            mainRecyclerview.addHeaderView(headerBinding.root)
            mainRecyclerview.setOnItemClickListener(this@MainFragment)

            // These three, together with the header views below, are the ids that onClick handles.
            setViewClickListener(imgFloat, layoutCash, layoutGold)

            // 顶部 View 点击事件
            setViewClickListener(
                headerBinding.icon6,
                headerBinding.title,
                headerBinding.icon1
            )
            // Stage 1 of the progress bar opens the step red-packet screen. Any other stage opens
            // the red-packet dialog and marks that stage as claimed only on success.
            headerBinding.progress.setClickListener(object :
                RedPacketProgress.ItemClickListener {
                override fun onItemClick(value: Int) {
                    if (value == 1) {
                        TractEventObject.tractEventMap(
                            EventType.UNPACK_RED.value,
                            mapOf("click" to "领取神秘金币")
                        )
                        startActivity(
                            Intent(
                                requireContext(),
                                StepRedPacketActivity::class.java
                            )
                        )
                    } else {
                        showRedPacketDialog { result ->
                            if (result) headerBinding.progress.setItem1Click(value)
                        }
                    }
                }
            })

            // 初始化逻辑
            observeViewModel()
            // The new-user check result drives either showNewUserGuide or the red-packet and
            // bonus-tip path.
            loadUserData()
            // Starts the countdown on every view creation, so icon6 stays hidden for the first
            // minute.
            startCountdown()
            setupScrollListener()

            // FAdsView 事件上报
            mContext?.let { ctx ->
                FAdsView.report(ctx, headerBinding.countDown3, "get_coins")
                // Each bubble and the cash layout is registered with the same tag its tap reports,
                // red_click for countDown1 and countDown2 and get_coins for the rest.
                FAdsView.report(ctx, headerBinding.countDown1, "red_click")
                FAdsView.report(ctx, headerBinding.countDown4, "get_coins")
                FAdsView.report(ctx, headerBinding.countDown5, "get_coins")
                FAdsView.report(ctx, headerBinding.countDown2, "red_click")
                FAdsView.report(ctx, layoutCash, "red_cash")
            }
        }
    }

    /**
     * Only HIGH users are checked for a new-user reward. Others never get the CheckNewUserRewarded
     * event, so neither the guide nor the first red-packet dialog appears for them.
     */
    private fun loadUserData() {
        if (AppPrefs.getUserQualityTemp() == UserQuality.HIGH.name) {
            lifecycleScope.launchWhenCreated {
                mViewmodel.loadNewUserReward(requireContext())
            }
        }
    }

    /**
     * When all five bubbles are counting down, the title button gets a static background;
     * otherwise it animates to invite a tap. Its visibility then follows the cash layout.
     */
    private fun updateGoldButtons() {
        val countDowns = listOf(
            headerBinding.countDown3, headerBinding.countDown4, headerBinding.countDown5,
            headerBinding.countDown2, headerBinding.countDown1
        )
        val allRunning = countDowns.all { it.isRunning }
        headerBinding.title.apply {
            background = requireContext().ktxGetDrawable(
                if (allRunning) R.drawable.mycurrent_background_bg_5 else R.drawable.bt_bg18
            )
            if (allRunning) stopAnimation() else startAnimation()

        }

        if (binding.layoutCash.visibility == View.VISIBLE) {
            headerBinding.title.visibility = View.VISIBLE
        } else {
            headerBinding.title.visibility = View.GONE
        }
    }

    /**
     * Sends four tracking events for a download click, including the device's OAID and Android ID.
     */
    private fun reportDrainage(context: Context) {
        TractEventObject.tractEventMap(
            EventType.DRAINAGE_DOWNLOAD.value,
            mapOf("click" to "点击")
        )

        TractEventObject.tractEventMap(
            EventType.DOWNLOAD_OAID.value,
            mapOf("id" to BiDevice.getOAID(context))
        )

        TractEventObject.tractEventMap(
            EventType.DOWNLOAD_DEVICE_ID.value,
            mapOf("id" to BiDevice.getAndroidId(context))
        )

        TractEventObject.tractEventMap(
            EventType.DOWNLOAD_URL.value,
            mapOf("url" to "https://files.example/products/apk/3156.apk")
        )
    }


    /**
     * Dispatches on the tapped entry's image id rather than its position, so the optional
     * HIGH-only entries do not shift which action runs.
     */
    override fun onItemClick(parent: FamiliarRecyclerView, view: View, position: Int) {
        when (programAdapter.getItem(position).imgId) {
            R.drawable.item_1 -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf("click" to "惊喜红包")
                )
                showRedPacketDialog()
            }
            R.drawable.item_2 -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf("click" to "签到")
                )
                SignListDialog().show(requireActivity().supportFragmentManager, "signlistDialog")
            }

            R.drawable.item_4 -> {
                TractEventObject.tractEventMap(
                    EventType.DVIDEND_TASK.value,
                    mapOf("click" to "任务点击跳转分红按钮")
                )
                // Tab index depends on how many pages MainActivity has: 5 pages go to tab 1, 4
                // pages to tab 0, and any other count does nothing.
                if (ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                    val mainActivity = mActivity as MainActivity
                    if (!ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                        toastContent("暂无新闻模块")
                        return
                    }
                    if (mainActivity.getPageCount() == 5) {
                        mainActivity.selectTab(1)
                    } else if (mainActivity.getPageCount() == 4) {
                        mainActivity.selectTab(0)
                    }
                }

            }
            R.drawable.item_5 -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf("click" to "互动广告")
                )
                val mainActivity = mActivity as MainActivity
                // Goes to the second-to-last tab; for example, with 5 pages this is tab 3.
                mainActivity.selectTab(mainActivity.getPageCount() - 2)
            }
            R.drawable.item_6 -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf("click" to "视频")
                )
                if (ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW))
                    (mActivity as MainActivity).selectTab(0)
            }
            R.drawable.item_51 -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf("click" to "红包提现")
                )
                showWithdrawals()
            }

            R.drawable.item_52 -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value, EventObjectModel("", "点击"))
                // The web target comes from AdConstant. When it is empty, a toast is shown instead
                // and no traffic is reported.
                if (AdConstant.web2.isNotEmpty()) {
                    WebAdsActivity.start(requireContext(), AdConstant.web2)
                    ApiRequestService.INSTANCES.userConnector.reportTraffic(OkHttpClientSingle.getOkhttpClient(), 1)
                } else {
                    toastContent("请稍后再试")
                }
            }

            R.drawable.item_53 -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value, EventObjectModel("", "点击"))
                if (AdConstant.web1.isNotEmpty()) {
                    WebAdsActivity.start(requireContext(), AdConstant.web1)
                    ApiRequestService.INSTANCES.userConnector.reportTraffic(OkHttpClientSingle.getOkhttpClient(), 1)
                } else {
                    toastContent("请稍后再试")
                }
            }
        }
    }

    /**
     * The scroll listener reads and writes the offset through these accessors.
     */
    fun setScrollOffset(offset: Int) {
        this.scrollOffset = offset
    }

    fun getScrollOffset(): Int {
        return scrollOffset
    }

    /**
     * Each return to the page reloads the points, bubbles and float state through updateViews.
     */
    override fun onResume() {
        super.onResume()
        updateViews()
    }

}
