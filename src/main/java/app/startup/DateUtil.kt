/*
 * Builds day keys and timestamps from the current clock. The daily-reset checks compare a stored
 * "yyyy-MM-dd" string with today's key, formatted in the China locale. The other helpers format or
 * parse full "yyyy-MM-dd HH:mm:ss" timestamps.
 */
package app.startup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /** The one day format of the daily resets: the stored day and today's key compare as strings. */
    private const val DAY_PATTERN = "yyyy-MM-dd"

    fun todayKey(): String = SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(Date(System.currentTimeMillis()))

    fun today(): String = todayKey()

    fun isToday(day: String?): Boolean = day == todayKey()

    /**
     * Null, an empty string, or any string that is not exactly today's key counts as a different
     * day, so isExpired(null) is true.
     */
    fun isDifferentDay(day: String?): Boolean = !isToday(day)

    /** A day stored earlier has expired once the date has changed. */
    fun isExpired(day: String?): Boolean = isDifferentDay(day)

    fun formatNow(): String {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return f.format(Date(System.currentTimeMillis()))
    }

    /**
     * Creates a new ThreadLocal on each call and fills it at once, so every call returns a freshly
     * built formatter.
     */
    fun sharedFormatter(): SimpleDateFormat {
        val local = ThreadLocal<SimpleDateFormat>()
        if (local.get() == null) {
            local.set(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA))
        }
        return local.get()!!
    }

    fun formatYesterday(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.time)
    }

    /**
     * Returns false for null or empty input. The input must match the full timestamp pattern,
     * because a bare day key raises ParseException and also gives false.
     */
    fun isBeforeToday(dateString: String?): Boolean {
        if (dateString.isNullOrEmpty()) return false
        val todayCal = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
        }
        val parsedCal = Calendar.getInstance()
        return try {
            parsedCal.time = sharedFormatter().parse(dateString)
            // The result is true only within the same calendar year. Example: a parsed day-of-year
            // of 40 against today's 69 gives -29, which is below 0, so the result is true. A
            // timestamp from an earlier year gives false.
            parsedCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
                (parsedCal.get(Calendar.DAY_OF_YEAR) - todayCal.get(Calendar.DAY_OF_YEAR)) < 0
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }
}
