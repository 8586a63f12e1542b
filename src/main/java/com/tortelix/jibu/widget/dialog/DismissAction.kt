/*
 * Callable that only closes the wallet dialog's progress indicator.
 */
package com.tortelix.jibu.widget.dialog

class DismissAction(private val dialog: WalletDialog) : () -> Unit {
    override fun invoke() {
        dialog.progressDialog.dismiss()
    }
}
