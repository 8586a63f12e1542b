/*
 * Checks DateUtil against yesterday's date and today's values. It also checks that a value written
 * through one KeyValueStore is read back by another on the same context.
 */
package h6

import app.startup.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
    @Test
    fun dailyResetRunsOnANewDayOnly() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // Yesterday is taken from the clock at run time and formatted as yyyy-MM-dd, the form the
        // helpers are given here.
        val savedYesterday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterday.time)
        assertTrue(DateUtil.isDifferentDay(savedYesterday))
        assertTrue(DateUtil.isExpired(savedYesterday))
        assertFalse(DateUtil.isDifferentDay(DateUtil.today()))
        assertTrue(DateUtil.isToday(DateUtil.todayKey()))
    }

    @Test
    fun storeKeepsAValueAcrossARestart() {
        val context = RuntimeEnvironment.getApplication()
        KeyValueStore(context).putString("currentDay", "2026-01-02")
        // A new instance reads the value back, so the check does not rest on the writing object.
        assertEquals("2026-01-02", KeyValueStore(context).getString("currentDay", ""))
    }
}
