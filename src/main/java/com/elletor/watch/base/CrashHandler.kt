/*
 * Installs a process-wide uncaught-exception handler. When isDebug is set, it writes a crash
 * report to a timestamped file, then passes the crash on to the handler that was installed before
 * it. The singleton is built lazily, so the handler is installed only on the first init() call.
 * getLogStr assembles the report from the time, device model, SDK level, ABIs, message and stack
 * trace, and appExtPath chooses and creates the folder.
 */
package com.elletor.watch.base

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.logger.Logger
import java.io.File
import java.util.Date

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler  {




    val TAG :String = "CrashHandler"

    /**
     * 默认的异常处理器
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        // Saved before being replaced, so uncaughtException can forward to it and the usual crash
        // handling still runs.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        //设置当前 crashHandler
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    companion object {

        private val mInstance: CrashHandler by lazy {
            CrashHandler()
        }


        fun init(): CrashHandler {
            return mInstance
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (isDebug) {
            // The file name is the current time in yyyy_MM_dd_HH_mm_ss followed by _ext.txt,
            // placed inside appExtPath.
            WriteFileUtils.realWriteTextByPath(
                data = getLogStr(
                    e = e
                ),
                filePath =
                appExtPath +
                        File.separator + TimeUtils.date2String(
                    Date(),
                    "yyyy_MM_dd_HH_mm_ss"
                )
                        + "_ext.txt"
            )

        }

        mDefaultHandler?.uncaughtException(t, e)
        return
    }

    /**
     * Defaults to false, so no report is written until a caller sets it.
     */
    var isDebug: Boolean = false

    var appExtPath = ""
        get() {
            val isBlankStr = field.isBlank()
            val dirPath =  if (isBlankStr){
               // The default folder is logcat/ext under the app's external files directory;
               // createOrExistsDir runs on every read.
               AppContext.applicationContext.getExternalFilesDir(null)?.absolutePath + "/logcat/ext"
            }else{
                field
            }
            FileUtils.createOrExistsDir(dirPath)
            return dirPath
        }

    fun getLogStr(e: Throwable): String {

        var result = ""

        result += "发生崩溃的时间:" + TimeUtils.getNowString() + "\n"
        result += "型号:" + DeviceUtils.getModel() + "\n"
        result += "设备SDK版本:" + DeviceUtils.getSDKVersionCode().toString() + "\n"


        result += "设备支持的芯片类型:" + toString2(DeviceUtils.getABIs()) + "\n\n"

        result += "错误简单信息:" + e.message + "\n\n\n"
        result += "详细信息:\n"
        result += Logger.getStackTraceInfo(e) + "\n";

        return result


    }

    /**
     * Example: an array of a, b, c gives [a,b,c]; an empty array gives [].
     */
    fun <T> toString2(array: Array<T>): String {
        val sb = StringBuilder("[")
        for (i in array.indices) {
            if (i != 0) sb.append(",")
            sb.append(array[i].toString())
        }
        return sb.append("]").toString()
    }

}
