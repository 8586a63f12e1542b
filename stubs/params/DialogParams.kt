// Stand-in for the dynamic dialog SDK's dialog settings (renamed into params).
package params

import buttons.ButtonParams
import messages.Message
import options.Polarity

class DialogParams {
    var iconResId = -1; private set
    var title: String = ""; private set
    var messageResId = -1; private set
    var messages: List<Message> = emptyList(); private set
    var buttonMode = Polarity.BOTH; private set
    var buttonParams = ButtonParams(); private set
    var autoDismiss = true; private set
    var showDivider = false; private set
    var cancelable = false; private set
    var cancelOnTouchOutside = false; private set
    var cancelOnBack = false; private set

    fun setIconResId(id: Int) { iconResId = id }
    fun setTitle(text: String) { title = text }
    fun setMessageResId(id: Int) { messageResId = id }
    fun setMessages(list: List<Message>) { messages = list }
    fun setButtonMode(mode: Polarity) { buttonMode = mode }
    fun setButtonParams(params: ButtonParams) { buttonParams = params }
    fun setAutoDismiss(value: Boolean) { autoDismiss = value }
    fun setShowDivider(value: Boolean) { showDivider = value }
    fun setCancelable(value: Boolean) { cancelable = value }
    fun setCancelOnTouchOutside(value: Boolean) { cancelOnTouchOutside = value }
    fun setCancelOnBack(value: Boolean) { cancelOnBack = value }
}
