/*
 * Shows a centered progress dialog on a transparent background, with message text that can be set
 * when it is built or later. Every constructor calls init, which inflates the layout before the
 * lazily found text view is read. show and dismiss check isShowing, so repeated calls do nothing.
 */
package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.TextView
import com.utils.library.R
import util.LoginHelper

class SimpleCircleProgressDialog : Dialog, DialogInterface.OnDismissListener {
    /**
     * Resolved on first use, so it must only be read after init has called setContentView and
     * inflated the layout that holds text1.
     */
    private val textView: TextView by lazy {
        findViewById<TextView>(R.id.text1)
    }

    constructor(
        context: Context, theme: Int
    ) : super(context, theme) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    override fun onDismiss(dialog: DialogInterface) {}

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    fun init(msg: String = "") {
        setContentView(R.layout.simple_circle_progress_dialog)
        window!!.attributes.gravity = Gravity.CENTER
        // The layout's own text is replaced only when the helper accepts msg; only the text-taking
        // constructor passes a message of its own.
        if (LoginHelper.isNotEmpty(msg)) {
            textView.text = msg
        }
        window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setMessageTextContent(msg: String) {
        textView.text = msg
    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }

    constructor(context: Context, text: String) : super(context) {
        init(text)
    }

}
