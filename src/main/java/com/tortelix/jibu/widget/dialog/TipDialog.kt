/*
 * Shows a tip with a confirm button, using text stored by the setters, and calls an optional
 * callback when the fragment is destroyed.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortelix.jibu.databinding.DialogTipBinding
import com.utils.library.widget.dialogPop.BaseDialogFragment

class TipDialog : BaseDialogFragment<DialogTipBinding>() {
    private var dismissCallback: DismissCallback? = null
    private var title: String = "提示"
    private var content: String = ""

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): DialogTipBinding {
        return DialogTipBinding.inflate(inflater)
    }

    /**
     * Title and content are read only here, so the setters take effect only if called before the
     * view is created.
     */
    override fun createViewed() {
        binding.messageText.text = title
        binding.titleText.text = content
        binding.confirmButton.setOnClickListener {dismissOnClick(it) }
    }

    interface DismissCallback {
        fun onDismiss()
    }

    fun setContent(content: String) {
        this.content = content
    }


    fun setDismissCallback(dismissCallback: TipDialog.DismissCallback?) {
        this.dismissCallback = dismissCallback
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Runs on any destruction of the fragment, whatever closed it, and before the superclass
     * teardown.
     */
    override fun onDestroy() {
        val dismissCallback = this.dismissCallback
        dismissCallback?.onDismiss()
        super.onDestroy()
    }

    /**
     * Lets the back key and touches outside the window close the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
}
