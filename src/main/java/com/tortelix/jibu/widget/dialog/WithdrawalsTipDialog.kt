/*
 * Defines a tip dialog built from its view binding whose only behaviour is dismissing itself when
 * its icon image is tapped.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortelix.jibu.databinding.DialogWithdrawalsTipBinding
import com.utils.library.widget.dialogPop.BaseDialogFragment

class WithdrawalsTipDialog : BaseDialogFragment<DialogWithdrawalsTipBinding>() {
    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogWithdrawalsTipBinding {
        // The viewGroup parent is not passed to inflate, so the root element's layout params are
        // not applied from a parent.
        return DialogWithdrawalsTipBinding.inflate(inflater)
    }

    override fun createViewed() {
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }
}
