/*
 * Reports a download failure: it logs the error, shows a toast, dismisses the dialog, then cancels
 * the job.
 */
package com.elletor.hooroodance.ui

import com.elletor.hooroodance.R
import com.elletor.watch.ext.toastCtRes

private suspend fun handleDownloadFailure(activity: DanceMainActivity, e: Throwable) {
    e.printStackTrace()
    activity.toastCtRes(R.string.download_fail_please_try_again_later)
    activity.downMusicDia.dismiss()
    activity.downloadJob?.cancel()
}
