/*
 * Closes the wallet dialog's progress indicator for a withdraw-list response, then prepends a
 * fixed entry and passes the list to the adapter.
 */
package com.tortelix.jibu.widget.dialog

import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.galmera.clibrary.net.model.response.TaskCash

class CashListHandler(private val dialog: WalletDialog) {

    fun  showCashList(it: CashExtractListResponse) {
        dialog.progressDialog.dismiss()

        // On an empty list, the adapter keeps its old data.
        if (it.taskList.isNotEmpty()) {
            // 在列表首位插入固定的 5 元档位
            it.taskList.add(
                0,
                TaskCash(
                    false, 0, 50000, null, null, 0, null, -1,
                    "5元", null
                )
            )

            // 设置数据
            dialog.adapter?.setNewDatas(it.taskList)
        }
    }
}
