/*
 * Video reward logic: loadBubble claims a BAIDU_VIDEO reward for a task, and loadRewardTime
 * fetches reward timing. Both post BubbleViewState results. When fetching the reward time fails, a
 * state tagged with the reload key is posted instead, which observers can match against
 * getReloadKey.
 */
package com.tortelix.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import app.points.RewardVideoSource
import app.state.postValues
import reward.state.BubbleViewState

class MainNewsFragmentViewModel : InlandBaseViewModel<BubbleViewState>() {
    /**
     * Fixed tag that marks the reward-time failure state; it is exposed through getReloadKey.
     */
    private val reloadKey: String = "reload"

    suspend fun loadBubble(
        taskId: Long,
    ) {
        apiService.goldsConnector.takeVideoReward(
            RewardVideoSource.BAIDU_VIDEO,
            taskId,
            { response ->
                postValues(eventSource, BubbleViewState.GetMoreRewardState(response))
            },
            { errorMsg: String ->
                postValues(eventSource, BubbleViewState.ViewState(errorMsg = errorMsg))
            }
        )
    }

    fun getReloadKey() = reloadKey

    suspend fun loadRewardTime() {
        apiService.goldsConnector.fetchVideoRewardTime(
            RewardVideoSource.BAIDU_VIDEO,
            { response ->
                postValues(eventSource, BubbleViewState.RewardTimeState(response))
            },
            {
                // The error detail is discarded; only false and the reload key are posted.
                postValues(eventSource, BubbleViewState.ViewState(false, getReloadKey()))
            }
        )
    }

}
