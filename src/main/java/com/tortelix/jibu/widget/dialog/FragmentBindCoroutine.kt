/*
 * This is the fragment counterpart of ActivityBindCoroutine. Each time the fragment reaches
 * CREATED, it reads the stored device id and starts a user refresh for the task in the dialog's
 * scope.
 */
package com.tortelix.jibu.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import h6.AppStore

suspend fun FragmentBindCoroutine(fragment: Fragment, dialog: WalletDialog, taskId: Long) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        AppStore.getDid()
        dialog.lifecycleScope.launchWhenCreated {
            dialog.refreshUser(dialog, dialog, taskId)
        }
    }
}
