// Stand-in for the dynamic dialog SDK's keyword rule (renamed into rules).
package rules

import options.MessageAction

class MessageRule(
    private val keyword: String,
    private val color: Int,
    private val underlined: Boolean = false,
    private val action: MessageAction? = null
) {
    fun getKeyword(): String = keyword
    fun getColor(): Int = color
    fun getUnderlined(): Boolean = underlined
    fun getAction(): MessageAction? = action
}
