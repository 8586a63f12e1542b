/*
 * A callback that, within the dialog's lifecycle, asks the cash connector to withdraw for the task
 * through WeChat. On success it dismisses the progress dialog, posts true to the result LiveData
 * and shows a toast. On failure it shows a toast and then dismisses the progress dialog.
 */
package com.tortelix.jibu.widget.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.R
import h6.ToastUtil

internal class WithdrawLauncher(
    private val dialog: WalletDialog,
    private val taskId: Long
) : () -> Unit {
    override fun invoke() {
        dialog.lifecycleScope.launchWhenCreated {
            dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                dialog.apiService.cashConnector.withdrawByWechat(taskId, { msg ->
                    dialog.progressDialog.dismiss()
                    dialog.resultLiveData.value = true
                    dialog.context?.apply {
                        ToastUtil.show(this, "提现成功")
                    }
                }, { code, msg ->
                    dialog.context?.apply {
                        // Code 40002 shows the server's message as it stands, and any other code
                        // shows the generic retry string.
                        val show = if (code == 40002) msg else dialog.getString(R.string.tip_failed_retry)
                        ToastUtil.show( this, show)
                    }
                    dialog.progressDialog.dismiss()
                })
            }
        }
    }
}
