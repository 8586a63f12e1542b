/*
 * Text view that always reports itself focused, because TextView scrolls marquee text only while
 * focused or selected.
 */
package com.tortelix.jibu.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewMarquee(
context: Context?, attrs: AttributeSet?) :

AppCompatTextView(context!!, attrs) {
    override fun isFocused(): Boolean {
        return true
    }
}
