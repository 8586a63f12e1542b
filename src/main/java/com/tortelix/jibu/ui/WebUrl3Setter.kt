/*
 * Callback that stores the URL it receives in AdConstant.web3, replacing the previous value.
 */
package com.tortelix.jibu.ui

import com.utils.library.utils.AdConstant

object WebUrl3Setter : (String) -> Unit {
    override fun invoke(url: String) {
        AdConstant.web3 = url
    }
}
