/*
 * Wraps three point-bubble requests as suspend functions. Each builds a KeyModel of parameters and
 * passes it to okhttpFlowRequest with a request name and response class, then collects the
 * resulting flow. Each emitted response goes to a caller callback, and an error's text goes to
 * onError. The take-bubble path also records in KeyValueStore whether a surprise red packet, and
 * later a gold bubble, has been taken, and sends a task-progress event for each.
 */
package app.points

import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.BUbbleListPopResponseData
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.pu.una.net.KeyModel
import kotlinx.coroutines.flow.collect
import h6.KeyValueStore

/**
 * Holds no fields; the only shared state is the two KeyValueStore flags that takeBubble writes and
 * reads.
 */
open class BubbleRepository {
    suspend fun loadBubbleList(
        onBubbleList: (List<BubbleListPopResponse>) -> Unit,
        onError: (String) -> Unit,
    ) {
        val param = KeyModel.create().of("version", "v2")
        okhttpFlowRequest(
            "points.red.bubble",
            BUbbleListPopResponseData::class.java,
            param,
            {
                onError(it.error)
            }
        ).catchError {

        }.collect {
            // The caller receives only the bubbleList field of the wrapper response, not the
            // wrapper itself.
            onBubbleList(it.bubbleList)
        }
    }

    suspend fun takeBubble(
        taskId: Long?,//气泡id
        ecpm: Int = 0,//广告ecpm
        adPlatform: String,//广告平台
        reqId: String,
        isRedPacket: Boolean,//是否是红包气泡，true红包气泡 false 金币气泡
        isSurprise: Boolean,//是否是惊喜红包
        onBubble: (BubbleResponse) -> Unit = {},
        onError : (String) -> Unit = {},
    ) {
        val param = KeyModel.create()
            .of("taskId", taskId)
            .of("ecpm", ecpm)
            .of("adPlatform", adPlatform)
            .of("reqId", reqId)
            .of("bubbleType", if (isRedPacket) "RED_PACKET" else "POINTS")
            .of("version","v2")
        if(isSurprise){
            // The redPacketType key is added only for surprise bubbles, so on this path its value
            // is always SURPRISE_RED_PACKET.
            param.of("redPacketType", if(isSurprise) "SURPRISE_RED_PACKET" else "")
        }

        okhttpFlowRequest(
            "points.red.bubble.take",
            BubbleResponse::class.java,
            param,
            {
                onError(it.error)
            }
        ).catchError {

        }.collect {
            // task progress: "1" once a surprise red packet is taken, "2" for a later gold bubble
            if (isSurprise) {
                KeyValueStore.getInstance().putBoolean("ISTAKE_REDPACKET_KEY", true)
                GeneralBiTractUtils.tractEventMap(
                    NetEventType.TASK_PROGRESS.value, mapOf(
                        "task" to "1"
                    )
                )
            } else {
                // The gold flag and the task 2 event need the red-packet flag set by an earlier
                // surprise take, so a gold bubble taken first sends nothing. Every later gold take
                // sends task 2 again.
                if (KeyValueStore.getInstance().getBoolean("ISTAKE_REDPACKET_KEY")) {
                    KeyValueStore.getInstance().putBoolean("ISTAKE_GOLD_KEY", true)
                    GeneralBiTractUtils.tractEventMap(
                        NetEventType.TASK_PROGRESS.value, mapOf(
                            "task" to "2"
                        )
                    )
                }
            }
            // The callback runs after the flags and event are written, so it sees the updated
            // store.
            onBubble(it)
        }
    }

    suspend fun takeDoubleBubble(
        cashId: Long? = null,
        pointsId: Long? = null,
        adPlatform: String,
        reqId: String,
        isRedPacket: Boolean,
        ecpm: Int,//广告ecpm
        onResponse: (PointsRedTakeMoreResponse) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {
        // Either id may be null and is passed as given; unlike the other two requests, no version
        // key is sent.
        val param = KeyModel.create()
            .of("cashId", cashId)
            .of("pointsId", pointsId)
            .of("ecpm", ecpm)
            .of("adPlatform", adPlatform)
            .of("reqId", reqId)
            .of("bubbleType", if (isRedPacket) "RED_PACKET" else "POINTS")
        okhttpFlowRequest(
            "points.red.take.parallel.more",
            PointsRedTakeMoreResponse::class.java,
            param,
            {
                onError(it.error)
            }
        ).catchError {

        }.collect {
            onResponse(it)
        }
    }
}
