// Stand-in for the dynamic dialog SDK's button settings (renamed into buttons).
package buttons

import options.DialogColor

class ButtonParams {
    var negativeText: String? = null
        private set
    var positiveText: String? = null
        private set
    var positiveStyle: DialogColor = DialogColor.FRAMEWORK_DIALOG_POSITIVE_BLUE
        private set

    fun setNegativeText(text: String?) { negativeText = text }
    fun setPositiveText(text: String?) { positiveText = text }
    fun setPositiveStyle(style: DialogColor) { positiveStyle = style }
}
