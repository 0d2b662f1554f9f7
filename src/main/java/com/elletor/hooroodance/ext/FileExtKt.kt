/*
 * Adds LocalMedia helpers: a path lookup that passes realPath to FileExt, and image/video tests
 * that match a mime type substring, false when null.
 */
package com.elletor.hooroodance.ext

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia

/**
 * 获取图片的绝对路径
 */
fun LocalMedia.getImageAbsolutePath(context: Context): String {
    return FileExt.getAbsolutePath(context, realPath)
}

/**
 * 是否为图片
 */
val LocalMedia.isImage: Boolean
    get() = mimeType?.contains("image") == true

/**
 * 是否为视频
 */
val LocalMedia.isVideo: Boolean
    get() = mimeType?.contains("video") == true
