/*
 * Callback that stores the URL it receives in AdConstant.web2, replacing the previous value.
 */
package com.tortelix.jibu.ui

import com.utils.library.utils.AdConstant

object WebUrl2Setter : (String) -> Unit {
    override fun invoke(url: String) {
        AdConstant.web2 = url
    }
}
