// Stand-in for the dynamic dialog SDK's message lines (renamed into messages).
package messages

import options.MessageAction

/** One line of the dialog's message. */
abstract class Message(val text: String)

/** A plain line. */
class ResponseDecryptor(text: String) : Message(text)

/** A line that acts when tapped. */
class MessageWithAction(text: String, val action: MessageAction?) : Message(text)

/** A line whose keywords are coloured, underlined or tappable. */
class MessageWithRules(text: String) : Message(text) {
    class Rule(val keyword: String, val color: Int, val underlined: Boolean, val action: MessageAction?)

    val rules = ArrayList<Rule>()

    fun addRule(keyword: String, color: Int, underlined: Boolean, action: MessageAction?) {
        rules.add(Rule(keyword, color, underlined, action))
    }
}
