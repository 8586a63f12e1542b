/*
 * After a login succeeds, this shows a success toast and requests extraction for the task, but
 * only if preferences report a logged-in state.
 */
package com.tortelix.jibu.widget.dialog

import com.utils.library.R
import prefs.AppPrefs
import h6.ToastUtil

internal class LoginSuccessAction(private val dialog: WalletDialog, private val taskId: Long): () -> Unit {
    override fun invoke() {
        dialog.requireContext().apply {
            ToastUtil.show(this, dialog.getString(R.string.login_wx_success))
        }
        if (AppPrefs.isLoggedIn()) {
            dialog.requestExtract(taskId)
        }
    }

}
