/*
 * Shows a draw video feed in a tab with a reward countdown badge, where bursts of the badge are
 * started by page scrolls. The video view is created lazily once per fragment and outlives view
 * recreation. It is added to the container on the first resume of each fragment view and removed
 * in onDestroyView, and its visibility hint follows pause and resume. A RewardTimeState sets
 * taskId and the badge, the badge finishing submits the task, and GetMoreReward or a reload-tag
 * error fetches again. Each burst runs the badge with a 6-second CountDownTimer that pauses it
 * when done.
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
import com.tortelix.jibu.databinding.FragmentBaiduVideoBinding
import com.tortelix.jibu.model.viewmodel.MainVideoFragmentViewModel
import com.galmera.clibrary.widget.CountDownView
import com.mediation.draw.tt.TTDrawView
import com.utils.library.ui.AbstractBaseFragment
import app.state.observeList
import tab.TabListener
import reward.state.BubbleRewardState

class MainVideoFragment : AbstractBaseFragment<FragmentBaiduVideoBinding, MainVideoFragmentViewModel>() {

    /**
     * Stays zero until a RewardTimeState arrives; onResume starts the badge only when it is
     * positive.
     */
    private var taskId: Long = 0L

    /**
     * Created in onFragmentViewCreated and nulled in onDestroyView, so the ?. calls do nothing
     * while there is no view.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Created on first access, which needs an attached context (first reached from onResume).
     */
    val videoView by lazy {
        val video = TTDrawView(requireContext())
        video.setVideo(this)
        video
    }

    override fun getViewModel(): Class<MainVideoFragmentViewModel> =
        MainVideoFragmentViewModel::class.java

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaiduVideoBinding = FragmentBaiduVideoBinding.inflate(inflater)

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.countDown.stopAnim()
        // The lazy view lives longer than the fragment view, so it must be detached here; an
        // Android view that still has a parent cannot be added to the next view's container. The
        // check avoids creating the view only to remove it when this view never resumed.
        if (!firstResume) {
            binding.container.removeView(videoView)
        }
        firstResume = true
        super.onDestroyView()
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ticks are ignored. 6000 ms after the latest start, onFinish pauses the badge, so a
        // scroll at 0 s and another at 3 s keep it running until about 9 s.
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
        stopCountdown()
        // Marks the video as hidden and stops the badge; onResume reverses both.
        videoView.setVideoUserVisibleHint(false)
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventElement(
            EventType.VIDEO_TAB.value, EventObjectModel(
                "",
                "点击"
            )
        )
        // Without a known task the badge has no time set, so it stays paused.
        if (taskId > 0) {
            startCountdown()
        }
        // The draw view is added once per fragment view; firstResume is reset when the
        // view is destroyed.
        if (firstResume) {
            firstResume = false
            initVideoView()
        }
        // The page is shown while resumed: ViewPager2 resumes only its current page.
        videoView.setVideoUserVisibleHint(true)
    }

    private var firstResume = true

    private fun initState() {
        // Each reaction that starts work checks isResumed, so a tab that is not in front neither
        // starts countdowns nor fetches.
        observeList(mViewmodel.events, this) {
            when (it) {
                is BubbleRewardState.RewardTimeState -> {
                    //reward
                    taskId = it.rewardTimeResponse.taskId
                    binding.countDown.setCountdownTime(it.rewardTimeResponse.remainTime)
                    binding.countDown.setEnvelopText("+" + it.rewardTimeResponse.points)
                    if (isResumed) {
                        startCountdown()
                    }
                }
                is BubbleRewardState.GetMoreReward -> {
                    if (isResumed)
                        fetchTask()
                }
                is BubbleRewardState.ViewState -> {
                    // Only an error whose message equals the view model's reload tag triggers a
                    // new fetch.
                    if (it.errorMsg == mViewmodel.reloadTag) {
                        if (isResumed) {
                            fetchTask()
                        }
                    }

                }
            }
        }
    }

    /**
     * 提交浮标任务
     */
    private fun submitTask(
        taskId: Long,
    ) {
        // launchWhenCreated holds the call until the fragment is at least created and cancels it
        // when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            mViewmodel.fetchBubbleReward(taskId)
        }
    }

    /**
     * 获取倒计时、浮标展示数据
     *
     */
    private fun fetchTask() {
        lifecycleScope.launchWhenCreated {
            mViewmodel.fetchRewardTime()
        }
    }

    private fun initVideoView() {
        // The listener is set again for each new fragment view. Every page scroll starts a new
        // countdown burst, while refreshes do nothing.
        videoView.setListener(
            object : TabListener {
                override fun onPageScrolled(position: Int) {
                    startCountdown()
                }

                override fun onRefresh() {
                }
            }
        )
        binding.container.addView(
            videoView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        binding.countDown.setImageResource(2131558422)
        // When the badge's countdown ends, the task is submitted with the latest taskId, but only
        // while resumed.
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
