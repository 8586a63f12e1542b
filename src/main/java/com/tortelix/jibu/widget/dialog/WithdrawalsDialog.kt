package com.tortelix.jibu.widget.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.galmera.clibrary.net.model.response.AllowData
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.utils.library.utils.ktxKillAppDialog
import prefs.AppPrefs
import state.BaseState
import state.CashRequestingState
import state.CashSuccessState
import state.DoubleSuccessState
import store.AppStore

class WithdrawalsDialog : DialogFragment() {

    private suspend fun createdLifecycleCollector() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            getAppConfig()
        }
    }

    private fun doubleRedLifecycleCoroutine(ecpm: Double, sourceTag: String, adSlot: String) {
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // This block runs while the dialog is at least CREATED and is cancelled when it is
                // destroyed.
                DoubleCallbackWithFinalCloseCoroutine(ecpm, sourceTag, adSlot)
            }
        }
    }

    private suspend fun DoubleCallbackWithFinalCloseCoroutine(ecpm: Double, sourceTag: String, adSlot: String) {
        // The ecpm is truncated toward zero before sending, so 12.9 is sent as 12. Without a
        // withdrawal response the cash id sent is 0.
        getApiService().bubbleConnector
            .takeDoubleBubble(
                withDrawResponse?.cashId ?: 0L,
                null,
                sourceTag,
                adSlot,
                true,
                ecpm.toInt(),
                { response ->
                    redTakeMoreResponse = response
                    dispatchState(DoubleSuccessState)
                    getProgressDialog().dismiss()
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "翻倍成功"))
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("ecpm" to ecpm))
                    // The points count falls back to 0 when the double response has no points
                    // model.
                    TractEventObject.tractEventMap(
                        EventType.RED_CASH.name,
                        mapOf("number" to (redTakeMoreResponse?.doublePointsModel?.points ?: 0))
                    )
                },
                {
                    // Only the progress dialog is dismissed on failure. No state is dispatched and
                    // the stored response stays as it was.
                    getProgressDialog().dismiss()
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "翻倍失败"))
                },
            )
    }

    /**
     * 刷新后重新查询
     */
    private fun refreshAndReload() {
        // The store is refreshed before the permission query runs again.
        AppStore.refresh()
        lifecycleScope.launchWhenCreated {
            createdLifecycleCollector()
        }
    }

    /**
     * This is only set by a successful permission query; reading it before that throws.
     */
    private lateinit var allowData: AllowData
    private var withDrawResponse: WithDrawlsResponse? = null
    private var redTakeMoreResponse: PointsRedTakeMoreResponse? = null

    private fun initData() {
        lifecycleScope.launchWhenCreated {
            createdLifecycleCollector()
        }
    }

    /**
     * 查询提现许可
     */
    private suspend fun getAppConfig() {
        // The progress dialog is dismissed on both success and error, so it never stays open after
        // the query ends.
        getApiService().rewardedConnector.fetchRewardedInfo({
            allowData = it
            getProgressDialog().dismiss()
        }, {
            getProgressDialog().dismiss()
        })
    }

    /**
     * 发起提现
     */
    private fun takeInner() {
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The requesting state is dispatched before the request, so observers see it
                // before success or error.
                dispatchState(CashRequestingState)
                getApiService().cashConnector.withdrawRed(
                    weixinId = AppPrefs.getWeixinId(),
                    onSuccess = { response ->
                        TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "提现成功"))
                        withDrawResponse = response
                        dispatchState(CashSuccessState)
                    },
                    onError = { errorMsg ->
                        activity?.let {
                            // The tip is shown on the activity's fragment manager because this
                            // dialog dismisses itself right after. With no attached activity,
                            // neither the tip nor the failure event is sent.
                            TipDialog().apply {
                                setContent(errorMsg)
                                show(it.supportFragmentManager, "tipDialog")
                            }
                            TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("state" to "提现失败"))
                        }
                        dismiss()
                    }
                )
            }
        }
    }

    private fun dialogKillApp() {
        requireContext().ktxKillAppDialog()
    }

    /**
     * 状态处理
     */
    private fun dispatchState(state: BaseState) {
        AppStore.dispatch(state)
    }

}
