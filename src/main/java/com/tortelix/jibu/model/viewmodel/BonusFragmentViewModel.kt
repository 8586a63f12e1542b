/*
 * Bonus and check-in screen logic: each suspend method makes one call on a connector of apiService
 * and turns its success or error callback into a SignViewResult. That result is posted to
 * eventSource through postValues. No state is kept between calls, so the methods can be called in
 * any order. The observer only sees results arriving on eventSource, in whatever order the
 * connector callbacks fire.
 */
package com.tortelix.jibu.model.viewmodel

import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.checkin.CheckInTractModel
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import app.state.postValues
import reward.state.SignViewResult

class BonusFragmentViewModel : InlandBaseViewModel<SignViewResult>() {
    suspend fun loadCashList() {
        apiService.cashConnector.pullBonusPop(
            { list ->
                postValues(eventSource, SignViewResult.BonusPullResult(list))
            },
            { errorMsg ->
                postValues(eventSource, SignViewResult.ErrorMessageResult(errorMsg))
            }
        )
    }

    suspend fun loadCashDetail() {
        apiService.cashConnector.showBonus(
            { result ->
                postValues(eventSource, SignViewResult.BonusShowResult(result))
            },
            { errorMsg ->
                postValues(eventSource, SignViewResult.ErrorMessageResult(errorMsg))
            }
        )
    }

    /**
     * The take response is posted as the same BonusShowResult type that loadCashDetail posts, so
     * an observer cannot tell from the type which call produced it.
     */
    suspend fun takeCash(cashId: Int, takeAll: Boolean) {
        apiService.cashConnector.takeBonus(
            cashId,
            takeAll,
            { data ->
                postValues(eventSource, SignViewResult.BonusShowResult(data))
            },
            { errorMsg ->
                postValues(eventSource, SignViewResult.ErrorMessageResult(errorMsg))
            }
        )
    }

    /**
     * 签到列表
     */
    suspend fun loadSignList() {
        // Only a success callback is passed, so a failed fetch here posts nothing to eventSource.
        apiService.signConnector.fetchCheckinInfo({ list ->
                postValues(eventSource, SignViewResult.SignListData(list))
        })
    }

    suspend fun signIn(taskId: Long) {
        // In both branches the tracking event is recorded before the result is posted, labelled
        // success or failure. The success result also carries taskId, so the observer can tell
        // which task was signed.
        apiService.signConnector.checkin(taskId, onSuccess = { data ->
            TractEventObject.tractCheckIn(EventType.CHECK_IN.value,
                CheckInTractModel("成功"))
            postValues(eventSource, SignViewResult.SignResult(data, taskId))
        }, onError = { errorMsg ->
            TractEventObject.tractCheckIn(EventType.CHECK_IN.value,
                CheckInTractModel("失败"))
            postValues(eventSource, SignViewResult.ErrorMessageResult(errorMsg))
        })
    }

}
