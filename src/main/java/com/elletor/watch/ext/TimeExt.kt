/*
 * Extension functions on Long that read the receiver in one of two ways. As epoch milliseconds, it
 * goes to TimeUtil for period boundaries, and the "current" checks hold when the receiver and
 * System.currentTimeMillis() clean to the same boundary. Yesterday holds when the receiver's day
 * start equals today's start minus TimeUtil.DAY_TIME. As a count of seconds, it is split by
 * integer division and remainder into zero-padded text.
 */
package com.elletor.watch.ext

import com.elletor.watch.utils.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 是否是当年
 */
fun Long.isCurrentYear() = this.cleanYear() == System.currentTimeMillis().cleanYear()

/**
 * 是否是当月
 */
fun Long.isCurrentMonth() = this.cleanMonth() == System.currentTimeMillis().cleanMonth()

/**
 * 是否是当天
 */
fun Long.isCurrentDay() = this.cleanDay() == System.currentTimeMillis().cleanDay()

/**
 * 是否是昨天
 */
fun Long.isYesterdayDay() =
    this.cleanDay() == System.currentTimeMillis().cleanDay() - TimeUtil.DAY_TIME

/**
 * 获取某一小时的开始
 */
fun Long.cleanHour(): Long {
    return TimeUtil.cleanHour(this)
}

/**
 * 获取某一半小时的开始
 */
fun Long.cleanHalfHour(): Long {
    return TimeUtil.cleanHalfHour(this)
}

/**
 * 获取某一分钟的开始
 */
fun Long.cleanMinute(): Long {
    return TimeUtil.cleanMinute(this)
}

/**
 * 获取指定时间精确到5分钟的开始
 */
fun Long.clean5Minute(): Long {
    return TimeUtil.clean5Minute(this)
}

/**
 * 获取指定时间精确到10分钟的开始
 */
fun Long.clean10Minute(): Long {
    return TimeUtil.clean10Minute(this)
}

/**
 * 获取某一天的开始
 */
fun Long.cleanDay() = TimeUtil.cleanDay(this)

/**
 * 获取某一天的结束
 */
fun Long.endDay() = TimeUtil.cleanDay(this) + TimeUtil.DAY_TIME - 1

/**
 * 获取某一天的某一小时
 */
fun Long.dayOfHour(hourOfDay: Int) = TimeUtil.dayOfHour(this, hourOfDay)

//---------------------------获取某一周的开始
fun Long.cleanWeek() = TimeUtil.cleanWeek(this)

//获取某一周的第一天的开始
fun Long.cleanWeekStart() = TimeUtil.cleanWeekStart(this)

//获取某一周的最后一天
fun Long.cleanWeekEnd() = TimeUtil.cleanWeekEnd(this)

// 是否是本周
fun Long.isCurrentWeek(): Boolean {
    // The week window starts at the current week's start and spans 604800000 ms (7 × 86400000),
    // with both ends inclusive.
    val cleanWeekStart = System.currentTimeMillis().cleanWeekStart()
    return (cleanWeekStart <= this) && (this <= cleanWeekStart + 604800000L)
}

//---------------------------获取某一周的结束--------------
fun Long.endWeek() = TimeUtil.endWeek(this)

//---------------------------获取某一月的开始--------------
fun Long.cleanMonth() = TimeUtil.cleanMonth(this)

//---------------------------获取某一月的结束--------------
fun Long.endMonth() = TimeUtil.endMonth(this)

//---------------------------获取某一年的开始--------------
fun Long.cleanYear() = TimeUtil.cleanYear(this)

//---------------------------获取某一年的结束--------------
fun Long.endYear() = TimeUtil.endYear(this)


// 当天已过的分钟数
fun Long.getMinusOfDay(): Int {
    // Hour and minute are read from formatted text in the default time zone, for example 14:30
    // gives 14 × 60 + 30 = 870.
    return this.toDataString("HH").toInt() * 60 + this.toDataString("mm").toInt()
}


/**
 * 转换毫秒数到某天
 */
fun Long.dayNum(): Long {
    // Cleaning to the day start first means every instant in the same day passes the same value to
    // TimeUtil.dayNum.
    return TimeUtil.dayNum(cleanDay())
}

