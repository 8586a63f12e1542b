/*
 * Shows a news feed in a tab with a reward countdown badge over it. On the first resume of each
 * fragment view, initNewsView adds the news view and starts a reward fetch. A RewardTimeState
 * handled in initState stores taskId, sets the badge time and points, and starts the countdown.
 * The badge runs in bursts: startCountdown runs it together with a 6-second CountDownTimer whose
 * finish pauses it, and each feed refresh or resume starts a new burst. When the badge finishes
 * while resumed, the task is submitted, and a GetMoreRewardState or reload-key error fetches
 * again.
 */
package com.tortelix.jibu.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.model.EventObjectModel
import com.tortelix.jibu.databinding.FragmentBaiduBinding
import com.tortelix.jibu.model.viewmodel.MainNewsFragmentViewModel
import com.galmera.clibrary.widget.CountDownView
import com.mediation.draw.tt.TTNewsView
import com.utils.library.ui.AbstractBaseFragment
import app.state.observeList
import tab.TabListener
import reward.state.BubbleViewState

class MainNewsFragment : AbstractBaseFragment<FragmentBaiduBinding, MainNewsFragmentViewModel>() {

    /**
     * Zero until a RewardTimeState arrives; onResume treats a positive value as the sign that
     * reward data is loaded and the badge may run.
     */
    private var taskId: Long = 0L

    /**
     * Bounds each countdown burst. It is built per view in onFragmentViewCreated and nulled in
     * onDestroyView, so the ?. calls do nothing while no view exists.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getViewModel(): Class<MainNewsFragmentViewModel> = MainNewsFragmentViewModel::class.java

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaiduBinding = FragmentBaiduBinding.inflate(inflater)

    override fun onDestroyView() {
        stopCountdown()
        countDownTimer = null
        binding.countDown.stopAnim()
        firstResume = true
        super.onDestroyView()
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ticks are ignored and only the end matters. 6000 ms after the latest start, onFinish
        // pauses the badge, so a start at 0 s and another at 4 s keep it running until about 10 s.
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                stopCountdown()
                this.cancel()
            }
        }
        initState()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the badge so it does not count down while the tab is not resumed; onResume starts
        // it again.
        stopCountdown()
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventElement(
            EventType.NEWS_TAB.value, EventObjectModel(
                "",
                "点击"
            )
        )
        // Restart only once a task is known, because before the first RewardTimeState the badge
        // has no time set.
        if (taskId > 0) {
            startCountdown()
        }
        // The news view is added once per view; firstResume is reset when the
        // view is destroyed.
        if (firstResume) {
            firstResume = false
            initNewsView()
        }
    }

    private var firstResume = true

    /**
     * 提交浮标任务
     */
    private fun submitTask(
        taskId: Long,
    ) {
        // launchWhenCreated on the fragment's lifecycleScope holds the call until the fragment is
        // at least created and cancels it when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            mViewmodel.loadBubble(taskId)
        }
    }

    /**
     * 获取倒计时、浮标展示数据
     *
     */
    private fun fetchTask() {
        lifecycleScope.launchWhenCreated {
            mViewmodel.loadRewardTime()
        }
    }

    private fun initNewsView() {
        val newsView = TTNewsView(requireContext())
        newsView.setAllTab(this)
        // Every pull-to-refresh of the feed starts a new countdown burst, while page scrolls are
        // ignored.
        newsView.setListener(
            listener =
            object : TabListener {
                override fun onPageScrolled(position: Int) {

                }

                override fun onRefresh() {
                    startCountdown()
                }
            }
        )
        binding.container.addView(
            newsView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        binding.countDown.setImageResource(2131558422)
        // When the badge's own countdown ends, the task is submitted with the taskId from the
        // latest RewardTimeState, but only while resumed; otherwise nothing is sent.
        binding.countDown.setAddCountDownListener(object :
            CountDownView.OnCountDownFinishListener {
            override fun countDownFinished() {
                if (isResumed)
                    submitTask(taskId = taskId)
            }

        })
        // Starts the first reward fetch for this view.
        fetchTask()
    }

    private fun initState() {
        // Each reaction that starts work checks isResumed, so a tab that is not in front neither
        // starts countdowns nor fetches.
        observeList(mViewmodel.events, this) {
            when (it) {
                is BubbleViewState.RewardTimeState -> {
                    //reward
                    taskId = it.rewardTimeResponse.taskId
                    binding.countDown.setCountdownTime(it.rewardTimeResponse.remainTime)
                    binding.countDown.setEnvelopText("+" + it.rewardTimeResponse.points)
                    if (isResumed) {
                        startCountdown()
                    }
                }
                is BubbleViewState.GetMoreRewardState -> {
                    if (isResumed)
                        fetchTask()
                }
                is BubbleViewState.ViewState -> {
                    // Only an error whose message equals the view model's reload key triggers a
                    // new fetch; other errors are ignored.
                    if (it.errorMsg == mViewmodel.getReloadKey()) {
                        if (isResumed) {
                            fetchTask()
                        }
                    }
                }
            }
        }
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
        binding.countDown.pause()
    }

    /**
     * Timer and badge start together, so the timer's onFinish later pauses this same run of the
     * badge.
     */
    private fun startCountdown() {
        countDownTimer?.start()
        binding.countDown.startCountDown()
    }
}
