// Stand-in for the dynamic dialog SDK's dialog fragments (com.custom.dynamic.uicomponents): an AlertDialog from the params.
package com.custom.dynamic.uicomponents

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import callbacks.DismissCallback
import options.DismissResult
import options.Polarity
import params.DialogParams

abstract class BaseDialogFragment<P> : DialogFragment() {
    var params: P? = null
}

class DynamicDialogFragment : BaseDialogFragment<DialogParams>() {
    private var dismissAction: DismissCallback<DismissResult>? = null
    private var result = DismissResult.CANCELED

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val p = params ?: DialogParams()
        isCancelable = p.cancelable || p.cancelOnBack
        val builder = AlertDialog.Builder(requireContext()).setTitle(p.title)
        val text = p.messages.joinToString("\n") { it.text }
        if (text.isNotEmpty()) builder.setMessage(text) else if (p.messageResId != -1) builder.setMessage(p.messageResId)
        if (p.iconResId != -1) builder.setIcon(p.iconResId)
        val buttons = p.buttonParams
        if (p.buttonMode == Polarity.POSITIVE || p.buttonMode == Polarity.BOTH) {
            builder.setPositiveButton(buttons.positiveText) { _, _ -> result = DismissResult.POSITIVE }
        }
        if (p.buttonMode == Polarity.NEGATIVE || p.buttonMode == Polarity.BOTH) {
            builder.setNegativeButton(buttons.negativeText) { _, _ -> result = DismissResult.NEGATIVE }
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(p.cancelOnTouchOutside)
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(buttons.positiveStyle.argb)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.onDismiss(result)
    }

    companion object {
        fun newInstance(params: DialogParams, dismissAction: DismissCallback<DismissResult>?): BaseDialogFragment<DialogParams> =
            DynamicDialogFragment().also {
                it.params = params
                it.dismissAction = dismissAction
            }
    }
}
