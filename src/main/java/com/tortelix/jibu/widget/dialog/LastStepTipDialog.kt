/*
 * Asks the user to watch rewarded videos until four have been counted. The caller passes the
 * starting count and a close callback through configure before the view is built. The button logs
 * a click, plays a video, and after each reward asks the server for the current count. Below four
 * the labels are refreshed; at four or more, or when the icon is tapped, the callback fires and
 * the dialog closes.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.LastStepTipDialogBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.utils.library.widget.dialogPop.BaseDialogFragment
import h6.ToastUtil

class LastStepTipDialog : BaseDialogFragment<LastStepTipDialogBinding>() {
    /**
     * Read only once, when the view is created; later counts come from the server and are not
     * stored here.
     */
    private var watchedCount = 0
    /**
     * Stays null if configure is never called, and closing then dismisses without notifying
     * anyone.
     */
    private var callback: CloseCallback? = null

    override fun createViewed() {
        updateCountText(watchedCount)

        // Tapping the icon closes early and still notifies the callback, the same as reaching four
        // videos.
        binding.icon.setOnClickListener {
            dismissAndTriggerRefresh()
        }


        binding.icon.setOnClickListener {
            dismissAndTriggerRefresh()
        }

        binding.button.setOnClickListener {
            TractEventObject.tractEventMap(
                EventType.NEW_PROCESS.name, mapOf(
                    "click" to "广告观看提示页"
                )
            )
            PlayFadsVideoDelegate.instance
                .playRewardVideo(activity, onAdRewarded = { _, _, _ ->
                    if (activity != null) {
                        lifecycleScope.launchWhenCreated {
                            this@LastStepTipDialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED)
                            {
                                ApiRequestService.INSTANCES.rewardedConnector.fetchRewardedInfo(

                                    onSuccess = { allowData ->
                                        // Four videos are needed before the dialog closes itself
                                        if (allowData.recordValue < 4) {
                                            updateCountText(allowData.recordValue)
                                        } else {
                                            dismissAndTriggerRefresh()
                                        }
                                    },
                                    onError = {
                                        context?.let {
                                            ToastUtil.show(
                                                it,
                                                "网络连接出错请重试"
                                            )
                                        }
                                    })
                            }
                        }
                    }


                })
        }
    }

    private fun dismissAndTriggerRefresh() {
        // Notifies the callback before dismissing, so the listener runs while the dialog is still
        // attached.
        callback?.onClosed()
        dismiss()
    }

    private fun updateCountText(count: Int) {
        // Every call logs another show event, so each reward below four records one more.
        TractEventObject.tractEventMap(
            EventType.NEW_PROCESS.name, mapOf(
                "show" to "广告观看提示页"
            )
        )
        // A count of 1 gives a button label of (1/4) and a remaining number of 3.
        binding.button.text = "观看视频($count/4)"
        binding.textView.text = (4 - count).toString()
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): LastStepTipDialogBinding {
        return LastStepTipDialogBinding.inflate(inflater)
    }

    /**
     * Must be called before the view is created, because createViewed reads the count only once.
     */
    fun configure(watchedCount: Int, closeCallback: CloseCallback) {
        this.watchedCount = watchedCount
        this.callback = closeCallback
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface CloseCallback{
        fun onClosed()
    }

}
