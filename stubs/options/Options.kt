// Stand-in for the dynamic dialog SDK's option enums (renamed into options).
package options

/** Which buttons the dialog shows. */
enum class Polarity { POSITIVE, NEGATIVE, NONE, BOTH }

/** The positive button's colour. */
enum class DialogColor(val argb: Int) {
    FRAMEWORK_DIALOG_POSITIVE_BLUE(0xFF1E88E5.toInt()),
    FRAMEWORK_DIALOG_POSITIVE_RED(0xFFE53935.toInt()),
    FRAMEWORK_DIALOG_POSITIVE_YELLOW(0xFFF9A825.toInt()),
    FRAMEWORK_DIALOG_POSITIVE_GREEN(0xFF43A047.toInt()),
    FRAMEWORK_DIALOG_POSITIVE_ORANGE(0xFFFB8C00.toInt())
}

/** How the dialog was closed. */
enum class DismissResult { POSITIVE, NEGATIVE, CANCELED }

/** What tapping a message does. */
fun interface MessageAction {
    fun onClick()
}
