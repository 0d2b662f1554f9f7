package com.elletor.hooroodance.ui

import android.content.DialogInterface

/**
 * Cancels the download job when the download music dialog is dismissed.
 */
private class DownloadDismissListener(private val activity: DanceMainActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        // Nothing is cancelled when no download job has been started.
        activity.downloadJob?.cancel()
    }
}
