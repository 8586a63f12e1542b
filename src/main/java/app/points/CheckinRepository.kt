/*
 * Wraps three requests, for check-in info, a check-in and a double check-in, and hands the results
 * to caller callbacks instead of returning them. Each method suspends while its flow is collected,
 * calling onSuccess for each emitted response and onError with the error text from the request's
 * failure lambda.
 */
package app.points

import com.galmera.clibrary.net.model.response.SignInResponse
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.pu.una.net.KeyModel
import kotlinx.coroutines.flow.collect

class CheckinRepository {
    /**
     * Both callbacks default to no-ops, so either may be omitted; unlike the other two methods,
     * this request sends no parameters.
     */
    suspend fun fetchCheckinInfo(
        onSuccess: (SignListResponse) -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        "points.checkin.info".okhttpFlowRequest<SignListResponse>(SignListResponse::class.java) {
            onError(it.error)
        }.catchError {}.collect {
            onSuccess(it)
        }
    }

    /**
     * The taskId is sent as the only parameter, under the key "taskId", and the handler given to
     * catchError is empty.
     */
    suspend fun checkin(taskId: Long, onSuccess: (SignInResponse) -> Unit, onError: (String) -> Unit) {
        "points.checkin"
            .okhttpFlowRequest<SignInResponse>(
                SignInResponse::class.java,
                KeyModel.create<SignInResponse>().of("taskId", taskId)
            ) { onError(it.error) }
            .catchError {}
            .collect { onSuccess(it) }
    }

    /**
     * Differs from checkin only in the request key; both decode into SignInResponse.
     */
    suspend fun checkinDouble(taskId: Long, onSuccess: (SignInResponse) -> Unit, onError: (String) -> Unit) {
        "points.checkin.double"
            .okhttpFlowRequest<SignInResponse>(
                SignInResponse::class.java,
                KeyModel.create<SignInResponse>().of("taskId", taskId)
            ) { onError(it.error) }
            .catchError {}
            .collect { onSuccess(it) }
    }
}
