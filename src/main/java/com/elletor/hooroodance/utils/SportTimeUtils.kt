/*
 * Formats durations given in seconds as zero-padded clock strings, and record timestamps as dates;
 * the Int and Long overloads use the same arithmetic.
 */
package com.elletor.hooroodance.utils

import com.elletor.watch.ext.isCurrentWeek
import com.elletor.watch.ext.toDataString
import java.util.Locale

object SportTimeUtils {
    fun getSportTimeStr(time: Int): String {
        // Hours do not wrap at 24: 90061 s gives 25:01:01.
        val hours = time / 3600
        val minutes = (time % 3600) / 60
        val sec = time % 60
        return String.format("%02d:%02d:%02d", hours, minutes, sec)
    }

    fun getSportTimeStr(time: Long): String {
        val hours = time / 3600
        val minutes = (time % 3600) / 60
        val sec = time % 60
        return String.format("%02d:%02d:%02d", hours, minutes, sec)
    }

    fun getSportTimeStr(time: Int, count: Int): String {
        // Gives the average time per count, and a zero count gives 00:00:00 rather than dividing
        // by zero: 600 s over 4 gives 00:02:30.
        return getSportTimeStr(if (count == 0) 0 else time / count)
    }

    fun getSportTimeMinStr(time: Int): String {
        // Whole hours are dropped, not added to minutes: 3725 s gives 02:05.
        val minutes = (time % 3600) / 60
        val sec = time % 60
        return String.format("%02d:%02d", minutes, sec)
    }

    fun getSportTimeMinStr(time: Long): String {
        val minutes = (time % 3600) / 60
        val sec = time % 60
        return String.format("%02d:%02d", minutes, sec)
    }

    /**
     * When isCurrentWeek is true, only the English weekday is shown; otherwise the full date is
     * shown.
     */
    fun getSportRecordTimeStr(time: Long): String = if (time.isCurrentWeek())
        time.toDataString("E", Locale.ENGLISH) else
        time.toDataString("yyyy/MM/dd", Locale.ENGLISH)

}
