/*
 * Checks the analytics path. Events sent through TractEventObject must arrive at the SDK object Bi
 * holds, with their names and properties. keyEventReport must pass on only the reports that match
 * the rule stored in BiPreference. The second test queues a latch task on BiExecutor after its
 * reports and then reads back what was logged.
 */
package com.renritra.iidentifier.ui

import com.renritra.iidentifier.utils.BiExecutor
import com.renritra.iidentifier.utils.BiPreference
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.checkin.CheckInTractModel
import com.tortelix.jibu.bi.track.model.EventObjectModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BiTest {

    @Test
    fun eventsTrackedByTheAppReachTheAnalyticsSdkWithNameAndProperties() {
        // what MainActivity sends when it opens, and what the check-in sends
        TractEventObject.tractEventElement(EventType.HOME_PAGE.value, EventObjectModel("主页"))
        TractEventObject.tractCheckIn(EventType.CHECK_IN.value, CheckInTractModel(state = "签到", day = 3))

        // Only the last two events are taken, since events from app start or other tests may
        // already be in the list.
        val events = Bi.getThinkingAnalyticsSDK()!!.events.takeLast(2)
        assertEquals("Home_page", events[0].name)
        assertEquals("主页", events[0].properties.getString("show"))
        // The model was given only its first value, and the unset ones must be left out of the
        // properties rather than sent empty.
        assertFalse(events[0].properties.has("click"))
        assertEquals("check_in", events[1].name)
        assertEquals("签到", events[1].properties.getString("state"))
        assertEquals(3, events[1].properties.getInt("day"))
    }

    @Test
    fun keyEventReportSendsOnlyWhatItsStoredRuleNames() {
        // Logging is switched on first, because the assertions read the reports back from the log.
        Bi.initLog(true)
        // Bi keeps its rule under its hidden key, which is "" here
        BiPreference.pushString("", """{"adType":[1],"adNetwork":["placement-a"],"activeTime":60000}""")

        // Three reports: the right type on the wrong network, the wrong type on the right network,
        // and one matching both. Only the 3.5 amount may reach the log.
        Bi.keyEventReport(1, "placement-b", 1.5)
        Bi.keyEventReport(2, "placement-a", 2.5)
        Bi.keyEventReport(1, "placement-a", 3.5)
        val done = CountDownLatch(1)
        // The latch task is queued after the three reports. Waiting on it gives the executor time
        // to handle them before the log is read.
        BiExecutor.execute { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))

        // Log entries are reduced to their messages and checked by amount alone.
        val reports = ShadowLog.getLogsForTag("").map { it.msg }
        assertTrue(reports.any { it.contains("3.5") })
        assertFalse(reports.any { it.contains("1.5") || it.contains("2.5") })
    }
}
