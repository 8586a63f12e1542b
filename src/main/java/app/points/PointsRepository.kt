package app.points

import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.BubbleReponseData
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponseData
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.pu.una.net.KeyModel
import h6.KeyValueStore

class PointsRepository {
    /**
     * 获取可用金币数和金币可提现金额预览
     */
    suspend fun fetchCashPreview(onSuccess: (PointsPrivewResponse) -> Unit, onError: (String) -> Unit) {
        // Errors from the request go to onError, and exceptions in the flow are caught and dropped
        // so callers never see them.
        okhttpFlowRequest("points.cash.preview", PointsPrivewResponse::class.java, onError = {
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
     * 领取看视频奖励，同时获取下一据领取奖励的时限
     */
    suspend fun fetchVideoRewardTime(type: RewardVideoSource, onSuccess: (RewardTimeResponse) -> Unit,
                                     onError: (String) -> Unit) {
        okhttpFlowRequest("points.video", RewardTimeResponseData::class.java,
            KeyModel.create().of("type", type), {
                onError(it.error)
            })
            .catchError {
                //防止报错 影响其他流程
            }
            .collect {
            // Only the video field of the response reaches the caller.
            onSuccess(it.video)
        }
    }

    /**
     * 领取看视频奖励
     */
    suspend fun takeVideoReward(type: RewardVideoSource, taskId:Long ,onSuccess: (BubbleResponse) -> Unit,
                                onError: (String) -> Unit) {
        // MORE_REWARD requests carry only the type, and every other source also sends taskId.
        val keyModel = if (type != RewardVideoSource.MORE_REWARD) {
            KeyModel.create().of("taskId", taskId).of("type", type)
        } else {
            KeyModel.create().of("type", type)
        }
        okhttpFlowRequest("points.video.take", BubbleReponseData::class.java,
            keyModel, {
                onError(it.error)
            })
            .catchError {
                //防止报错 影响其他流程
            }
            .collect {
                // 已领取红包时 记录金币领取并上报任务进度
                with(KeyValueStore.getInstance()){
                    // Gold is marked as taken and task progress reported only while the red packet
                    // flag is set, so the order of the two rewards matters.
                    if(getBoolean("ISTAKE_REDPACKET_KEY")){
                        put("ISTAKE_GOLD_KEY",true)
                        // The progress event is sent on every successful take while the red packet
                        // flag is set, so repeated takes report again.
                        GeneralBiTractUtils.tractEventMap(NetEventType.TASK_PROGRESS.value, mapOf("task" to "2"))
                    }
                }
            onSuccess(it.pointsBubble)
        }
    }


}
