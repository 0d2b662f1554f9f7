package com.elletor.hooroodance.ext

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * 文件帮助类
 */
object FileExt {
    /**
     * 获取图片的绝对路径
     */
    fun getAbsolutePath(context: Context, path: String): String {
        var imagPath = path
        //android Q 版本之后，不能直接使用 china.jpg 绝对路径
        if (Build.VERSION.SDK_INT >= 29) {
            // 如果包含content 这个路径字段，需要走这一步考虑转换
            if (path.contains("content://")) {
                val uri = Uri.parse(path)
                val columns = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = context.contentResolver.query(uri, columns, null, null, null)
                // Only the first row's DATA value is used; a null cursor or empty result yields an
                // empty string.
                imagPath = if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    cursor.getString(columnIndex)
                } else {
                    ""
                }
                cursor?.close()
            }
        }
        return imagPath
    }
}
