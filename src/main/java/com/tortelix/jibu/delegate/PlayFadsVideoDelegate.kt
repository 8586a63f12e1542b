/*
 * Runs the rewarded-video flow through one shared instance. Each attempt must pass an 8-second
 * cooldown flag and a 1.5-second tap throttle, then asks the server through fetchRewardedInfo
 * whether another view is allowed, and only then shows the ad through FAdsRewardedVideo. The
 * companion fields hold the results of the current view; they are reset when an attempt starts,
 * filled by the listener, and handed to the caller when the ad closes. canPlayVideo is shared
 * across calls: a reward or a close sets it false, and only the timer started on close sets it
 * back to true.
 */
package com.tortelix.jibu.delegate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.utils.common.TimerLifecycle
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.did.FAdsRewardedVideo
import com.quanefen.did.FAdsRewardedVideoListenerExtend
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.ktxKillAppDialog
import prefs.AppPrefs
import h6.ActivityUtil
import h6.KeyValueStore
import h6.ToastUtil
import app.startup.StartupHelper

/**
 * The constructor is private, so every caller shares the state below through instance.
 */
class PlayFadsVideoDelegate private constructor() {

    companion object {
        /**
         * Created once on first access; the synchronized lazy mode gives all threads the same
         * object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlayFadsVideoDelegate() }
        /**
         * These fields belong to the companion, so every call and listener reads and writes the
         * same values.
         */
        var rewardAdn = ""
        var rewardReqId = ""
        var rewardMoney = 0.0
        var loadedPrice = 0.0
        var rewardGranted = false

        /**
         * 是否可以观看
         */
        private var canPlayVideo = true
    }

    /**
     * Since there is one instance, this acts as a single throttle for the whole app.
     */
    private var lastClickTime: Long = 0

    /**
     * 防止频繁操作，1.5秒内只执行一次
     */
     private fun runThrottled(context: Context?, action: () -> Unit) {
        val now = System.currentTimeMillis()
        // Example: a first call at time T passes because lastClickTime starts at 0; a call at
        // T+1000 only shows the toast and drops the action. Because the test is strictly greater,
        // a call exactly 1500 ms later is also dropped.
        if (now - lastClickTime > 1500) {
            lastClickTime = now
            action()
        } else {
            context?.let { ToastUtil.show(it, "请勿频繁操作") }
        }
    }

    private fun incrementRewardPlayCount() {
        val current = KeyValueStore.getInstance().getInt("REWARD_PLAY_NUM_COUNT", 0)
        // Caps the stored count at 4: values 0 to 3 are incremented, and at 4 the count stays put.
        if (current < 4) KeyValueStore.getInstance().putInt("REWARD_PLAY_NUM_COUNT", current + 1)
    }


