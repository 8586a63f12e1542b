/*
 * Shows a dialog fragment for a dividend prompt. Creating its view logs a tracking event, the
 * first image confirms by notifying an optional listener and closing, and the second image just
 * closes.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.DialogBonusTipBinding
import com.utils.library.widget.dialogPop.BaseDialogFragment

/**
 * 分红提示对话框。
 *
 * 提供确认与关闭两个可点击区域，确认时通过监听器回调结果。
 */
class BonusTipDialog : BaseDialogFragment<DialogBonusTipBinding>() {

    private var confirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogBonusTipBinding {
        return DialogBonusTipBinding.inflate(inflater)
    }

    override fun createViewed() {
        // Logged each time createViewed runs, before any click, with a fixed click label.
        TractEventObject.tractEventMap(EventType.DVIDEND_POP_UP.value, mapOf("click" to "点击弹框按钮"))
        binding.firstImage.setOnClickListener { onConfirmClick(it) }
        binding.secondImage.setOnClickListener { onCancelClick(it) }
    }

    /**
     * The listener may be null or never set, and confirming then only dismisses.
     */
    fun setConfirmListener(listener: OnConfirmListener?) {
        confirmListener = listener
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        confirmListener?.onConfirm()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
