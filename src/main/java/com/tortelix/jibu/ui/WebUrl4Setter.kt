/*
 * Callback that stores the URL it receives in AdConstant.web4, replacing the previous value.
 */
package com.tortelix.jibu.ui

import com.utils.library.utils.AdConstant

object WebUrl4Setter : (String) -> Unit {
    override fun invoke(url: String) {
        AdConstant.web4 = url
    }
}
