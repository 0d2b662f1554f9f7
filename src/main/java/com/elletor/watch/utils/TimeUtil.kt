/*
 * Converts between epoch milliseconds and text using fixed SimpleDateFormat patterns, and snaps
 * timestamps to the start or end of minutes, hours, days, weeks, months and years. The snapping
 * uses Calendar in the default time zone. Each numbered getTimeStrN/getTimeInMillisN pair
 * delegates to getTimeStr or getTimeInMillis with the matching TIME_FORMAT_N pattern. Every
 * snapping method builds its own Calendar, so calls share no state. End-of-period methods either
 * add a fixed span to a start and subtract 1 ms, or move to the next period's start and subtract 1
 * ms. The minute-of-day helpers convert between integer minutes and "HH:mm" text, clamped to a
 * single day.
 */
package com.elletor.watch.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtil {

    /**
     * The number in each name selects the getTimeStrN/getTimeInMillisN pair that uses it.
     */
    const val TIME_FORMAT_1 = "yyyy-MM-dd HH:mm:ss:SSS"
    const val TIME_FORMAT_2 = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT_3 = "yyyy/MM/dd HH:mm"
    const val TIME_FORMAT_4 = "yyyy-MM-dd HH:mm"
    const val TIME_FORMAT_5 = "yyyy-MM-dd"
    const val TIME_FORMAT_6 = "yyyy-MM"
    const val TIME_FORMAT_7 = "HH:mm"
    const val TIME_FORMAT_8 = "M/d"
    const val TIME_FORMAT_9 = "yyyy/MM/dd H:mm"
    const val TIME_FORMAT_10 = "yyyy/MM"
    const val TIME_FORMAT_11 = "yyyy.MM.dd"

    /**
     * Minutes in a day (1440), used as the exclusive upper bound for minute-of-day values.
     */
    const val DAY_MINUTE = 60 * 24
    /**
     * All spans are in milliseconds; the Int products stay below Int.MAX_VALUE (the largest is
     * 86,400,000) before the trailing L widens the result to Long.
     */
    const val MINUTE = 1000 * 60
    const val HOUR_TIME = 1000 * 60 * 60L
    const val DAY_TIME = 1000 * 60 * 60 * 24L
    const val WEEK_TIME = 1000 * 60 * 60 * 24 * 7L

    fun getTimeStr1(time: Long): String {
        return getTimeStr(TIME_FORMAT_1, time)
    }

    fun getTimeInMillis1(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_1, time)
    }

    fun getTimeStr2(time: Long): String {
        return getTimeStr(TIME_FORMAT_2, time)
    }

    fun getTimeInMillis2(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_2, time)
    }

    fun getTimeStr3(time: Long): String {
        return getTimeStr(TIME_FORMAT_3, time)
    }

    fun getTimeInMillis3(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_3, time)
    }

    fun getTimeStr4(time: Long): String {
        return getTimeStr(TIME_FORMAT_4, time)
    }

    fun getTimeInMillis4(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_4, time)
    }

    fun getTimeStr5(time: Long): String {
        return getTimeStr(TIME_FORMAT_5, time)
    }

    fun getTimeInMillis5(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_5, time)
    }

    fun getTimeStr6(time: Long): String {
        return getTimeStr(TIME_FORMAT_6, time)
    }

    fun getTimeInMillis6(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_6, time)
    }

    fun getTimeStr7(time: Long): String {
        return getTimeStr(TIME_FORMAT_7, time)
    }

    fun getTimeInMillis7(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_7, time)
    }

    fun getTimeStr8(time: Long): String {
        return getTimeStr(TIME_FORMAT_8, time)
    }

    fun getTimeInMillis8(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_8, time)
    }

    fun getTimeStr9(time: Long): String {
        return getTimeStr(TIME_FORMAT_9, time)
    }

    fun getTimeInMillis9(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_9, time)
    }

    fun getTimeStr10(time: Long): String {
        return getTimeStr(TIME_FORMAT_10, time)
    }

    fun getTimeInMillis10(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_10, time)
    }

    fun getTimeStr11(time: Long): String {
        return getTimeStr(TIME_FORMAT_11, time)
    }

    fun getTimeInMillis11(time: String): Long {
        return getTimeInMillis(TIME_FORMAT_11, time)
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone; any
     * exception, such as from an invalid pattern, yields an empty string.
     */
    fun getTimeStr(formatStr: String, time: Long): String {
        return kotlin.runCatching { SimpleDateFormat(formatStr).format(Date(time)) }.getOrDefault("")
    }

    /**
     * Parse failures and invalid patterns yield 0, which is the same value as the epoch instant;
     * patterns without date fields, such as TIME_FORMAT_7, parse onto the epoch day in the default
     * zone.
     */
    fun getTimeInMillis(formatStr: String, time: String): Long {
        return kotlin.runCatching { SimpleDateFormat(formatStr).parse(time).time }.getOrDefault(0)
    }

    /**
     * Truncates to the start of the local hour, e.g. 10:47:12.345 becomes 10:00:00.000.
     */
    fun cleanHour(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun cleanHalfHour(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        // Integer division maps minutes 0–29 to 0 and 30–59 to 1, so 12 snaps to 0 and 47 snaps to
        // 30.
        val m = cal[Calendar.MINUTE] / 30
        cal[Calendar.MINUTE] = if (m > 0) 30 else 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun cleanMinute(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun clean5Minute(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        // Rounds down to a multiple of 5, e.g. 47 / 5 * 5 = 45; clean10Minute gives 40 for the
        // same minute.
        cal[Calendar.MINUTE] = cal[Calendar.MINUTE] / 5 * 5
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun clean10Minute(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[Calendar.MINUTE] = cal[Calendar.MINUTE] / 10 * 10
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun cleanDay(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun dayOfHour(time: Long, hourOfDay: Int): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        // hourOfDay is not range-checked; a default lenient Calendar rolls 25 over to 01:00 on the
        // next day.
        cal[Calendar.HOUR_OF_DAY] = hourOfDay
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun endDay(time: Long): Long {
        // Adds a fixed 24 hours to local midnight, then steps back 1 ms.
        return cleanDay(time) + DAY_TIME - 1
    }

    fun cleanWeek(time: Long): Long {
        val cal = Calendar.getInstance()

        // The step-back below reads only DAY_OF_WEEK (1 = Sunday … 7 = Saturday), which does not
        // depend on this setting.
        cal.firstDayOfWeek = Calendar.SUNDAY

        cal.timeInMillis = time
        // Keeps the date and sets hourOfDay, minute and second to 0 through set(year, month, date,
        // hourOfDay, minute, second).
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE], 0, 0] = 0
        cal[Calendar.MILLISECOND] = 0
        // Step back to the Monday of the current week (Sunday counts as day 7)
        val w = cal[Calendar.DAY_OF_WEEK] - 1
        // Wednesday gives w = 3 and delta = -2; Sunday gives w = 0, then 7, and delta = -6; both
        // cases land on Monday.
        val delta = -(if (w == 0) 7 else w) + 1
        cal.add(Calendar.DATE, delta)
        return cal.timeInMillis
    }

    fun cleanWeekStart(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE], 0, 0] = 0
        cal[Calendar.MILLISECOND] = 0

        // firstDayOfWeek is set to SUNDAY on the next line, so neither adjustment below runs and w
        // keeps the raw DAY_OF_WEEK.
        var w = cal[Calendar.DAY_OF_WEEK]
        cal.firstDayOfWeek = Calendar.SUNDAY
        if (cal.firstDayOfWeek != Calendar.SUNDAY) {
            w -= 1
        }
        if (cal.firstDayOfWeek != Calendar.SUNDAY && w == 0) {
            w = 7
        }
        // Steps back to Sunday: Wednesday (4) gives delta = -3, and Sunday (1) gives 0.
        val delta = 1 - w
        cal.add(Calendar.DATE, delta)
        return cal.timeInMillis
    }

    fun cleanWeekEnd(time: Long): Long {
        // The last millisecond of a fixed 7×24-hour span that starts at Sunday midnight.
        return cleanWeekStart(time) + WEEK_TIME - 1
    }

    fun endWeek(time: Long): Long {
        // Monday-based counterpart: a fixed 7-day span from Monday midnight, minus 1 ms.
        return cleanWeek(time) + WEEK_TIME - 1
    }

    fun cleanMonth(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        // Moves to day 1 of the same month at 00:00:00.000.
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], 1, 0, 0] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun endMonth(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], 1, 0, 0] = 0
        cal[Calendar.MILLISECOND] = 0
        // Calendar.add carries into the next year from December; subtracting 1 ms gives the
        // month's last instant, e.g. the 29th at 23:59:59.999 for February of a leap year.
        cal.add(Calendar.MONTH, 1)
        return cal.timeInMillis - 1
    }

    fun cleanYear(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[cal[Calendar.YEAR], 0, 1, 0, 0] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun endYear(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal[cal[Calendar.YEAR], 0, 1, 0, 0] = 0
        cal[Calendar.MILLISECOND] = 0
        // Jumps to January 1 of the next year; subtracting 1 ms gives December 31 at 23:59:59.999.
        cal.add(Calendar.YEAR, 1)
        return cal.timeInMillis - 1
    }

    /**
     * month is 1-based (1 = January) and is converted to Calendar's 0-based MONTH; the fields the
     * Calendar takes from the current time are reset below.
     */
    fun yearMonth(year: Int, month: Int): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month - 1
        cal[Calendar.DATE] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * Returns the weekday with Monday = 1 … Sunday = 7; a caller-supplied calendar is left holding
     * timeInMillis and a Sunday first day.
     */
    fun getWeekPosi(timeInMillis: Long, calendar: Calendar = Calendar.getInstance()): Int {
        calendar.timeInMillis = timeInMillis
        var w = calendar[Calendar.DAY_OF_WEEK]
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // Both conditions hold after the assignment above, so DAY_OF_WEEK values 1–7
        // (Sunday–Saturday) become 7, then 1–6.
        if (calendar.firstDayOfWeek == Calendar.SUNDAY) {
            w -= 1
        }
        if (calendar.firstDayOfWeek == Calendar.SUNDAY && w == 0) {
            w = 7
        }
        return w
    }

    /**
     * Clamps the count to 0..1439 before formatting, e.g. 605 gives "10:05", -5 gives "00:00" and
     * 2000 gives "23:59".
     */
    fun numberToHour(number: Long): String {
        var result = ""
        var count = number
        if (count < 0) {
            count = 0
        }
        if (count >= DAY_MINUTE) {
            count = DAY_MINUTE - 1.toLong()
        }
        try {
            val hour = (count / 60)
            val minute = (count % 60)
            result = String.format("%02d", hour) + ":" + String.format("%02d", minute)
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Empty text or fewer than two ':' parts yields 0; a non-numeric part counts as 0, e.g.
     * "10:05" gives 605 and "ab:30" gives 30.
     */
    fun hourToNumber(hour: String): Int {
        var result = 0
        if (hour.isEmpty()) {
            return 0
        }
        val array = try {
            hour.split(":").toTypedArray()
        } catch (e: Exception) {
            return result
        }
        var h = 0
        var m = 0
        if (array.size >= 2) {
            try {
                h = array[0].toInt()
            } catch (e: Exception) {

            }
            try {
                m = array[1].toInt()
            } catch (e: Exception) {

            }
        }
        result = h * 60 + m
        // Negative totals clamp to 0; totals of 1440 or more become DAY_MINUTE - 1 - 40 = 1399,
        // e.g. "24:00" gives 1399.
        if (result < 0) {
            result = 0
        }
        if (result >= DAY_MINUTE) {
            result = DAY_MINUTE - 1 - 40
        }
        return result
    }

    fun timeStampToNumber(timeStamp: Long): Int {
        // Gets the local minute of day by round-tripping through TIME_FORMAT_7 text, e.g. 10:05
        // local time gives 605.
        return hourToNumber(getTimeStr7(timeStamp))
    }

    /**
     * Counts whole 24-hour periods since the epoch with no zone offset, so each day boundary falls
     * at UTC midnight.
     */
    fun dayNum(time: Long): Long {
        return time / DAY_TIME
    }
}
