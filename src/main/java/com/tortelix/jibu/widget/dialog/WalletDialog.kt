package com.tortelix.jibu.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import h6.AppStore
import h6.KeyValueStore
import h6.ToastUtil
import app.points.RewardVideoSource
import app.startup.DateUtil
import cn.shuzilm.core.Listener
import com.tortelix.jibu.R
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.quanefen.did.FAdsInterstitialListener

class WalletDialog : DialogFragment() {

    private suspend fun refreshUser(parentFragment: Fragment, walletDialog: WalletDialog, key: Long) {
        // The login call is repeated every time the parent fragment comes back to CREATED, not
        // only on the first pass.
        parentFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            walletDialog.run {
                val userConnector = apiServiceOf.userConnector
                userConnector.login(
                    true,
                    requireContext(),
                    LoginSuccessAction(this@run, key),
                    NoOpConsumer
                )
            }
        }
    }

    /**
     * Holds the dialog and key for the login result; invoke currently does nothing with the user.
     */
    private class LoginSuccessAction(private val walletDialog: WalletDialog, private val key: Long) : Function1<User, Unit> {
        override fun invoke(user: User) {
        }

    }

    private suspend fun requestUser(parentFragment: Fragment, walletDialog: WalletDialog, key: Long) {
        // As with refreshUser, identification restarts whenever the parent's lifecycle returns to
        // CREATED.
        parentFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            walletDialog.run {
                var userConnector = apiServiceOf.userConnector
                userConnector.startIdentify(requireActivity(), WithdrawLauncher(this@run, key), KillAppAction(this@run))
            }
        }
    }

    private class WithdrawLauncher(private val walletDialog: WalletDialog, private val key: Long) : Function1<IdResponse, Unit> {

        private fun startWithdraw(idResponse: IdResponse) {
        }

        override fun invoke(idResponse: IdResponse) {
            startWithdraw(idResponse)
        }

    }

    /**
     * Passed as the failure action for identification; invoke currently does nothing.
     */
    private class KillAppAction(private val walletDialog: WalletDialog) : Function0<Unit> {
        override fun invoke() {
        }
    }

    private class ShumengIdListener(private val hostContext: Context, private val dialog: WalletDialog, private val key: Long) : Listener {
        override fun handler(did: String?) {
            GeneralBiTractUtils.tractEventJson("shumeng_id", mapOf("id" to did))
            // The did is forced non-null here, so a null id from the listener throws after the
            // tracking event has already been sent.
            AppStore.setDid(did!!)
            // The host may be an activity or a fragment; continue once it has been created.
            when (val host: Any = hostContext) {
                is AppCompatActivity -> host.lifecycleScope.launchWhenCreated {
                    // repeatOnLifecycle restarts the block each time the host re-enters CREATED,
                    // so login can run more than once for one id.
                    host.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        dialog.apiServiceOf.userConnector.login(true, dialog.requireContext(), LoginSuccessAction(dialog, key), NoOpConsumer)
                    }
                }
                is Fragment -> host.lifecycleScope.launchWhenCreated {
                    dialog.refreshUser(host, dialog, key)
                }
            }
        }
    }

    private object ExtractListDialogFactory: Function0<ExtractListDialog> {
        override fun invoke(): ExtractListDialog  = ExtractListDialog()
    }

    private object VideoDelegateProvider : Function0<PlayFadsVideoDelegate> {
        override fun invoke(): PlayFadsVideoDelegate  = PlayFadsVideoDelegate.instance
    }

    private class EmptyInterstitialListener : FAdsInterstitialListener {
        override fun onInterstitialAdClosed() {
        }

        override fun onInterstitialAdShowFailed(message: String?) {
        }
    }

    private class TipConfirmListener(private val key: String, private val walletDialog: WalletDialog) : TipDialog.DismissCallback {
        override fun onDismiss() {
            // The prompt date is stored under the key before playback, so a failed or skipped
            // video still counts as shown for today.
            KeyValueStore.getInstance().put(key, DateUtil.today())
            walletDialog.videoDelegateOf.playRewardVideo(walletDialog.activity)
        }
    }

    private object TipDialogFactory: Function0<TipDialog>{
        override fun invoke(): TipDialog {
            return TipDialog()
        }

    }


    private suspend fun showVideo(parentFragment: Fragment, walletDialog: WalletDialog) {
        parentFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            walletDialog.run {
                // The progress dialog stays up until one of NotEnoughGoldAction,
                // VideoCloseCallback, DismissAction or CashFailAction dismisses it.
                progressDialogOf.show()
                videoDelegateOf.playRewardVideo(activity, NotEnoughGoldAction(this@run), VideoRewardCallback(this@run), VideoCloseCallback(this@run), DismissAction(this@run))
            }
        }
    }

    private class VideoRewardCallback(private val walletDialog: WalletDialog) : Function3<Double, String, String, Unit> {
        override fun invoke(value: Double, adn: String, reqId: String) {
            // The reward request is tied to this dialog's lifecycle, so it waits until the dialog
            // has reached CREATED.
            walletDialog.lifecycleScope.launchWhenCreated {
                walletDialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // The ad's value, adn and reqId are not forwarded; the request always uses
                    // MORE_REWARD with an amount of 0.
                    walletDialog.apiServiceOf.goldsConnector.takeVideoReward(RewardVideoSource.MORE_REWARD, 0, CashSuccessAction(walletDialog), CashFailAction(walletDialog))
                }
            }
        }
    }


    private class CashSuccessAction(private val wallDialog: WalletDialog) : Function1<BubbleResponse, Unit> {
        fun showCashSuccessToast(bubbleResponse: BubbleResponse) {
            // On success the extract info is reloaded. The progress dialog is not dismissed here,
            // so it depends on the video's close or dismiss callback.
            wallDialog.loadExtractInfo()
            // context is null once the dialog is detached; in that case the toast is skipped and
            // the reload still runs.
            wallDialog.context?.let {
                ToastUtil.show(it, it.getString(R.string.take_cash_gold_success))
            }
        }

        override fun invoke(response: BubbleResponse) {
            showCashSuccessToast(response)
        }
    }

    private class CashFailAction(private val wallDialog: WalletDialog) : Function1<String, Unit> {
        fun showCashFailToast(text: String) {
            // The server's failure message is ignored and a fixed resource string is shown
            // instead.
            wallDialog.progressDialogOf.dismiss()
            wallDialog.context?.let {
                ToastUtil.show(it, it.getString(R.string.take_cash_gold_fail))
            }
        }

        override fun invoke(message: String) {
            showCashFailToast(message)
        }
    }

    /**
     * Runs when the balance is too low to play the video. The spinner opened in showVideo is
     * dismissed before the toast.
     */
    private class NotEnoughGoldAction(private val dialog: WalletDialog) : Function0<Unit> {
        override fun invoke() {
            dialog.progressDialogOf.dismiss()
            dialog.context?.let { ToastUtil.show(it, it.getString(R.string.take_cash_gold_num_more)) }
        }
    }

    /**
     * All five close arguments are ignored; closing only clears the progress dialog.
     */
    private class VideoCloseCallback(private val walletDialog: WalletDialog) : Function5<Boolean, Double, Double, String, String, Unit> {
        override fun invoke(type: Boolean, data: Double, extra: Double, first: String, second: String) {
            walletDialog.progressDialogOf.dismiss()
        }
    }

    private class DismissAction(private val wallDialog: WalletDialog) : Function0<Unit> {
        override fun invoke() {
            wallDialog.progressDialogOf.dismiss()
        }
    }

}
