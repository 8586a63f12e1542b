/*
 * Within the fragment's lifecycle, shows the dialog's progress and requests withdraw tasks and a
 * cash preview.
 */
package com.tortelix.jibu.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(private val fragment: Fragment, private val dialog: WalletDialog) :
    suspend (CoroutineScope) -> Unit {

    class LoadData(private val dialog: WalletDialog) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            dialog.progressDialog.show()
            // Success goes to CashListHandler, which closes the progress itself, and the failure
            // lambda closes it too.
            dialog.apiService.cashConnector.loadWithdrawTasks(CashListHandler(dialog)::showCashList, { dialog.progressDialog.dismiss() })
            dialog.apiService.goldsConnector.fetchCashPreview(dialog::showPoints, NoOpConsumer)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle is destroyed, and LoadData runs while the lifecycle is at
        // least CREATED.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, LoadData(dialog))
    }
}
