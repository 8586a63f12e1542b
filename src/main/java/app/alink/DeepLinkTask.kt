/*
 * Runnable posted by handleDeepLink; it queries the server for the token's link data on the
 * handler's thread.
 */
package app.alink

import com.bytedance.applog.UriConfig

class DeepLinkTask(
    uriConfig: UriConfig,
    private val token: String,
    private val aid: String,
    private val bdDid: String,
    private val requestListener: RequestListener<DeepLinkData?>
) : Runnable {
    private val requester: AlinkApi

    override fun run() {
        val response: ApiResponse<DeepLinkData?>? =
            requester.requestAlinkQuery(token, aid, bdDid)
        val status = if (response != null) response.code else -1
        val error = if (response != null) response.message else ""
        // Data is dispatched whenever a response exists, even with a non-zero code; onError
        // follows for any code other than 0.
        if (response != null) {
            LinkDispatcher.Companion.dispatch(response.data)
        }
        if (status != 0) {
            requestListener.onError(status, error)
        }
    }

    init {
        requester = AlinkRequester(uriConfig)
    }
}
