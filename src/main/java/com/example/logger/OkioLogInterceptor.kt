/*
 * One shared interceptor appends each log as a line of time, level letter, tag and message to a
 * file named after the current day under dir. It then passes the log on unchanged. Writing is
 * skipped while dir is blank, and runCatching absorbs any write failure so the chain still
 * proceeds.
 */
package com.example.logger

import android.util.Log
import okio.appendingSink
import okio.buffer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Appends every log line to a file per day in [dir]. */
class OkioLogInterceptor private constructor(private var dir: String) : LogInterceptor {

    companion object {
        @Volatile
        private var instance: OkioLogInterceptor? = null

        /**
         * Double-checked locking on a volatile field: the first call's dir wins, and later dir
         * arguments are ignored; only setDir changes it.
         */
        fun getInstance(dir: String): OkioLogInterceptor =
            instance ?: synchronized(this) { instance ?: OkioLogInterceptor(dir).also { instance = it } }
    }

    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    fun setDir(dir: String) {
        this.dir = dir
    }

    override fun log(priority: Int, tag: String, log: String, chain: Chain) {
        if (enable()) {
            runCatching {
                val now = Date()
                // SimpleDateFormat is not thread-safe, hence the locks around both formats.
                val file = File(dir, "${synchronized(dayFormat) { dayFormat.format(now) }}.log")
                file.parentFile?.mkdirs()
                file.appendingSink().buffer().use {
                    it.writeUtf8("${synchronized(timeFormat) { timeFormat.format(now) }} ${level(priority)}/$tag: $log\n")
                }
            }
        }
        chain.proceed(priority, tag, log)
    }

    private fun level(priority: Int) = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        else -> "A"
    }

    override fun enable(): Boolean = dir.isNotBlank()
}
