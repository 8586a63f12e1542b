/*
 * The dialog holds two pages in one binding: the packet page and the result page, which starts
 * hidden. A tap on the packet runs openPacket, which calls takeNewUserReward under a loading
 * dialog and, on success, swaps the pages and fills in the amounts. Which callback fires is
 * decided only in onDismiss, from the done and taken flags.
 */
package com.tortelix.jibu.widget.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.NewUserReceiveRedPacketBinding
import com.utils.library.utils.createRedPacketAnimation
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import h6.ToastUtil

/**
 * 新人红包弹窗: the closed packet opens the new user's red packet (task taskId); the result page
 * shows the amount. Its button ends the guided step (onDone); closing the result page instead
 * reports onResult(taken, 1 when taken else 0).
 */
class NewUserRedPacketDialog(
    private val taskId: Long,
    private val onDone: () -> Unit,
    private val onResult: (Boolean, Int) -> Unit
) : BaseDialogFragment<NewUserReceiveRedPacketBinding>() {

    private val apiService by lazy { ApiRequestService.INSTANCES }
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }
    private var taken = false
    /**
     * Set only by the result page's button, which is hidden until a reward is taken, so done being
     * true implies taken is true.
     */
    private var done = false

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): NewUserReceiveRedPacketBinding {
        return NewUserReceiveRedPacketBinding.inflate(inflater)
    }

    override fun createViewed() {
        // Back and outside taps cannot close it, so the only exits are the result page's button
        // and its close icon.
        isCancelable = false
        binding.receiveNewUserBinding.root.visibility = View.GONE
        binding.packetBinding.apply {
            titleText.text = "新人红包"
            subtitleText.text = "无套路 无门槛"
            root.createRedPacketAnimation(btnOpen)
            btnOpen.setOnClickListener { openPacket() }
            mainContent.setOnClickListener { openPacket() }
        }
        binding.receiveNewUserBinding.confirmButton.setOnClickListener {
            done = true
            dismiss()
        }
        // The close icon sits on the result page, so closing there reports onResult(true, 1).
        binding.receiveNewUserBinding.imageView.setOnClickListener { dismiss() }
        TractEventObject.tractEventMap(EventType.NEW_PROCESS.value, mapOf("ui_show" to "新人红包页"))
    }

    private fun openPacket() {
        // After a success, further taps return at once, so the reward is not requested again.
        if (taken) return
        progressDialog.show()
        lifecycleScope.launchWhenCreated {
            // On failure the packet page stays up so the user can tap again, and the error from
            // the request is shown as a toast.
            apiService.evenlopeConnector.takeNewUserReward(taskId,
                onSuccess = { reward ->
                    progressDialog.dismiss()
                    taken = true
                    binding.packetBinding.root.clearAnimation()
                    binding.packetBinding.root.visibility = View.GONE
                    binding.receiveNewUserBinding.root.visibility = View.VISIBLE
                    binding.receiveNewUserBinding.firstTextView.text = "+${reward.redPackets}"
                    binding.receiveNewUserBinding.secondTextView.text = "红包"
                    binding.receiveNewUserBinding.thirdTextView.text =
                        "我的现金红包：${reward.redEnvelopes} ≈ ${reward.totalCash}元"
                    binding.receiveNewUserBinding.confirmButton.text = "开心收下"
                    TractEventObject.tractEventMap(EventType.NEW_PROCESS.value, mapOf("state" to "领取成功"))
                },
                onError = {
                    progressDialog.dismiss()
                    ToastUtil.show(requireContext(), it)
                })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: the button leads to onDone(), and the close icon after taking
        // leads to onResult(true, 1).
        if (done) onDone() else onResult(taken, if (taken) 1 else 0)
    }
}
