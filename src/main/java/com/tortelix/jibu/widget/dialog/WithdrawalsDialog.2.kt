package com.tortelix.jibu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.R
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.AllowData
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import prefs.AppPrefs
import h6.AppStore
import h6.ToastUtil
import util.UiUtil
import kotlin.jvm.internal.Ref

/**
 * 提现弹窗。
 */
class WithdrawalsDialog : DialogFragment() {

    private var mContext: Context? = null

    private var allowData: AllowData? = null

    private var previewResponse: PointsPrivewResponse? = null

    /**
     * The delegate is looked up on first use, not at construction.
     */
    private val playFadsVideoDelegate by lazy(PlayFadsDelegateProvider)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /** 阅读阶段提示关闭后的处理。 */
    private fun loadRewardData() {
        dismiss()
    }

    /** 获取数盟 DID，回调中继续登录流程。 */
    private fun requestShumengId() {
        val utils = RedEnvelopeLayoutUtils(requireContext())
        // The listener carries on the chain: DID handler, then `showAfterLaunch`, then
        // `redCashLogin`.
        utils.getShumengId(AppConstants.SHUMENG_APPKEY, ShumengIdListener(requireContext(), this))
    }

    /** 在宿主生命周期内发起微信登录。 */
    private fun wxLogin(context: Context) {
        val owner: Any = context
        // Context types other than these two start nothing.
        when (owner) {
            is AppCompatActivity -> owner.lifecycleScope.launchWhenCreated {
                // The block runs while the host is at least CREATED and is cancelled when the host
                // is destroyed.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { loginConnect() }
            }
            is Fragment -> owner.lifecycleScope.launchWhenCreated {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { loginConnect() }
            }
        }
    }

    private fun loginConnect() {
        AppStore.refresh()
        playFadsVideoDelegate.userConnector.login(true, context, WxLoginSuccessCallback(this), DialogDismissCallback(this))
    }

    private fun showAfterLaunch() {
        AppStore.refresh()
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { redCashLogin() }
        }
    }

    private fun redCashLogin() {
        // `mContext` is set in `onAttach`. If it is not a `FragmentActivity`, the chain ends here
        // without starting login.
        if (mContext !is FragmentActivity) return
        TractEventObject.tractEventMap(EventType.RED_CASH.value, mapOf("click" to "全部提现"))
        val userConnector = playFadsVideoDelegate.userConnector
        userConnector.startLogin(mContext as FragmentActivity, cashLaunchAction(this), killAppAction(this))
    }

    /** “全部提现”按钮的点击处理，带点击防抖。 */
    private class WithdrawClickListener(
        private val lastClick: Ref.LongRef,
        private val interval: Long,
        private val showTip: Boolean,
        private val anchor: View,
        private val dialog: WithdrawalsDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // Debounce: a click counts only if more than `interval` ms have passed since the last
            // counted click. Rejected clicks do not move `lastClick`. With interval 1000, a click
            // at t=0 counts, t=800 is ignored, and t=1001 counts.
            if (now - lastClick.element > interval) {
                lastClick.element = now
                // `lastClick` is already updated at this point, so a click with no `allowData`
                // still starts a new debounce window.
                if (dialog.allowData == null) return
                TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("click" to "全部提现按钮"))
                // The checks run in this order and only the first match acts. The record count is
                // checked before cash, and cash before authorization.
                if (dialog.allowData!!.recordValue < 4) {
                    // 阅读条数不足时先提示最后一步
                    val tipDialog = LastStepTipDialog()
                    tipDialog.setData(dialog.allowData!!.recordValue, LastStepConfirmListener(dialog))
                    tipDialog.show(dialog.parentFragmentManager, "lastStepTipDialog")
                } else if (dialog.previewResponse?.totalCash!! < 0.3) {
                    dialog.mContext?.let { ToastUtil.show(it, "暂未达到提现额度") }
                } else if (AppPrefs.isLoggedIn()) {
                    // Already authorized, so the WeChat login prompt is skipped and the flow goes
                    // straight to the DID request.
                    dialog.requestShumengId()
                } else {
                    val context = dialog.requireContext()
                    val yes = context.getString(R.string.dialog_wx_yes)
                    val cancel = context.getString(R.string.dialog_wx_cancel)
                    UiUtil.showConfirmDialog(context, "请先进行微信登录", yes, cancel, object : UiUtil.OnConfirmListener {
                        override fun onConfirm() {
                            dialog.wxLogin(context)
                        }
                    })
                }
            } else if (showTip) {
                ToastUtil.show(anchor.context, "请勿频繁操作")
            }
        }
    }

    /** 阅读阶段提示弹窗的关闭回调。 */
    class LastStepConfirmListener(private val dialog: WithdrawalsDialog) : LastStepTipDialog.CloseCallback {
        override fun onClosed() {
            dialog.loadRewardData()
        }
    }

    /**
     * 微信登录成功后提示，已登录时继续获取数盟 DID。
     */
    internal class WxLoginSuccessCallback(private val dialog: WithdrawalsDialog) : () -> kotlin.Unit {
        override fun invoke() {
            dialog.context?.let { ToastUtil.show(it, UiUtil.text(dialog, com.utils.library.R.string.login_wx_success)) }
            // The DID is requested only if the login state is confirmed after the success toast.
            if (AppPrefs.isLoggedIn()) dialog.requestShumengId()
        }
    }

    /**
     * 登录失败时关闭弹窗。
     */
    internal class DialogDismissCallback(private val dialog: WithdrawalsDialog) : (String) -> kotlin.Unit {
        override fun invoke(it: String) {
            dialog.dismiss()
        }
    }

    private object PlayFadsDelegateProvider : () -> PlayFadsVideoDelegate {
        override fun invoke(): PlayFadsVideoDelegate = PlayFadsVideoDelegate.instance
    }

    /**
     * 数盟 DID 回调：上报并保存 DID，然后在宿主生命周期内继续登录。
     */
    class ShumengIdListener(private val context: Context, private val dialog: WithdrawalsDialog) : Listener {
        override fun handler(did: String?) {
            GeneralBiTractUtils.tractEventJson("shumeng_id", mapOf("id" to did))
            // The DID is reported and stored before the login chain continues.
            AppStore.setDid(did!!)
            val owner: Any = context
            when (owner) {
                is AppCompatActivity -> owner.lifecycleScope.launchWhenCreated {
                    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { dialog.showAfterLaunch() }
                }
                is Fragment -> owner.lifecycleScope.launchWhenCreated {
                    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { dialog.showAfterLaunch() }
                }
            }
        }
    }
}
