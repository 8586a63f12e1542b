/*
 * String checks on login ids and typed text that accept null, plus a toast that skips null or
 * empty messages.
 */
package util

import appbase.DeviceInfo
import h6.ToastUtil

/** String checks for login ids and inputs, and the plain message toast. */
object LoginHelper {
    /** WeChat open ids are 28 characters of letters, digits, '-' or '_' and begin with 'o'. */
    private val WECHAT_ID = Regex("^o[A-Za-z0-9_-]{27}$")

    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(value: String?): Boolean = !isEmpty(value)

    /**
     * Unlike isEmpty, a string made only of spaces fails here.
     */
    @JvmStatic
    fun isValidLoginId(loginId: String?): Boolean = !loginId.isNullOrBlank()

    /**
     * Null is matched as "", so null, blank ids and ids of the wrong length or first letter all
     * count as non-WeChat.
     */
    @JvmStatic
    fun isNonWechatLoginId(loginId: String?): Boolean = !WECHAT_ID.matches(loginId ?: "")

    /** A weight in kilograms: a positive number below 1000. */
    @JvmStatic
    fun isValidWeight(value: String?): Boolean {
        // The text is trimmed first, so " 72.5 " passes, while null, abc, 0 and 1000 all give
        // false.
        val weight = value?.trim()?.toDoubleOrNull() ?: return false
        return weight > 0 && weight < 1000
    }

    @JvmStatic
    fun showMessage(message: String?) {
        if (isNotEmpty(message)) ToastUtil.show(DeviceInfo.instance, message!!)
    }
}
