/*
 * Reports an app wake-up: it fills a WakeUpEventModel with the given channel and step, wraps it in
 * a BiEventModel named by WakeupEventType.WAKEUP_APP, and tracks it.
 */
package com.tortelix.jibu.bi.track.keepalive

import com.renritra.iidentifier.ui.Bi
import com.renritra.iidentifier.ui.BiEventModel

object WakeupEventHelper {
    /**
     * Lets Java callers reach this method as a static call instead of going through INSTANCE.
     */
    @JvmStatic
    fun trackWakeupEvent(channel: String, step: String) {
        val biEventModel = BiEventModel<WakeUpEventModel>()
        val wakeUpEventModel = WakeUpEventModel()
        wakeUpEventModel.setWakeupChannel(channel)
        wakeUpEventModel.setWakeupStep(step)
        biEventModel.setEventName(WakeupEventType.WAKEUP_APP.getEventName())
        biEventModel.setPropertiesObject(wakeUpEventModel)
        Bi.track(biEventModel)
    }

}
