/*
 * Turns reward-video connector calls into events on eventSource. Each suspend method calls a
 * connector on apiService with the PANGEL_VIDEO source. Its success or failure callback then posts
 * a BubbleRewardState through postValues, so observers get the outcome from the stream and not
 * from the return value.
 */
package com.tortelix.jibu.model.viewmodel

import app.points.RewardVideoSource
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import app.state.postValues
import reward.state.BubbleRewardState

class MainVideoFragmentViewModel : InlandBaseViewModel<BubbleRewardState>() {
    /**
     * Set as the tag on the ViewState posted when loading the reward time fails, so observers can
     * tell that case apart.
     */
    val reloadTag = "reload"
    /**
     * 获取气泡视频奖励
     */
    suspend fun fetchBubbleReward(taskId: Long) =
        apiService.goldsConnector.takeVideoReward(
            RewardVideoSource.PANGEL_VIDEO,
            taskId,
            {
                postValues(
                    eventSource, BubbleRewardState.GetMoreReward(it)
                )
            }, {
                // This failure passes its message on as errorMsg; the reward-time failure below
                // posts reloadTag and drops its message.
                postValues(eventSource, BubbleRewardState.ViewState(errorMsg = it))
            }
        )

    //加载视频时长
    suspend fun fetchRewardTime() =
        apiService.goldsConnector.fetchVideoRewardTime(RewardVideoSource.PANGEL_VIDEO, { model ->
            postValues(
                eventSource, BubbleRewardState.RewardTimeState(model)
            )
        }, { msg ->
            postValues(eventSource, BubbleRewardState.ViewState(false, reloadTag))
        })
}
