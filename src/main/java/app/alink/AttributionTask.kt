/*
 * Runnable posted by AlinkManager; it sends the attribution request on the handler's thread,
 * dispatches any returned data and reports non-zero codes to the listener.
 */
package app.alink

import com.bytedance.applog.UriConfig

class AttributionTask(
    uriConfig: UriConfig,
    private val params: AttributionParams,
    private val aid: String,
    private val requestListener: RequestListener<AttributionData?>
) : Runnable {
    private val requester: AlinkApi

    override fun run() {
        val response: ApiResponse<AttributionData?>? =
            requester.requestAttribution(params, aid)
        // A null response counts as status -1 with an empty message, so the listener still hears
        // of it.
        val status = if (response != null) response.code else -1
        val error = if (response != null) response.message else ""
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
