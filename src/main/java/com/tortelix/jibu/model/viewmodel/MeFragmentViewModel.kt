/*
 * Loads the points preview and the check-in info through apiService connectors and posts each
 * success on eventSource as a MeState. Both failure callbacks are empty, so a failed call posts
 * nothing. The sign count posted is checkinDaysTotal halved, so 8 days posts 4.
 */
package com.tortelix.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import app.state.postValues
import state.MeState

class MeFragmentViewModel : InlandBaseViewModel<MeState>() {

    /**
     * 获取积分预览
     */
    suspend fun fetchPoints() =
        apiService.goldsConnector.fetchCashPreview(
            { response ->
                postValues(
                    eventSource, MeState.Points(response)
                )
            }, {
            }
        )

    /**
     * 获取签到状态
     */
    suspend fun fetchSignList() =
        apiService.signConnector.fetchCheckinInfo(
            { response ->
                postValues(
                    eventSource, MeState.SignList(response.checkinDaysTotal / 2)
                )
            }, {
            }
        )
}
