/*
 * Receives a device id from the SDK callback, logs it as an analytics event, stores it in
 * AppStore, and then continues the dialog flow based on the host context. An activity host starts
 * a login whose success action requests extraction for the task. A fragment host requests the user
 * for the task instead. Both paths run in the host's lifecycle scope and repeat each time the host
 * reaches CREATED.
 */
package com.tortelix.jibu.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import h6.AppStore

class DeviceIdListener(
    private val context: Context,
    private val dialog: WalletDialog,
    private val taskId: Long
) : Listener {
    override fun handler(s: String) {
        GeneralBiTractUtils.tractEventJson("shumeng_id", mapOf("id" to s))
        AppStore.setDid(s)

        // For any other context type, only the event logging and the id storage take effect.
        when (val host = context) {
            is AppCompatActivity -> {
                host.lifecycleScope.launchWhenCreated {
                    host.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        dialog.apiService.userConnector.login(true, dialog.requireContext(), LoginSuccessAction(dialog, taskId), NoOpConsumer)
                    }
                }
            }
            is Fragment -> {
                host.lifecycleScope.launchWhenCreated {
                    host.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        AppStore.getDid()
                        dialog.lifecycleScope.launchWhenCreated {
                            dialog.requestUser(dialog, dialog, taskId)
                        }
                    }
                }
            }
        }
    }
}
