/*
 * Callbacks for one item's start, progress, success or failure, plus onDownloadAllSuccess when
 * DownloadFun's queue is empty.
 */
package com.elletor.hooroodance.utils

interface DownloadListener {

    fun onDownloadStart(downloadBean: DownloadBean)

    fun onDownloadProgress(
        downloadBean: DownloadBean,
        progress: Int
    )

    fun onDownloadSuccess(downloadBean: DownloadBean)

    fun onDownloadAllSuccess()

    fun onDownloadFailed(downloadBean: DownloadBean)

}
