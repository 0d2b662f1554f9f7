/*
 * A ContentProvider used only as an early startup hook, since Android creates providers before
 * Application.onCreate. Its onCreate stores the Context for AppContext, sets the game file paths
 * in Constants, starts MMKV and registers the log interceptors. All data methods return null or 0.
 * The log directory comes from appLogPath, whose getter falls back to logcat/normal under the
 * app's external files directory and creates that folder on every read.
 */
package com.elletor.watch.base

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.elletor.watch.contants.Constants
import com.example.logger.CallStackLogInterceptor
import com.example.logger.EnableLogInterceptor
import com.example.logger.LogcatInterceptor
import com.example.logger.Logger
import com.example.logger.OkioLogInterceptor
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.io.File

@SuppressLint("StaticFieldLeak")
class BaseProvider : ContentProvider() {

    companion object{
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context
    }


    override fun onCreate(): Boolean {
        // The context is non-null once the provider is attached; AppContext and appLogPath both
        // depend on this assignment.
        mContext = context!!
        // Game zips, unpacked games and cached preview videos live in the app's files
        Constants.sdFilePath = (mContext.getExternalFilesDir(null) ?: mContext.filesDir).absolutePath
        Constants.h5_game_dir = Constants.sdFilePath + File.separator + "h5_game"
        // MMKV must be initialized here before any MMKV instance is used elsewhere.
        MMKV.initialize(mContext, MMKVLogLevel.LevelDebug)
        initLogger()
        return false
    }

    /**
     * 写入日志文件的拦截器
     */
    val okioLogInterceptor:OkioLogInterceptor by lazy {
        // Reads appLogPath on first use, so the directory already exists when the interceptor
        // receives it.
        OkioLogInterceptor.getInstance(appLogPath)
    }


    val enableLogInterceptor:EnableLogInterceptor by  lazy {
            EnableLogInterceptor(false)
    }
    var appLogPath = ""
        get() {
            val isBlankStr = field.isBlank()
            val dirPath =  if (isBlankStr){
                mContext.getExternalFilesDir(null)?.absolutePath + "/logcat/normal"
            }else{
                 field
            }
            FileUtils.createOrExistsDir(dirPath)
            return dirPath
        }
        set(value) {
            // Touching okioLogInterceptor here first builds it from the old path if needed, then
            // moves it to the new directory.
            okioLogInterceptor.setDir(value)
            field = value
        }

    /**
     * 日志拦截器初始化
     */
    private fun initLogger() {
        // Interceptors are added in this fixed order, with the enable interceptor created with
        // false.
        Logger.addInterceptor(enableLogInterceptor)
        Logger.addInterceptor(okioLogInterceptor)
        Logger.addInterceptor(CallStackLogInterceptor())
        Logger.addInterceptor(LogcatInterceptor())
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) =
        0
}
