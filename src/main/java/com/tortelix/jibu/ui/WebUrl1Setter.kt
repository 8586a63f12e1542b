/*
 * Callback that stores the URL it receives in AdConstant.web1, replacing the previous value.
 */
package com.tortelix.jibu.ui

import com.utils.library.utils.AdConstant

object WebUrl1Setter : (String) -> Unit {
    override fun invoke(url: String) {
        AdConstant.web1 = url
    }
}
