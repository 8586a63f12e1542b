/*
 * Each time the activity reaches CREATED, this reads the stored device id and starts a user
 * refresh for the task in the dialog's own lifecycle scope. It suspends until the activity is
 * destroyed.
 */
package com.tortelix.jibu.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import h6.AppStore

suspend fun ActivityBindCoroutine(
    activity: AppCompatActivity,
    dialog: WalletDialog,
    taskId: Long
) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        AppStore.getDid()
        dialog.lifecycleScope.launchWhenCreated {
            dialog.refreshUser(dialog, dialog, taskId)
        }
    }
}
