/*
 * The file deletion that DownloadVideoAction runs, so that action's Boolean is exactly what
 * FileUtils reports.
 */
package com.elletor.hooroodance

import com.blankj.utilcode.util.FileUtils

/**
 * Returns the result of FileUtils.delete for the path given in videoUrl.
 */
internal fun deleteVideoFile(videoUrl: String): Boolean {
    return FileUtils.delete(videoUrl)
}
