/*
 * A callback that shows the library's kill-app dialog using the wallet dialog's context.
 */
package com.tortelix.jibu.widget.dialog

import com.utils.library.utils.ktxKillAppDialog

internal class KillAppAction(private val dialog: WalletDialog) : () -> Unit {
    override fun invoke() {
        dialog.requireContext().apply {
            ktxKillAppDialog()
        }
    }
}
