/*
 * Screen whose five tappable layouts all start one flow. A tap records a tracking event and plays
 * a rewarded video through the shared PlayFadsVideoDelegate. When the ad reports a reward, its
 * score, ad network and request id are passed to the bubble connector. The connector's response is
 * shown in a receive dialog, which opens only once the activity is resumed.
 */
package com.tortelix.jibu.ui.activity.welfare

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.ActivityStepRedPacketBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.tortelix.jibu.model.viewmodel.StepRedPacketActViewModel
import com.tortelix.jibu.ui.MainActivity
import com.tortelix.jibu.widget.dialog.ReceiveRedPacketDialog
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.utils.library.ui.AbstractBaseActivity

class StepRedPacketActivity : AbstractBaseActivity<ActivityStepRedPacketBinding,
        StepRedPacketActViewModel>() {

    override fun setBindinglayout() = ActivityStepRedPacketBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<StepRedPacketActViewModel> =
        StepRedPacketActViewModel::class.java

    /**
     * Hides the first layout and chooses the second label from MainActivity.sharedScore: a score
     * of 31 gets the first text, while 30 or below gets the second, since the test is strictly
     * greater than 30.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(titleResouceStr = "福利红包")
        setUpListeners()
        binding.firstConstraintLayout.visibility = View.GONE
        binding.secondGradientText.text =
            if (MainActivity.sharedScore > 30) "领取" else "限时领最高5元红包"
    }

    private fun setUpListeners() {
        binding.firstLayout.setOnClickListener { onFirstButtonClick() }
        binding.secondLayout.setOnClickListener { onSecondButtonClick() }
        binding.thirdLayout.setOnClickListener { onThirdButtonClick() }
        binding.fourthLayout.setOnClickListener { onFourthButtonClick() }
        binding.fifthLayout.setOnClickListener { onFifthButtonClick() }
    }

    private fun onFirstButtonClick() = unpackRedPacket()

    private fun onSecondButtonClick() = unpackRedPacket()

    private fun onThirdButtonClick() = unpackRedPacket()

    private fun onFourthButtonClick() = unpackRedPacket()

    private fun onFifthButtonClick() = unpackRedPacket()

    /**
     * All five buttons share this handler, so changing it changes every button. The click event is
     * recorded before any ad work, so it is logged even if the video never plays.
     */
    private fun unpackRedPacket() {
        TractEventObject.tractEventMap(EventType.UNPACK_RED.value, mapOf(Pair("click", "出现")))
        val delegate = PlayFadsVideoDelegate.instance
        delegate.playRewardVideo(
            this,
            onAdRewarded = { score, adn, requestId ->
                lifecycleScope.launchWhenCreated {
                    // The request runs only while the lifecycle is at least CREATED, and
                    // repeatOnLifecycle starts the block again if the lifecycle falls below
                    // CREATED and comes back.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        // The first argument is null and both flags are true; the score is
                        // converted with toInt first, and onBubble hands the response to
                        // showRedPacketDialog, which accepts null.
                        ApiRequestService.INSTANCES.bubbleConnector.takeBubble(
                            null,
                            score.toInt(),
                            adn,
                            requestId,
                            true,
                            true,
                            onBubble = {
                                showRedPacketDialog(it)
                            }
                        )
                    }
                }
            }
        )
    }

    private fun showRedPacketDialog(redPacket: BubbleResponse?) {
        val dialog = ReceiveRedPacketDialog()
        dialog.setArgs(null,
            object : ReceiveRedPacketDialog.RedPacketReceiveListener {

                override fun onResult(success: Boolean, toastText: Int) {
                }
            },
            redPacket
        )
        // Showing is put off until RESUMED, because committing the dialog's fragment transaction
        // after the activity's state is saved can make FragmentManager throw.
        lifecycleScope.launchWhenResumed {
            dialog.show(
                supportFragmentManager,
                "pop_red_packet"
            )
        }
    }


}
