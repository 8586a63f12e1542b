/*
 * Wraps two new-user red packet endpoints as suspend calls: one checks whether the reward was
 * taken, the other takes it for a task id. Each routes request errors to onError and passes
 * emitted responses to onSuccess.
 */
package app.points

import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.NewUserReward
import com.galmera.clibrary.net.model.response.NewUserRewardData
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.pu.una.net.KeyModel

class NewUserRewardRepository {

    /**
     * 新用户 检测是否领取x元红包
     */
    suspend fun checkNewUserReward(onSuccess: (CheckNewUserRewardResponse) -> Unit,
                                   onError: (String) -> Unit) {
        // The catchError block below is empty, so exceptions it handles reach neither callback.
        okhttpFlowRequest("points.check.red", CheckNewUserRewardResponse::class.java, onError = {
            onError(it.error)
        })
            .catchError {
                //防止报错 影响其他流程
            }
            .collect {
            onSuccess(it)
        }
    }

    /**
     * 新用户 领取x元红包
     */
    suspend fun takeNewUserReward(taskId:Long ,onSuccess: (NewUserReward) -> Unit,
                                  onError: (String) -> Unit) {
        okhttpFlowRequest("points.take.red",NewUserRewardData::class.java,
            KeyModel.create().of("taskId", taskId), {
                onError(it.error)
            })
            .catchError {
                //防止报错 影响其他流程
            }
            .collect {
            // Only the previewModel inside the response data is handed on, not the whole wrapper.
            onSuccess(it.previewModel)
        }
    }
}