    /**
     * 去看看观看广告
     */
    fun playRewardVideo(activity: FragmentActivity?, overTimesListener: () -> Unit = {},
        onAdRewarded: (Double, String, String) -> Unit = { a, b, x ->},
        onRewardedVideoAdClosed: (Boolean, Double, Double, String, String) -> Unit = { a, b, x, y, z ->},
        onRewardedVideoAdShowFailed: () -> Unit = {},
        dissatisfactionCallBack: () -> Unit = {},
    ) {
        // Checked before the throttle, so a refused call leaves lastClickTime unchanged and only
        // notifies dissatisfactionCallBack.
        if (!canPlayVideo) {
            activity?.let { ActivityUtil.showMessage(it, "需要间隔8秒时间") }
            dissatisfactionCallBack.invoke()
            return
        }
        runThrottled(activity) {
            // With a null activity nothing runs, although the throttle window has already been
            // consumed.
            activity?.let { it ->
                StartupHelper.requestShumengId(it) {
                    // Cleared before each view, so a close without a reward reports false and zero
                    // amounts.
                    rewardGranted=false
                    rewardMoney=0.0
                    loadedPrice=0.0
                    it.lifecycleScope.launchWhenCreated {
                        it.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // The progress dialog is dismissed when the ad is shown, and on a
                            // refusal, a show failure or a failed request.
                            val dialog = it.getShowSimpleDialogProgress()
                            dialog.show()
                            it.lifecycleScope.launchWhenCreated {
                                it.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                    // A failed request only dismisses the dialog; none of the
                                    // caller's callbacks are invoked.
                                    ApiRequestService.INSTANCES.rewardedConnector.fetchRewardedInfo(onError = { dialog.dismiss() }, onSuccess = { allow ->
                                        if (allow.allow) {
                                            FAdsRewardedVideo.show(it, "", object : FAdsRewardedVideoListenerExtend() {
                                                override fun onAdLoad(d: Double) {
                                                    super.onAdLoad(d)
                                                    // Keeps the load price so the close callback can
                                                    // report it as its third argument.
                                                    loadedPrice=d
                                                }

                                                override fun onRewardedVideoAdShowed() {
                                                    super.onRewardedVideoAdShowed()
                                                    dialog.dismiss()
                                                }

                                                override fun onAdRewarded(d: Double, adn: String, reqId: String) {
                                                    super.onAdRewarded(d, adn, reqId)
                                                    // The reward is recorded only for a logged-in user;
                                                    // otherwise ktxKillAppDialog is shown. In both cases
                                                    // the cooldown flag is cleared below.
                                                    if (AppPrefs.isLoggedIn()) {
                                                        rewardGranted = true
                                                        rewardMoney = d
                                                        rewardAdn = adn
                                                        rewardReqId = reqId
                                                        incrementRewardPlayCount()
                                                        it.lifecycleScope.launchWhenCreated {
                                                            it.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                                                // The caller's onAdRewarded is passed as the
                                                                // trailing lambda of recordRewarded, so it is not
                                                                // invoked directly from this listener.
                                                                ApiRequestService.INSTANCES.rewardedConnector.recordRewarded(
                                                                    activity = it, d,
                                                                    AppPrefs.getAndroidId()
                                                                ) { onAdRewarded(d, adn, reqId) }
                                                            }
                                                        }
                                                    } else it.ktxKillAppDialog()
                                                    canPlayVideo = false
                                                }

                                                override fun onRewardedVideoAdClosed() {
                                                    // Passes the values collected during this view, for
                                                    // example false, 0.0, the load price and whatever
                                                    // adn and reqId the fields hold.
                                                    onRewardedVideoAdClosed(rewardGranted, rewardMoney, loadedPrice, rewardAdn, rewardReqId)
                                                    canPlayVideo = false
                                                    // Runs for 8000 ms with 1000 ms ticks that do
                                                    // nothing; on finish it re-enables playback, which
                                                    // matches the 8-second message shown on refusal.
                                                    object : TimerLifecycle(8000, 1000) {
                                                        override fun onTick(millisUntilFinished: Long) {}
                                                        override fun onFinish() {
                                                            cancel()
                                                            canPlayVideo = true
                                                        }
                                                    }.start()
                                                }

                                                // On a show failure, starts preloading another ad
                                                // before notifying the caller.
                                                override fun onRewardedVideoAdShowFailed(s: String) {
                                                    dialog.dismiss()
                                                    loadRewardVideo(it)
                                                    onRewardedVideoAdShowFailed.invoke()
                                                }

                                                override fun onAdFailed(i: Int, s: String) {
                                                    super.onAdFailed(i, s)
                                                    // Only error code 1 shows the skip warning; any
                                                    // other code is passed to the superclass with no
                                                    // message.
                                                    if (i == 1) ActivityUtil.showMessage(it, "识别到您涉嫌跳过广告，请文明游戏")
                                                }
                                            })
                                        } else {
                                            // A refusal from the server means today's viewing
                                            // limit is reached, so the dialog is closed and
                                            // overTimesListener is notified.
                                            dialog.dismiss()
                                            ToastUtil.show(it, "今日观看次数已达上限")
                                            overTimesListener.invoke()
                                        }
                                    })
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 加载视频
     */
    fun loadRewardVideo(activity: FragmentActivity, finish: () -> Unit = { }, adLoad: (Double) -> Unit = { }) {
        // Preloads an ad without showing it: adLoad receives the load price, and finish is invoked
        // only if a show failure is reported to this listener.
        FAdsRewardedVideo.load(activity, "", object : FAdsRewardedVideoListenerExtend() {
            override fun onRewardedVideoAdShowFailed(s: String) {
                super.onRewardedVideoAdShowFailed(s)
                finish.invoke()
            }

            override fun onAdLoad(d: Double) {
                super.onAdLoad(d)
                adLoad.invoke(d)
            }
        })
    }


}
