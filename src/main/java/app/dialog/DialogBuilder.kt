/*
 * Collects dialog settings through chained setters, each of which stores one value and returns the
 * same builder, then turns them into a fragment in build(). build() copies the stored fields into
 * a new DialogParams and puts the button texts and positive style into a nested ButtonParams. It
 * also pulls the message list from an attached MessageBuilder. It then passes the params and the
 * dismiss callback to DynamicDialogFragment.newInstance. Setters may be called in any order or
 * repeated, and the last value wins.
 */
package app.dialog

import buttons.ButtonParams
import callbacks.DismissCallback
import com.custom.dynamic.uicomponents.BaseDialogFragment
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import options.DialogColor
import options.DismissResult
import options.Polarity
import params.DialogParams

/**
 * The constructor is private, so instances come only from create, which fixes the title up front
 * while every other field keeps its default until a setter changes it.
 */
class DialogBuilder private constructor(private val title: String) {

    private var iconResId = -1
    private var messageResId = -1
    private var messageBuilder: MessageBuilder? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    /**
     * With these defaults the dialog cannot be cancelled, it dismisses automatically, buttonMode
     * is BOTH and the positive style is the framework blue.
     */
    private var cancelable = false
    private var cancelOnTouchOutside = false
    private var cancelOnBack: Boolean = false
    private var autoDismiss = true
    private var showDivider: Boolean = false
    private var dismissAction: DismissCallback<DismissResult>? = null
    private var buttonMode: Polarity = Polarity.BOTH
    private var positiveButtonStyle: DialogColor = DialogColor.FRAMEWORK_DIALOG_POSITIVE_BLUE

    companion object {
        fun create(title: String): DialogBuilder = DialogBuilder(title)
    }

    fun setMessageBuilder(messageBuilder: MessageBuilder): DialogBuilder {
        this.messageBuilder = messageBuilder
        return this
    }

    fun setPositiveButtonText(positiveButtonText: String): DialogBuilder {
        this.positiveButtonText = positiveButtonText
        return this
    }

    fun setNegativeButtonText(negativeButtonText: String): DialogBuilder {
        this.negativeButtonText = negativeButtonText
        return this
    }

    fun setPositiveButtonStyle(positiveButtonStyleOption: DialogColor): DialogBuilder {
        this.positiveButtonStyle = positiveButtonStyleOption
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): DialogBuilder {
        this.autoDismiss = autoDismiss
        return this
    }

    /**
     * Both flags are stored exactly as given, and nothing here checks that cancelOnTouchOutside
     * agrees with cancelable.
     */
    fun setCancelable(cancelable: Boolean, cancelOnTouchOutside: Boolean): DialogBuilder {
        this.cancelable = cancelable
        this.cancelOnTouchOutside = cancelOnTouchOutside
        return this
    }

    fun setCancelOnBack(cancelOnBack: Boolean): DialogBuilder {
        this.cancelOnBack = cancelOnBack
        return this
    }

    fun setDismissAction(dismissAction: DismissCallback<DismissResult>): DialogBuilder {
        this.dismissAction = dismissAction
        return this
    }

    /**
     * Each call builds fresh DialogParams and ButtonParams from the fields as they are at that
     * moment, so one builder can produce several fragments.
     */
    fun build(): BaseDialogFragment<DialogParams> {
        val params = DialogParams().apply {
            setIconResId(iconResId)
            setTitle(title)
            setMessageResId(messageResId)
            // Without a MessageBuilder, setMessages is skipped and DialogParams keeps whatever
            // messages it holds by default.
            messageBuilder?.let {
                setMessages(it.getMessages())
            }

            setButtonMode(buttonMode)
            setButtonParams(ButtonParams().apply {
                // A button text whose setter was never called is passed on as null.
                setNegativeText(negativeButtonText)
                setPositiveText(positiveButtonText)
                setPositiveStyle(positiveButtonStyle)
            }
            )
            setAutoDismiss(autoDismiss)
            setShowDivider(showDivider)
            setCancelable(cancelable)
            setCancelOnTouchOutside(cancelOnTouchOutside)
            setCancelOnBack(cancelOnBack)
        }
        // dismissAction is null here when setDismissAction was never called.
        return DynamicDialogFragment.newInstance(params, dismissAction)
    }
}