//时分秒 01:04:15
fun Long.secondToTime(): String {
    // Whole days are removed before the hours are taken, so hours wrap at 24 and the day count
    // never appears in the result, for example 90061 s gives 1 day with rest 3661, which is shown
    // as "01:01:01".
    val days = (this / (60 * 60 * 24))
    val rest = (this % (60 * 60 * 24))
    val hour = (rest / (60 * 60))
    val rest1 = (rest % (60 * 60))
    val minutes = (rest1 / 60)
    val seconds = rest1 % 60
    val dayStr = String.format("%02d", days)
    val hourStr = String.format("%02d", hour)
    val minuteStr = String.format("%02d", minutes)
    val secondStr = String.format("%02d", seconds)
    return "$hourStr:$minuteStr:$secondStr"
}

//分秒 01'02"
fun Long.secondTo2Pace(): String {
    // Minutes are not capped at 59, so 3600 s gives "60'00\"" while 62 s gives "01'02\"".
    val minutes = (this / 60)
    val seconds = (this % 60)

    val minuteStr = String.format("%02d", minutes)
    val secondStr = String.format("%02d", seconds)

    return "$minuteStr'$secondStr\""
}


/**
 * Integer division drops the leftover milliseconds, so 3723999 ms becomes 3723 s and then
 * "01:02:03".
 */
fun Long.millToTime() = (this / 1000).secondToTime()

fun Long.toDataString(formatStr: String = "yyyy-MM-dd HH:mm:ss",
                      local: Locale = Locale.getDefault(Locale.Category.FORMAT)): String {
    // Any exception, such as an invalid pattern, is caught and turned into an empty string.
    return try {
        val sdf = SimpleDateFormat(formatStr, local)
        sdf.format(Date(this))
    } catch (e: Exception) {
        ""
    }

}

//分秒 01 m 02 s
fun Long.secondTo2MS(): String {
    val minutes = (this / 60)
    val seconds = (this % 60)

    val minuteStr = String.format("%02d", minutes)
    val secondStr = String.format("%02d", seconds)

    // For example, 125 s gives "02 m 05 s".
    return "$minuteStr m $secondStr s"
}

//天小时
fun Long.secondToDayHour(): String {
    // Leftover minutes and seconds are dropped, for example 90000 s gives 1 day and 1 hour, shown
    // as "1 days 1 hours".
    val days = (this / (60 * 60 * 24))
    val rest = (this % (60 * 60 * 24))
    val hour = (rest / (60 * 60))
    val rest1 = (rest % (60 * 60))

    val dayStr = String.format("%d", days)
    val hourStr = String.format("%d", hour)

    // Any value below 3600 s leaves both days and hours at zero and gives the fixed text.
    return if (days == 0L && hour == 0L) {
        "Less than 1 hour"
    } else {
        "$dayStr days $hourStr hours"
    }
}

//时分秒 1小时2分钟3秒
fun Long.secondToHourMS(): String {
    // Hours are not wrapped at a day, so 90000 s shows 25 hours. For example, 3723 s gives " 01 小时
    // 02 分  03 秒".
    val hour = this / (60 * 60)
    val rest1 = (this % (60 * 60))
    val minutes = rest1 / 60
    val seconds = rest1 % 60

    val hourStr = String.format("%02d", hour)
    val minuteStr = String.format("%02d", minutes)
    val secondStr = String.format("%02d", seconds)
    // When all three parts are zero the result is " 0", with a leading space.
    return if (hour == 0L && seconds == 0L && minutes == 0L) {
        " ${0}"
    } else {
        " $hourStr 小时  $minuteStr 分  $secondStr 秒"
    }
}

//分秒 3分钟4秒
fun Long.secondToMS(): String {
    // Minutes are unbounded, for example 185 s gives "03分  05秒".
    val minutes = this / 60
    val seconds = this % 60

    val minuteStr = String.format("%02d", minutes)
    val secondStr = String.format("%02d", seconds)
    return if (seconds == 0L && minutes == 0L) {
        " ${0}"
    } else {
        "${minuteStr}分  ${secondStr}秒"
    }
}

//分秒 3:4
fun Long.secondToMSDetail(): String {
    // For example, 65 s gives "01:05", and 0 gives " 0".
    val minutes = this / 60
    val seconds = this % 60

    val minuteStr = String.format("%02d", minutes)
    val secondStr = String.format("%02d", seconds)
    return if (seconds == 0L && minutes == 0L) {
        " ${0}"
    } else {
        "$minuteStr:$secondStr"
    }
}
