// Stand-in for the RangersAppLog ALink dispatcher (renamed into app.alink): hands link data to the app's listener.
package app.alink

import com.bytedance.applog.alink.IALinkListener

class LinkDispatcher {
    companion object {
        var listener: IALinkListener? = null

        /** A deep link goes to onALinkData, a deferred (attribution) link to onAttributionData; null is dropped. */
        fun dispatch(data: ApiModel?) {
            val target = listener ?: return
            when (data) {
                is DeepLinkData -> target.onALinkData(data.routingInfo, null)
                is AttributionData -> target.onAttributionData(data.routingInfo, null)
                else -> {}
            }
        }
    }
}
