/*
 * Shows a centered Lottie loading animation in a transparent dialog and reveals a retry button
 * after a delay. init inflates the layout and caches the animation view. Each attach hides the
 * button, reloads and restarts the animation, and schedules the button's reveal. dismiss stops the
 * animation before closing, and isShowing checks make repeated show or dismiss calls no-ops.
 */
package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.renritra.iidentifier.ui.Bi
import com.utils.library.R
import org.json.JSONObject

class SimpleProgressDialog : Dialog, DialogInterface.OnDismissListener {
    constructor(
        context: Context,
        theme: Int
    ) : super(context, theme) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    override fun onDismiss(dialog: DialogInterface) {}

    override fun dismiss() {
        if (isShowing) {
            loadingView?.cancelAnimation()
            loadingView?.clearAnimation()
            super.dismiss()
        }
    }

    fun init() {
        setContentView(R.layout.simple_progress_dialog)
        window!!.attributes.gravity = Gravity.CENTER
        window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The cast throws at runtime if the progress view in the layout is not a
        // LottieAnimationView.
        loadingView = findViewById<View>(R.id.progress) as LottieAnimationView
    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }

    private var loadingView: LottieAnimationView? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()


        // Looked up and hidden on every attach, so each showing starts without the retry button.
        val tip = findViewById<Button>(R.id.btn_retry)
        tip.visibility = GONE
        // A click sends a tracking event with a fixed label, then dismisses the dialog.
        tip.setOnClickListener {
            Bi.track("advertise_tips", JSONObject(mapOf("click" to "加载超时，稍后重试")))

            dismiss()
        }
        loadingView?.clearAnimation()
        loadingView?.setAnimation("guide/progress/data.json")
        // Makes the retry button visible 5500 ms, that is 5.5 seconds, after the dialog is
        // attached.
        loadingView?.postDelayed({
            tip.visibility = VISIBLE
        }, 5500)
        loadingView?.playAnimation()
    }
}
