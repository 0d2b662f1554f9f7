/*
 * Level methods format a message, append a throwable's stack trace when one is given, and push the
 * text through a shared interceptor chain. The chain wraps the same mutable list that the add and
 * remove methods change, so an interceptor added later takes part in later calls. Entry into the
 * chain is synchronized on this object, so entries from different threads pass through one at a
 * time.
 */
package com.example.logger

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

object Logger {
    private const val DEBUG = Log.DEBUG
    private const val ERROR = Log.ERROR
    private const val WARN = Log.WARN
    private const val INFO = Log.INFO
    private const val VERBOSE = Log.VERBOSE
    private const val ASSERT = Log.ASSERT


    private val logInterceptors: MutableList<LogInterceptor> = mutableListOf()
    /**
     * Chain holds this list itself, starting at index 0, and each proceed builds fresh steps from
     * it.
     */
    private val interceptorChain = Chain(logInterceptors)

    fun d(message: String, tag: String = "", vararg args: Any?) {
        log(DEBUG, message, tag, args)
    }

    /**
     * Args is an array rather than a vararg so that a throwable can follow it; the throwable's
     * trace is appended after formatting.
     */
    fun e(message: String, tag: String = "", args: Array<out Any?> = arrayOf(), throwable: Throwable? = null) {
        log(ERROR, message, tag, args, throwable)
    }

    fun w(message: String, tag: String = "", vararg args: Any?) {
        log(WARN, message, tag, args)
    }

    fun i(message: String, tag: String = "", vararg args: Any?) {
        log(INFO, message, tag, args)
    }

    fun v(message: String, tag: String = "", vararg args: Any?) {
        log(VERBOSE, message, tag, args)
    }

    fun wtf(message: String, tag: String = "", vararg args: Any?) {
        log(ASSERT, message, tag, args)
    }

    /**
     * Passes no format args, so percent signs inside the trace are left as they are.
     */
    fun error(throwable: Throwable, tag: String = "") {
        log(ERROR, getStackTraceString(throwable), tag, arrayOf())
    }

    /**
     * The caller stack goes straight to logcat at info level, bypassing the interceptors.
     */
    fun logInfo(message: String, tag: String = "", vararg args: Any?) {
        log(INFO, message, tag, args)
        logCallerStack(tag)
    }

    /**
     * Writes every frame outside Thread, Logger, native methods and the logger or logext packages,
     * framed by separator lines.
     */
    private fun logCallerStack(tag: String = "") {
        val sts = Thread.currentThread().stackTrace ?: return
        Log.i(tag, "------------------------")
        for (st in sts) {
            if (st.isNativeMethod) {
                continue
            }

            if (st.className == Thread::class.java.name) {
                continue
            }

            if (st.className == Logger::class.java.name) {
                continue
            }

            if (st.className.contains("logext", true) || st.className.contains("com.example.logger", true)) {
                continue
            }

            Log.i(tag, "[ ${Thread.currentThread().name}: (${st.fileName}:${st.lineNumber}) ${st.methodName} ]")
        }
        Log.i(tag, "------------------------")
    }


    fun addInterceptor(interceptor: LogInterceptor) {
        logInterceptors.add(interceptor)
    }

    fun addFirstInterceptor(interceptor: LogInterceptor) {
        logInterceptors.add(0, interceptor)
    }

    /**
     * Index 1 requires at least one interceptor already present; on an empty list add throws
     * IndexOutOfBoundsException.
     */
    fun addSecondInterceptor(interceptor: LogInterceptor) {
        logInterceptors.add(1, interceptor)
    }

    fun removeInterceptor(interceptor: LogInterceptor) {
        logInterceptors.remove(interceptor)
    }

    /**
     * Formatting and the whole chain walk for one entry finish before another thread's entry
     * begins.
     */
    @Synchronized
    private fun log(priority: Int, message: String, tag: String, args: Array<out Any?>, throwable: Throwable? = null) {
        // For example, "count %d" with args [3] becomes "count 3"; a throwable's trace is appended
        // directly, with no separator.
        val log = message.format(*args).let { if (throwable != null) it + getStackTraceString(throwable) else it }
        interceptorChain.proceed(priority, tag, log)
    }

    /**
     * With no args the text is returned untouched, so a message like "100%" logged without args
     * does not throw.
     */
    fun String.format(vararg args: Any?): String {
        return if (args.isNotEmpty()) {
            String.format(this, *args)
        } else this
    }

    private fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) return ""

        var t = tr
        // If any cause in the chain is an UnknownHostException, no trace is produced at all.
        while (t != null) {
            if (t is UnknownHostException) {
                return ""
            }
            t = t.cause
        }

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /**
     * 获取错误堆栈信息
     */
     fun getStackTraceInfo(throwable: Throwable): String {
        // Unlike getStackTraceString, this prints every trace and returns a fixed message if
        // printing throws; use closes the writer.
        val sw = StringWriter()
        return try {
            PrintWriter(sw).use { throwable.printStackTrace(it) }
            sw.toString()
        } catch (ex: Exception) {
            "get throwable info error!"
        }

    }
}
