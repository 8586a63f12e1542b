/*
 * Accumulates dialog message parts in call order for DialogBuilder.build, which reads them through
 * getMessages. Each add method wraps its text in a different Message type and returns the same
 * builder. Instances come only from the companion build().
 */
package app.dialog

import messages.Message
import messages.MessageWithAction
import messages.MessageWithRules
import messages.ResponseDecryptor
import options.MessageAction
import rules.MessageRule

class MessageBuilder private constructor() {
    private val messages: MutableList<Message> = ArrayList()

    fun addText(message: String): MessageBuilder {
        messages.add(ResponseDecryptor(message))
        return this
    }

    fun addMessageWithAction(
        message: String,
        action: MessageAction?
    ): MessageBuilder {
        messages.add(MessageWithAction(message, action))
        return this
    }

    fun addMessageWithRules(
        message: String,
        vararg rules: MessageRule
    ): MessageBuilder {
        val messageWithRules = MessageWithRules(message)
        // Rules are added in argument order, and a call with no rules still stores the message.
        for (rule in rules) {
            messageWithRules.addRule(
                rule.getKeyword(),
                rule.getColor(),
                rule.getUnderlined(),
                rule.getAction()
            )
        }
        messages.add(messageWithRules)
        return this
    }

    /**
     * The backing list itself is returned, so later adds also show up through it.
     */
    fun getMessages(): List<Message> {
        return messages
    }

    companion object {
        fun build(): MessageBuilder {
            return MessageBuilder()
        }
    }
}
