/*
 * Reports rewarded-video events to a points backend and reads back rewarded info through
 * flow-based request helpers. recordRewarded sends a record request, and from its success handler,
 * caught error or emitted value it schedules uploadEcpm on the activity's lifecycleScope.
 * uploadEcpm posts the ecpm with androidId, then calls startIdentify on the user connector before
 * its callback. fetchRewardedInfo requests AllowData and hands it to onSuccess, or hands error
 * text to onError. Each public method suspends until its flow collection returns.
 */
package app.points

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.net.model.response.AllowData
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestString
import com.pu.una.net.KeyModel
import app.helper.LogUtil as LogUtils
import kotlinx.coroutines.flow.FlowCollector

class PointsReporter {

    /**
     * Success, caught error and emitted value all run startIdentify before callback, so
     * identification follows the upload whether or not the upload worked.
     */
    private suspend fun uploadEcpm(
        activity: FragmentActivity,
        ecpm: Double,
        androidId: String,
        callback: () -> Unit = {}
    ) {
        val params = KeyModel.create().of("ecpm", ecpm).of("androidId", androidId)
        okhttpFlowRequestString("points.behavior.ecpm", keyModel = params, onSuccess = { p1: String, _: String ->
            LogUtils.d("ecpmUpload===$p1")
            ApiRequestService.INSTANCES.userConnector.startIdentify(activity)
            callback.invoke()
        }).catchError {
            ApiRequestService.INSTANCES.userConnector.startIdentify(activity)
            callback.invoke()
        }.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                ApiRequestService.INSTANCES.userConnector.startIdentify(activity)
                callback.invoke()
            }
        })
    }

    suspend fun recordRewarded(
        activity: FragmentActivity,
        ecpm: Double,
        androidId: String,
        callback: () -> Unit
    ) {
        // Every outcome of the record request re-uploads the ecpm once the activity is created
        okhttpFlowRequestString("points.behavior.rewarded.record", onSuccess = { _: String, _: String ->
            activity.lifecycleScope.launchWhenCreated {
                // The block runs while the lifecycle is at least CREATED and is cancelled if the
                // activity is destroyed, which also cancels an unfinished upload.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    uploadEcpm(activity, ecpm, androidId)
                }
            }
            // The answer is emitted after this handler, and the collector calls back: a watched
            // video is rewarded once.
        }).catchError {
            activity.lifecycleScope.launchWhenCreated {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    uploadEcpm(activity, ecpm, androidId)
                }
            }
            // The callback fires at once, without waiting for the upload that was just scheduled.
            callback.invoke()
        }.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                activity.lifecycleScope.launchWhenCreated {
                    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        uploadEcpm(activity, ecpm, androidId)
                    }
                }
                callback.invoke()
            }
        })
    }

    /**
     * Both handlers default to no-op lambdas, so callers may pass only the one they need.
     */
    suspend fun fetchRewardedInfo(
        onSuccess: (AllowData) -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        // A request failure reaches the caller only through onError, which gets the error text of
        // the failure object.
        okhttpFlowRequest("points.behavior.rewarded.info", AllowData::class.java, onError = {
            onError.invoke(it.error)
        })
            .catchError { }
            .collect(object : FlowCollector<AllowData> {
                override suspend fun emit(value: AllowData) {
                    LogUtils.d("lastStep=====${value.recordValue}")
                    onSuccess.invoke(value)
                }
            })
    }
}
